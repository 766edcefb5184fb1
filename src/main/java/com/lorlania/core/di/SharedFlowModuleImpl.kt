/*
 * Holds the shared event streams that carry meeting, client, socket, participant and screen-share
 * events between components. Five properties create their own SharedEventFlow on first read. The
 * other four lazily return one of those existing flows, so an event emitted under either name
 * reaches collectors of both.
 */
package com.lorlania.core.di

import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.ParticipantUpdateEvent
import com.lorlania.core.mediaEngine.conference.message.event.ConferenceMessageShareEvent
import com.lorlania.core.mediaEngine.conference.message.event.ScreenShareEvent
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.websocket.model.SocketMessageEvent

internal class SharedFlowModuleImpl : SharedFlowModule {
    override val meetingChannelMessageCallbackFlow: SharedEventFlow<ConferenceMessageShareEvent> by lazy {
        SharedEventFlow()
    }
    /**
     * Returns meetingChannelMessageCallbackFlow itself, so this name and
     * channelMessageSharedFlowEvent all share one instance.
     */
    override val meetingMessageClientCallbackFlow: SharedEventFlow<ConferenceMessageShareEvent> by lazy {
        meetingChannelMessageCallbackFlow
    }
    override val jmClientNetworkFlow: SharedEventFlow<JmClientEvent> by lazy {
        SharedEventFlow()
    }

    override val channelMessageSharedFlowEvent: SharedEventFlow<ConferenceMessageShareEvent> by lazy {
        meetingChannelMessageCallbackFlow
    }
    override val participantUpdateEventFlow: SharedEventFlow<ParticipantUpdateEvent> by lazy {
        SharedEventFlow()
    }

    /**
     * Aliases jmClientNetworkFlow, so network and client events travel on the same stream.
     */
    override val jmClientEventFlow: SharedEventFlow<JmClientEvent> by lazy {
        jmClientNetworkFlow
    }
    override val socketSharedFlowEvent: SharedEventFlow<SocketMessageEvent> by lazy {
        SharedEventFlow()
    }
    /**
     * Same instance as participantUpdateEventFlow, so socket-sourced updates reach those
     * collectors too.
     */
    override val participantUpdateSocketEventFlow: SharedEventFlow<ParticipantUpdateEvent> by lazy {
        participantUpdateEventFlow
    }
    override val screenShareEventFlow: SharedEventFlow<ScreenShareEvent> by lazy {
        SharedEventFlow()
    }
}
