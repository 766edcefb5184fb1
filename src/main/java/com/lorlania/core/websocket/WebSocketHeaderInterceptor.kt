/*
 * Adds fixed JSON and user-agent headers, plus an Authorization header taken from the stored guest
 * token, to every request passing through this OkHttp interceptor, then forwards the rebuilt
 * request down the chain.
 */
package com.lorlania.core.websocket

import com.lorlania.core.utils.preferences.PreferenceHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class WebSocketHeaderInterceptor(
    private val preferenceHelper: PreferenceHelper,
) : Interceptor {

    private fun requestBuilderWithDefaultHeaders(request: Request): Request.Builder {
        val builder = request.newBuilder()
            .header("Accept", "application/json")
            .header("content-type", "application/json")
            .header("User-Agent", "AndroidSDK")

        val meetServerSessionId: String = preferenceHelper.getJwtGuestToken()
        // header() replaces any existing value, so Authorization is always sent, as an empty
        // string when the stored token is empty.
        builder.header(
            "Authorization",
            if (meetServerSessionId.isEmpty()) "" else meetServerSessionId,
        )
        return builder
            .method(request.method, request.body)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = requestBuilderWithDefaultHeaders(request)
        return chain.proceed(requestBuilder.build())
    }
}
