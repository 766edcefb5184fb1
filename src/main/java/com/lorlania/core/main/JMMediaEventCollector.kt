/*
 * Routes each media-engine event from a flow to the matching handling on the shared JMClient.
 * Because emit suspends until its branch finishes, events are handled one at a time in arrival
 * order. Join, publish, leave, speaker and device events go to dedicated client handlers. Network
 * quality, stats, rejoin and connection-loss events are only forwarded as client events. A
 * connection-state change also triggers a web socket reconnect.
 */
package com.lorlania.core.main

import com.lorlania.core.main.event.OnConnectionLost
import com.lorlania.core.main.event.OnConnectionStateChanged
import com.lorlania.core.main.event.OnNetworkQualityChanges
import com.lorlania.core.main.event.OnRejoinChannelSuccess
import com.lorlania.core.main.event.OnRtcStatsReceived
import com.lorlania.core.mediaEngine.jmmedia.JMClose
import com.lorlania.core.mediaEngine.jmmedia.JMConnectionLost
import com.lorlania.core.mediaEngine.jmmedia.JMConnectionStateChanged
import com.lorlania.core.mediaEngine.jmmedia.JMLeaveCall
import com.lorlania.core.mediaEngine.jmmedia.JMMediaEvent
import com.lorlania.core.mediaEngine.jmmedia.JMOnNetworkQualityEvent
import com.lorlania.core.mediaEngine.jmmedia.JMOnNetworkStats
import com.lorlania.core.mediaEngine.jmmedia.JMOnRejoinChannelSuccess
import com.lorlania.core.mediaEngine.jmmedia.JMdeviceChanged
import com.lorlania.core.mediaEngine.jmmedia.JMonJoinSuccess
import com.lorlania.core.mediaEngine.jmmedia.JMtopSpeakers
import com.lorlania.core.mediaEngine.jmmedia.JMuserJoined
import com.lorlania.core.mediaEngine.jmmedia.JMuserLeft
import com.lorlania.core.mediaEngine.jmmedia.JMuserPublished
import com.lorlania.core.mediaEngine.jmmedia.JMuserUnPublished
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class JMMediaEventCollector(
    private val jmClient: JMClient
) : FlowCollector<JMMediaEvent> {
    override suspend fun emit(value: JMMediaEvent) {
        // The when is not exhaustive: any event subclass not matched here falls to the empty else
        // branch and is dropped silently.
        when (value) {
            is JMonJoinSuccess -> {
                jmClient.handleJMLocalUserJoin(value)
            }
            is JMuserJoined -> {
                jmClient.handleJMRemoteuserJoin(value)
            }
            is JMuserPublished -> {
                // Waits two seconds before handling a publish. Since emit suspends here, every
                // later media event in this flow waits too.
                delay(2000)
                jmClient.handleJMuserPublished(value)
            }
            is JMuserUnPublished -> {
                jmClient.handleJMuserUnPublished(value)
            }
            is JMuserLeft -> {
                jmClient.handleJMuserLeft(value)
            }
            is JMtopSpeakers -> {
                jmClient.handleJMtopSpeakers(value)
            }
            is JMdeviceChanged -> {
                jmClient.handleJMdeviceChanged(value)
            }
            is JMOnNetworkQualityEvent -> {
                jmClient.jmClientEvent.invokeEvent(OnNetworkQualityChanges(value.connectionState))
            }
            is JMOnNetworkStats -> {
                jmClient.jmClientEvent.invokeEvent(OnRtcStatsReceived(value.rtcStats))
            }
            is JMLeaveCall -> {
                jmClient.handleJMLeaveCall(value)
            }
            is JMClose -> {
                // A close event is handled as the local user leaving, not through the leave-call
                // handler used for JMLeaveCall.
                jmClient.handleLocalUserLeave()
            }
            is JMOnRejoinChannelSuccess -> {
                jmClient.jmClientEvent.invokeEvent(
                    OnRejoinChannelSuccess(
                        channel = value.channel,
                        uid = value.uid,
                        elapsed = value.elapsed
                    )
                )
            }
            is JMConnectionLost -> {
                jmClient.jmClientEvent.invokeEvent(OnConnectionLost)
            }
            is JMConnectionStateChanged -> {
                // A reconnect is requested on every state change, whatever the new state or
                // reason, and before listeners are told of the change.
                jmClient.webSocketManager.reconnectWebSocket()
                jmClient.jmClientEvent.invokeEvent(
                    OnConnectionStateChanged(
                        state = value.state,
                        reason = value.reason
                    )
                )
            }
            else -> {}
        }
    }
}
