/*
 * Wires each API service to its repository. The constructor receives one NetworkCall and the
 * Retrofit services. Each repository property builds its implementation lazily from these on first
 * access and returns that same instance afterwards. The module creates no services itself, so
 * whoever constructs it decides which service instances the repositories use.
 */
package com.lorlania.core.di

import com.lorlania.core.CoreApplication
import com.lorlania.core.network.NetworkCall
import com.lorlania.core.network.api.authentication.AuthenticationRepository
import com.lorlania.core.network.api.authentication.AuthenticationRepositoryImpl
import com.lorlania.core.network.api.authentication.AuthenticationService
import com.lorlania.core.network.api.chat.ChatMessageRepository
import com.lorlania.core.network.api.chat.ChatMessageRepositoryImpl
import com.lorlania.core.network.api.chat.ChatMessageService
import com.lorlania.core.network.api.hostcontroller.ParticipantControlsApiService
import com.lorlania.core.network.api.hostcontroller.ParticipantControlsRepository
import com.lorlania.core.network.api.hostcontroller.ParticipantControlsRepositoryImpl
import com.lorlania.core.network.api.livestreaming.LiveStreamApiService
import com.lorlania.core.network.api.livestreaming.LiveStreamingRepository
import com.lorlania.core.network.api.livestreaming.LiveStreamingRepositoryImp
import com.lorlania.core.network.api.participants.ParticipantRepository
import com.lorlania.core.network.api.participants.ParticipantRepositoryImpl
import com.lorlania.core.network.api.participants.ParticipantService
import com.lorlania.core.network.api.recording.RecordingRepository
import com.lorlania.core.network.api.recording.RecordingRepositoryImpl
import com.lorlania.core.network.api.recording.RecordingService
import com.lorlania.core.network.api.screenshare.ScreenShareControlApiService
import com.lorlania.core.network.api.screenshare.ScreenShareRepository
import com.lorlania.core.network.api.screenshare.ScreenShareRepositoryImpl

/**
 * All seven repositories receive this same NetworkCall instance, so any state it holds is shared
 * across them.
 */
internal class RepositoryModuleImpl(
    private val networkCall: NetworkCall,
    private val authenticationService: AuthenticationService,
    private val chatMessageService: ChatMessageService,
    private val participantService: ParticipantService,
    private val participantControlsApiService: ParticipantControlsApiService,
    private val screenShareControlApiService: ScreenShareControlApiService,
    private val recordingService: RecordingService,
    private val liveStreamApiService: LiveStreamApiService,

    ) : RepositoryModule {

    /**
     * No repository exists until a caller reads its property, so features that are never used
     * never construct one.
     */
    override val authenticationRepository: AuthenticationRepository by lazy {
        AuthenticationRepositoryImpl(
            networkCall = networkCall,
            authenticationService = authenticationService,
        )
    }

    /**
     * Unlike the others, this repository also reads the preference helper from CoreApplication,
     * and only on first access. The preferences module must therefore be initialised before chat
     * is first used.
     */
    override val chatMessageRepository: ChatMessageRepository by lazy {
        ChatMessageRepositoryImpl(
            chatMessageService = chatMessageService,
            preferenceHelper = CoreApplication.preferencesModule.preferenceHelper,
            networkCall = networkCall,
        )
    }

    override val participantRepository: ParticipantRepository by lazy {
        ParticipantRepositoryImpl(
            networkCall = networkCall,
            participantService = participantService,
        )
    }

    override val participantControlsRepository: ParticipantControlsRepository by lazy {
        ParticipantControlsRepositoryImpl(
            networkCall = networkCall,
            participantControlsApiService = participantControlsApiService,
        )
    }

    /**
     * Pairs the shared NetworkCall with the screen share service passed in, so swapping that
     * constructor argument changes the service seen by every caller of this repository.
     */
    override val screenShareRepository: ScreenShareRepository by lazy {
        ScreenShareRepositoryImpl(
            networkCall = networkCall,
            screenShareControlApiService = screenShareControlApiService
        )
    }

    override val recordingRepository: RecordingRepository by lazy {
        RecordingRepositoryImpl(
            networkCall = networkCall,
            recordingService = recordingService
        )
    }

    /**
     * The default lazy delegate synchronizes creation, so concurrent first reads still receive one
     * LiveStreamingRepositoryImp instance.
     */
    override val liveStreamingRepository: LiveStreamingRepository by lazy {
        LiveStreamingRepositoryImp(
            networkCall = networkCall,
            liveStreamApiService = liveStreamApiService
        )
    }


}
