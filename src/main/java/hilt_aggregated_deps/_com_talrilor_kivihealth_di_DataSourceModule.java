/*
 * Records the data source module so Hilt's processor includes it in components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps()
public class _com_talrilor_kivihealth_di_DataSourceModule {
}
