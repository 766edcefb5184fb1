/*
 * Records the BookApptFragmentViewModel binds module for Hilt's aggregated dependency collection.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps()
public class _com_talrilor_kivihealth_ui_appointment_BookApptFragmentViewModel_HiltModules_BindsModule {
}
