/*
 * Builds the core call objects on demand: a participant control manager, a media controller and a
 * JMClient wired to both. Every property is lazy, so nothing is created until first read. JMClient
 * reuses the same manager and controller instances this module exposes. Its other collaborators
 * come from CoreApplication's repository, socket and audio modules, so those must be set up before
 * jmClient is first read.
 */
package com.lorlania.core.di

import android.content.Context

import com.lorlania.core.CoreApplication
import com.lorlania.core.main.JMClient
import com.lorlania.core.main.JMClientNetwork
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.ParticipantUpdateEvent
import com.lorlania.core.mediaEngine.conference.message.event.ConferenceMessageShareEvent
import com.lorlania.core.mediaEngine.hostcontroller.DefaultParticipantControlManager
import com.lorlania.core.mediaEngine.hostcontroller.ParticipantControlManager
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import com.lorlania.core.mediaEngine.mediacontroller.MediaControllerManager
import com.lorlania.core.shareevent.SharedEventFlow

class CoreMainModuleImpl(
    private val context: Context,
    private val channelMessageSharedFlowEvent: SharedEventFlow<ConferenceMessageShareEvent>,
    private val participantUpdateEventFlow: SharedEventFlow<ParticipantUpdateEvent>,
    private val jmClientEventFlow: SharedEventFlow<JmClientEvent>,
    private val jmClientNetwork: JMClientNetwork
) : CoreMainModule {

    /**
     * Reads CoreApplication.repositoryModule on first access, so that module must exist by then.
     */
    override val participantControlManager: ParticipantControlManager by lazy {
        DefaultParticipantControlManager(
            participantControlsRepository = CoreApplication.repositoryModule.participantControlsRepository,
            channelMessageSharedFlowEvent = channelMessageSharedFlowEvent
        )
    }

    override val mediaController: MediaController by lazy {
        MediaControllerManager()
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build only one
     * JMClient.
     */
    override val jmClient: JMClient by lazy {
        JMClient(
            participantUpdateEventFlow = participantUpdateEventFlow,
            participantController = participantControlManager,
            mediaController = mediaController,
            jmClientEvent = jmClientEventFlow,
            jmClientNetwork = jmClientNetwork,
            webSocketManager = CoreApplication.coreSocketModule.coreWebSocketManager,
            context = context,
            audioWrapperManager = CoreApplication.audioModule.audioManagerWrapper
        )
    }
}
