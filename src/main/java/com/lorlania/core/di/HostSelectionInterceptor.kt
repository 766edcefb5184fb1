/*
 * Rewrites each outgoing request so that its scheme and host come from a stored target URL. When
 * the target is null, requests pass through unchanged.
 */
package com.lorlania.core.di

import java.net.URISyntaxException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import com.lorlania.core.utils.BaseUrl

class HostSelectionInterceptor : Interceptor {
    private var host: HttpUrl? = BaseUrl.meetingHost("https://meeting-host.example/").toHttpUrlOrNull()

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        host?.let { hostSelectionInterceptor ->

            @Suppress("TooGenericExceptionCaught")
            try {
                val newUrl = request.url.newBuilder()
                    .scheme(hostSelectionInterceptor.scheme)
                    .host(hostSelectionInterceptor.toUri().host)
                    .build()
                request = request.newBuilder()
                    .url(newUrl)
                    .build()
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
        }
        return chain.proceed(request)
    }

    /**
     * An invalid URL parses to null, which clears the target, so later requests keep their own
     * host.
     */
    fun setHostBaseUrl(url: String) {
        this.host = url.toHttpUrlOrNull()
    }
}
