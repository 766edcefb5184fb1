/*
 * Collects the leave-chat result only to log it: success at info level and errors at error level,
 * with loading ignored. Nothing is forwarded, and as a singleton it holds no state.
 */
package com.lorlania.core.main

import com.lorlania.core.log.Logger
import com.lorlania.core.network.Resource
import com.lorlania.core.network.api.participants.model.LeaveMeetingChatResponse
import kotlinx.coroutines.flow.FlowCollector

internal object LeaveChatThreadCollector : FlowCollector<Resource<LeaveMeetingChatResponse>> {
    override suspend fun emit(value: Resource<LeaveMeetingChatResponse>) {
        when (value) {
            is Resource.Success -> {
                Logger.info("JMClientNetwork", "LeftChat meeting success")
            }

            is Resource.Error -> {
                Logger.error("JMClientNetwork", "LeaveChatThread ${value.error}")
            }

            Resource.Loading -> Unit
        }
    }
}
