/*
 * Builds the network API services on demand from one shared Retrofit instance and exposes them
 * through the RetrofitServiceModule interface. Each property is a lazy delegate, so
 * retrofit.create runs only on the first read of that property, and later reads return the same
 * proxy. No service is created when the class is constructed, so unused APIs cost nothing.
 */
package com.lorlania.core.di

import com.lorlania.core.network.api.authentication.AuthenticationService
import com.lorlania.core.network.api.chat.ChatMessageService
import com.lorlania.core.network.api.hostcontroller.ParticipantControlsApiService
import com.lorlania.core.network.api.livestreaming.LiveStreamApiService
import com.lorlania.core.network.api.participants.ParticipantService
import com.lorlania.core.network.api.recording.RecordingService
import com.lorlania.core.network.api.screenshare.ScreenShareControlApiService
import retrofit2.Retrofit

internal class RetrofitServiceModuleImpl(
    private val retrofit: Retrofit,
) : RetrofitServiceModule {
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads from several threads
     * still yield one AuthenticationService proxy.
     */
    override val authenticationService: AuthenticationService by lazy {
        retrofit.create(AuthenticationService::class.java)
    }
    override val chatMessageService: ChatMessageService by lazy {
        retrofit.create(ChatMessageService::class.java)
    }

    override val participantService: ParticipantService by lazy {
        retrofit.create(ParticipantService::class.java)
    }

    override val participantControlsApiService: ParticipantControlsApiService by lazy {
        retrofit.create(ParticipantControlsApiService::class.java)
    }

    override val screenShareControlApiService: ScreenShareControlApiService by lazy {
        retrofit.create(ScreenShareControlApiService::class.java)
    }

    override val recordingService: RecordingService by lazy {
        retrofit.create(RecordingService::class.java)
    }

    override val liveStreamApiService: LiveStreamApiService by lazy {
        retrofit.create(LiveStreamApiService::class.java)
    }
}
