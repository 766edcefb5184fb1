/*
 * Records the messaging service's generated injector so Hilt's processor can aggregate it.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps()
public class _com_talrilor_kivihealth_firebase_fcm_FireBaseMessagingService_GeneratedInjector {
}
