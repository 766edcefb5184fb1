/*
 * Builds and caches the networking objects. One Gson feeds the converter factory, one OkHttpClient
 * carries the header and host-selection interceptors, and Retrofit sits on both. Connectivity
 * helpers are built from the stored context. Every property is lazy, so each object is made once
 * and then shared.
 */
package com.lorlania.core.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorlania.core.CoreApplication
import com.lorlania.core.main.JMClientNetwork
import com.lorlania.core.main.event.JmClientEvent
import com.lorlania.core.network.InternetHelper
import com.lorlania.core.network.NetworkCall
import com.lorlania.core.network.NetworkConnectivityObserver
import com.lorlania.core.shareevent.SharedEventFlow
import com.lorlania.core.utils.BaseUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class NetworkModuleImpl(
    private val context: Context,
    private val jmClientNetworkFlow: SharedEventFlow<JmClientEvent>,
) : NetworkModule {
    override val gson: Gson by lazy {
        // Null fields are written out as JSON null rather than being left out of serialized
        // bodies.
        GsonBuilder().serializeNulls().create()
    }

    override val gsonConverterFactory: GsonConverterFactory by lazy {
        GsonConverterFactory.create(gson)
    }

    override val okHttpClient: OkHttpClient by lazy {
        // Application interceptors run in the order they are added, so the header interceptor sees
        // the request before its host is rewritten.
        OkHttpClient().newBuilder()
            .addInterceptor(CoreApplication.interceptorModule.headerInterceptor)
            .addInterceptor(CoreApplication.interceptorModule.hostSelectionInterceptor).build()
    }

    override val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BaseUrl.instance.baseUrl)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }
    override val networkConnectivityObserver: NetworkConnectivityObserver by lazy {
        NetworkConnectivityObserver(context = context)
    }
    override val internetHelper: InternetHelper by lazy {
        InternetHelper(context = context)
    }
    override val networkCall: NetworkCall by lazy {
        // Uses the same InternetHelper instance that this module exposes to other callers.
        NetworkCall(internetHelper = internetHelper)
    }
    override val jmClientNetwork: JMClientNetwork by lazy {
        JMClientNetwork(jmClientNetworkFlow)
    }
}
