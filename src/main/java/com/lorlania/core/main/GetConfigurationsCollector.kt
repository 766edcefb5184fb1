/*
 * Passes the configuration fetch result on as Result<AppConfiguration>; on error it also logs and
 * raises OnUserFailedToJoinMeeting with InvalidConfigurationError before emitting the failure, and
 * Loading emits nothing.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.main.event.OnUserFailedToJoinMeeting
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.authentication.model.AppConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class GetConfigurationsCollector(private val network: JMClientNetwork,
                                          private val collector: FlowCollector<Result<AppConfiguration>>) :
    FlowCollector<Resource<AppConfiguration>> {
    override suspend fun emit(resource: Resource<AppConfiguration>) {
        when (resource) {
            is Resource.Error -> {
                Logger.error(
                    "JMClientNetwork",
                    "Failed to get configuration-> ${resource.error.message}"
                )
                // Unlike the success path, the error path notifies event listeners as well as the
                // caller, so a failed configuration fetch is reported as a failed meeting join.
                network.jmClientEvent
                    .invokeEvent(OnUserFailedToJoinMeeting(error = InvalidConfigurationError))

                collector.emit(Result.failure(resource.error))
            }

            is Resource.Success -> {

                Logger.debug("JMClientNetwork", "getConfigurations ${resource.data}")
                collector.emit(Result.success(resource.data))
            }

            Resource.Loading -> {

            }
        }
    }

}
