/*
 * Turns callbacks from the media SDK's engine event handler into typed events on two shared flows.
 * Most callbacks log and then launch a coroutine on the injected scope that emits a JM event onto
 * the media flow. Connection states are mapped to three events: connection lost, rejoin success or
 * a generic state change. Broadcast messages, whether to the channel or to a peer, go through one
 * parser and are emitted onto the conference message flow. Network quality samples are fed into a
 * JMNetwork instance that lives as long as the handler.
 */
package com.lorlania.core.mediaEngine.jmmedia

import com.galsavik.jmmediasdk.ActiveParticipant
import com.galsavik.jmmediasdk.IJMMediaEngineEventHandler
import com.galsavik.jmmediasdk.JMCONNECTIONSTATE
import com.galsavik.jmmediasdk.NetworkStatistics
import com.galsavik.jmmediasdk.UserInfo
import com.lorlania.core.log.Logger
import com.lorlania.core.mediaEngine.conference.message.event.ConferenceMessageShareEvent
import com.lorlania.core.mediaEngine.conference.message.event.LorlaNiaEventMessage
import com.lorlania.core.mediaEngine.conference.message.event.MessageEventFactory
import com.lorlania.core.mediaEngine.conference.model.ConferenceMessage
import com.lorlania.core.mediaEngine.conference.model.SdkParticipant
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.utils.BaseUrl
import com.lorlania.core.utils.JMNetwork
import com.lorlania.core.utils.NetworkInfoStats
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class JMMediaSdkEventHandler constructor(
    private val coroutineScope: CoroutineScope,
    private val jmMediaSharedEventFlow: SharedEventFlow<JMMediaEvent>,
    private val channelMessageSharedFlowEvent: SharedEventFlow<ConferenceMessageShareEvent>
) : IJMMediaEngineEventHandler {

    /**
     * Held across callbacks: onNetworkQuality feeds it every sample and then reads back its
     * current quality.
     */
    private val localNetworkQuality = JMNetwork()

    override fun onConnectionStateChanged(state: JMCONNECTIONSTATE) {
        Logger.info(TAG, "onConnectionStateChanged to $state")
        when (state) {
            JMCONNECTIONSTATE.DISCONNECTED -> {
                coroutineScope.launch {
                    jmMediaSharedEventFlow.invokeEvent(JMConnectionLost)
                }
            }
            // A connection is reported as a rejoin success with a fixed channel name and zero uid
            // and elapsed, so consumers cannot read identity or timing from this event.
            JMCONNECTIONSTATE.CONNECTED -> {
                coroutineScope.launch {
                    jmMediaSharedEventFlow.invokeEvent(
                        JMOnRejoinChannelSuccess(
                            channel = "JMMedia",
                            uid = 0,
                            elapsed = 0
                        )
                    )
                }
            }
            JMCONNECTIONSTATE.RECONNECTING -> {
                coroutineScope.launch {
                    // Reconnecting is reported as a generic state-change event whose arguments are
                    // fixed.
                    jmMediaSharedEventFlow.invokeEvent(JMConnectionStateChanged(4, 0))
                }
            }
            else -> {
                // Any other state is only logged and produces no event.
                Logger.info(TAG, "onConnectionStateChanged to $state")
            }
        }
    }

    override fun onUserJoined(user: UserInfo) {
        Logger.info(TAG, "Remote Participant has Joined with UID = ${user.userId}")
        coroutineScope.launch {
            jmMediaSharedEventFlow.invokeEvent(JMuserJoined(user))
        }
    }

    override fun onError(errorMsg: String) {
        Logger.error(TAG, errorMsg)
        // Errors are emitted as the same JMClose event that onClose uses, so consumers cannot tell
        // them apart by type.
        coroutineScope.launch {
            jmMediaSharedEventFlow.invokeEvent(JMClose(errorMsg))
        }
    }

    /**
     * Not part of the SDK interface; it emits a close event on request from callers of this
     * handler.
     */
    fun onClose(status: String) {
        coroutineScope.launch {
            jmMediaSharedEventFlow.invokeEvent(JMClose(status))
        }
    }

    override fun onUserLeft(id: String, reason: String) {
        Logger.info(TAG, "onUserLeft with UID  = $id")
        coroutineScope.launch {
            jmMediaSharedEventFlow.invokeEvent(JMuserLeft(id, reason))
        }
    }

    override fun onVideoUnavailable(userId: String) {
        Logger.debug(TAG, "video unavailable for user $userId")
    }

    override fun onJoinSuccess(uId: String) {
        Logger.info(TAG, "Local Used Join Success with UID  = $uId")
        // Unlike the other callbacks, this emission is forced onto the Main dispatcher.
        coroutineScope.launch(Dispatchers.Main) {
            jmMediaSharedEventFlow.invokeEvent(JMonJoinSuccess(uId))
        }
    }

    override fun onUserPublished(id: String, type: String) {
        Logger.info(TAG, "Remote Participant onUserPublished with UID  = $id")
        coroutineScope.launch {
            jmMediaSharedEventFlow.invokeEvent(JMuserPublished(id, type))
        }
    }

    override fun onUserUnPublished(id: String, type: String) {
        Logger.info(TAG, "Remote Participant onUserUnPublished with UID  = $id")
        coroutineScope.launch {
            jmMediaSharedEventFlow.invokeEvent(JMuserUnPublished(id, type))
        }
    }

    override fun onTopSpeakers(listActiveParticipant: List<ActiveParticipant>) {
        coroutineScope.launch {
            jmMediaSharedEventFlow.invokeEvent(JMtopSpeakers(listActiveParticipant))
        }
    }

    /**
     * Camera and microphone failures are dropped without logging or an event.
     */
    override fun onCamFailed(message: String) {
    }

    override fun onMicFailed(message: String) {
    }

    override fun onNetworkQuality(stats: NetworkStatistics) {
        Logger.debug(TAG, "JMMedia NetworkQuality : $stats")
        localNetworkQuality.checkConnection(stats.networkQuality)
        // If the current quality is null, the method returns here, so the stats event below is
        // also skipped. A sample yields either both events or neither.
        localNetworkQuality.getCurrentQuality()?.let {
            coroutineScope.launch {
                jmMediaSharedEventFlow.invokeEvent(JMOnNetworkQualityEvent(it))
            }
        } ?: return
        // Jitter is passed through as the latency field. Local and remote packet loss map to
        // transmit and receive loss.
        val networkInfoStats = NetworkInfoStats(
            Latency = stats.jitter,
            txPacketLoss = stats.localPacketLoss,
            rxPacketLoss = stats.remotePacketLoss
        )
        coroutineScope.launch {
            jmMediaSharedEventFlow.invokeEvent(JMOnNetworkStats(networkInfoStats))
        }
    }

    override fun onDeviceChanged(devices: HashMap<String, JSONObject>) {
        coroutineScope.launch {
            jmMediaSharedEventFlow.invokeEvent(JMdeviceChanged(devices))
        }
    }

    override fun onBroadcastMessage(msg: JSONObject) {
        Logger.info(TAG, "$msg")
        handleBroadcastMessages(msg)
    }

    override fun onBroadcastMessageToPeer(msg: JSONObject) {
        Logger.info(TAG, "$msg")
        handleBroadcastMessages(msg)
    }

    private fun handleBroadcastMessages(msg: JSONObject) {
        // The JSON is serialized back to a string and parsed again. A null result ends handling in
        // the first branch of the when below, without any event.
        val fromJson = ConferenceMessage.fromJson("$msg")
        // Built before the null check. When the sender or its fields are missing, each value falls
        // back to an empty string, and both id and uri take the sender's uri.
        val sdkParticipant = SdkParticipant(
            id = fromJson?.sender?.uri ?: "",
            uri = fromJson?.sender?.uri ?: "",
            name = fromJson?.sender?.name ?: ""
        )
        when {
            fromJson == null -> {
                return
            }
            // Customized builds forward the raw message; others map it to a typed event
            BaseUrl.isCustomize -> {
                // A new IO scope is created for each message, so this emission is not cancelled
                // along with the injected scope.
                CoroutineScope(Dispatchers.IO).launch {
                    channelMessageSharedFlowEvent
                        .invokeEvent(LorlaNiaEventMessage(msg.toString(), sdkParticipant.toJsonString()))
                }
            }
            else -> {
                // The factory may return null for a message it does not map, and such messages are
                // silently dropped.
                val event = MessageEventFactory.getMessageEvent(fromJson, sdkParticipant)
                event?.let {
                    CoroutineScope(Dispatchers.IO).launch {
                        channelMessageSharedFlowEvent.invokeEvent(it)
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = JMMediaSdkEventHandler::class.java.simpleName
    }
}
