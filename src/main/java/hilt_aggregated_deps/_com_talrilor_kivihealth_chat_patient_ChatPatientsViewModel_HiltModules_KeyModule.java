/*
 * Records the ChatPatientsViewModel key module for Hilt's aggregated dependency collection.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps()
public class _com_talrilor_kivihealth_chat_patient_ChatPatientsViewModel_HiltModules_KeyModule {
}
