/*
 * Interfaces of the dependency modules, each exposing the objects one layer needs. CoreApplication
 * builds them in dependency order: the network module from a shared flow, the services from the
 * network's Retrofit, and the repositories from those services. Only CoreSocketModule and
 * CoreMainModule are rebuilt per meeting, so references taken from them before resetMeetingObject
 * still point at the previous meeting's objects.
 */
package com.lorlania.core.di

import com.google.gson.Gson
import com.lorlania.core.audio.AudioManagerWrapper
import com.lorlania.core.main.JMClient
import com.lorlania.core.main.JMClientNetwork
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.main.event.ParticipantUpdateEvent
import com.lorlania.core.mediaEngine.conference.message.event.ConferenceMessageShareEvent
import com.lorlania.core.mediaEngine.conference.message.event.ScreenShareEvent
import com.lorlania.core.mediaEngine.hostcontroller.ParticipantControlManager
import com.lorlania.core.mediaEngine.mediacontroller.MediaController
import com.lorlania.core.network.InternetHelper
import com.lorlania.core.network.NetworkCall
import com.lorlania.core.network.NetworkConnectivityObserver
import com.lorlania.core.network.api.authentication.AuthenticationRepository
import com.lorlania.core.network.api.authentication.AuthenticationService
import com.lorlania.core.network.api.chat.ChatMessageRepository
import com.lorlania.core.network.api.chat.ChatMessageService
import com.lorlania.core.network.api.hostcontroller.ParticipantControlsApiService
import com.lorlania.core.network.api.hostcontroller.ParticipantControlsRepository
import com.lorlania.core.network.api.livestreaming.LiveStreamApiService
import com.lorlania.core.network.api.livestreaming.LiveStreamingRepository
import com.lorlania.core.network.api.participants.ParticipantRepository
import com.lorlania.core.network.api.participants.ParticipantService
import com.lorlania.core.network.api.recording.RecordingRepository
import com.lorlania.core.network.api.recording.RecordingService
import com.lorlania.core.network.api.screenshare.ScreenShareControlApiService
import com.lorlania.core.network.api.screenshare.ScreenShareRepository
import com.lorlania.core.utils.preferences.PreferenceHelper
import com.lorlania.core.websocket.ISocketMessage
import com.lorlania.core.websocket.WebSocketManager
import com.lorlania.core.websocket.model.SocketMessageEvent
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The SDK's modules, built by CoreApplication; each has one implementation in this package.

interface AudioModule {
    /**
     * Built once per recreateModules and kept across meetings.
     */
    val audioManagerWrapper: AudioManagerWrapper
}

/**
 * Built from the application context once per recreateModules.
 */
interface PreferencesModule {
    val preferenceHelper: PreferenceHelper
}

interface InterceptorModule {
    val httpLoggingInterceptor: HttpLoggingInterceptor
    val headerInterceptor: Interceptor
    val hostSelectionInterceptor: HostSelectionInterceptor
}

/**
 * Its flows outlive meetings: resetMeetingObject hands the same instances to each new socket and
 * main module, so collectors keep receiving events after a reset.
 */
interface SharedFlowModule {
    val meetingChannelMessageCallbackFlow: com.lorlania.core.shareevent.SharedEventFlow<ConferenceMessageShareEvent>
    val meetingMessageClientCallbackFlow: com.lorlania.core.shareevent.SharedEventFlow<ConferenceMessageShareEvent>
    val jmClientNetworkFlow: com.lorlania.core.shareevent.SharedEventFlow<JmClientEvent>
    val channelMessageSharedFlowEvent: com.lorlania.core.shareevent.SharedEventFlow<ConferenceMessageShareEvent>
    /**
     * One instance is given to both the socket module and the main module.
     */
    val participantUpdateEventFlow: com.lorlania.core.shareevent.SharedEventFlow<ParticipantUpdateEvent>
    /**
     * Also passed to every new main module, so the network module and each meeting's client emit
     * into the same flow.
     */
    val jmClientEventFlow: com.lorlania.core.shareevent.SharedEventFlow<JmClientEvent>
    val socketSharedFlowEvent: com.lorlania.core.shareevent.SharedEventFlow<SocketMessageEvent>
    val participantUpdateSocketEventFlow: com.lorlania.core.shareevent.SharedEventFlow<ParticipantUpdateEvent>
    val screenShareEventFlow: com.lorlania.core.shareevent.SharedEventFlow<ScreenShareEvent>
}

interface NetworkModule {
    val gson: Gson
    val gsonConverterFactory: GsonConverterFactory
    val okHttpClient: OkHttpClient
    /**
     * The service module is built from this instance.
     */
    val retrofit: Retrofit
    val networkConnectivityObserver: NetworkConnectivityObserver
    val internetHelper: InternetHelper
    /**
     * Goes to the repository module, which lives across meetings.
     */
    val networkCall: NetworkCall
    /**
     * Handed to each new main module, so one instance serves every meeting.
     */
    val jmClientNetwork: JMClientNetwork
}

/**
 * CoreApplication passes these to RepositoryModuleImpl by position in this order, so a reordered
 * constructor must be matched there.
 */
interface RetrofitServiceModule {
    val authenticationService: AuthenticationService
    val chatMessageService: ChatMessageService
    val participantService: ParticipantService
    val participantControlsApiService: ParticipantControlsApiService
    val screenShareControlApiService: ScreenShareControlApiService
    val recordingService: RecordingService
    val liveStreamApiService: LiveStreamApiService
}

interface RepositoryModule {
    val authenticationRepository: AuthenticationRepository
    val chatMessageRepository: ChatMessageRepository
    val participantRepository: ParticipantRepository
    val participantControlsRepository: ParticipantControlsRepository
    val screenShareRepository: ScreenShareRepository
    val recordingRepository: RecordingRepository
    val liveStreamingRepository: LiveStreamingRepository
}

/**
 * Replaced with a new instance by every resetMeetingObject, built on the shared socket and
 * participant-update flows.
 */
interface CoreSocketModule {
    val trustManager: X509TrustManager
    val sslSocketFactory: SSLSocketFactory
    val socketHeaderInterceptor: Interceptor
    val socketOkHttp: OkHttpClient
    val socketRequest: Request
    val socketPushCentral: ISocketMessage
    val coreWebSocketManager: WebSocketManager

    fun setSocketUrl(url: String)
}

/**
 * Rebuilt by every resetMeetingObject from the application context, so the client and its
 * controllers are new for each meeting.
 */
interface CoreMainModule {
    val participantControlManager: ParticipantControlManager
    val mediaController: MediaController
    val jmClient: JMClient
}
