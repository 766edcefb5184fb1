/*
 * Builds the WebSocket stack. A trust manager from the platform default store feeds an SSL socket
 * factory, and together with a header interceptor they configure the OkHttpClient. That client, a
 * request for the socket URL and a SocketPushCentral are then handed to CoreWebSocketManager.
 * SocketPushCentral and the manager receive the same socketSharedFlowEvent. Every piece is lazy
 * and is built once, on first read.
 */
package com.lorlania.core.di

import com.google.gson.Gson
import com.lorlania.core.CoreApplication
import com.lorlania.core.main.event.ParticipantUpdateEvent
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.utils.BaseUrl
import com.lorlania.core.websocket.CoreWebSocketManager
import com.lorlania.core.websocket.ISocketMessage
import com.lorlania.core.websocket.SocketPushCentral
import com.lorlania.core.websocket.WebSocketHeaderInterceptor
import com.lorlania.core.websocket.WebSocketManager
import com.lorlania.core.websocket.model.SocketMessageEvent

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

class CoreSocketModuleImpl(
    private val socketSharedFlowEvent: SharedEventFlow<SocketMessageEvent>,
    private val participantUpdateEventFlow: SharedEventFlow<ParticipantUpdateEvent>
) : CoreSocketModule {

    /**
     * Starts as BaseUrl's socket URL. setSocketUrl can replace it until socketRequest is first
     * read.
     */
    private var socketUrl = BaseUrl.instance.socketUrl

    // Platform default trust store
    override val trustManager: X509TrustManager by lazy {
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory yields no X509TrustManager.
        trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override val sslSocketFactory: SSLSocketFactory by lazy {
        val trustManagers: Array<TrustManager?> =
            arrayOf<TrustManager?>(trustManager)
        val sslContext: SSLContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustManagers, SecureRandom())
        sslContext.socketFactory
    }

    override val socketHeaderInterceptor: Interceptor by lazy {
        WebSocketHeaderInterceptor(preferenceHelper = CoreApplication.preferencesModule.preferenceHelper)
    }

    /**
     * Read, write and connect timeouts are one minute each. A ping interval of zero turns OkHttp's
     * WebSocket pings off.
     */
    override val socketOkHttp: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .sslSocketFactory(sslSocketFactory, trustManager)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .pingInterval(0, TimeUnit.MILLISECONDS)
            .addInterceptor(socketHeaderInterceptor)
            .build()
    }

    /**
     * Takes effect only if called before socketRequest is first read. After that, the lazy request
     * keeps the earlier URL.
     */
    override fun setSocketUrl(url: String) {
        socketUrl = url
    }

    /**
     * Captures socketUrl once, at first read.
     */
    override val socketRequest: Request by lazy {
        val builder = Request.Builder().url(socketUrl)
        builder.build()
    }

    override val socketPushCentral: ISocketMessage by lazy {
        SocketPushCentral(
            preferenceHelper = CoreApplication.preferencesModule.preferenceHelper,
            gson = Gson(),
            socketSharedFlowEvent = socketSharedFlowEvent
        )
    }

    /**
     * Reads preferenceHelper from CoreApplication.preferencesModule, so that module must be ready
     * before the manager is first read.
     */
    override val coreWebSocketManager: WebSocketManager by lazy {
        CoreWebSocketManager(
            preferenceHelper = CoreApplication.preferencesModule.preferenceHelper,
            socketMessage = socketPushCentral,
            socketOkHttp = socketOkHttp,
            socketRequest = socketRequest,
            socketSharedFlowEvent = socketSharedFlowEvent,
            participantUpdateEventFlow = participantUpdateEventFlow
        )
    }
}
