/*
 * Records the AddFileViewModel key module for Hilt's aggregated dependency collection step.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps()
public class _com_talrilor_kivihealth_ui_addfile_AddFileViewModel_HiltModules_KeyModule {
}
