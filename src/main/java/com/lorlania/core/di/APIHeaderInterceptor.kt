/*
 * Adds JSON content headers, a User-Agent and an Authorization token to every outgoing OkHttp
 * request, then passes the rewritten request down the chain.
 */
package com.lorlania.core.di

import com.lorlania.core.utils.BaseUrl
import com.lorlania.core.utils.preferences.PreferenceHelper

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class APIHeaderInterceptor constructor(private val preferenceHelper: PreferenceHelper) :
    Interceptor {

    private fun requestBuilderWithDefaultHeaders(request: Request): Request.Builder {

        // header() replaces any value already set under the same name, so these headers override
        // whatever the caller put on the request.
        val builder = request.newBuilder()
            .header("Accept", "application/json")
            .header("content-type", "application/json")
            .header("User-Agent", BaseUrl.instance.userAgent ?: "AndroidSDK")

        // The guest JWT takes priority. The client token is used only when the guest token is
        // empty.
        var authToken = preferenceHelper.getJwtGuestToken()
        if (authToken.isEmpty()) {
            authToken = preferenceHelper.getClientToken()
        }
        builder.header("Authorization", authToken)

        // Keeps the original request's method and body on the rebuilt request.
        return builder.method(request.method, request.body)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = requestBuilderWithDefaultHeaders(original).build()
        return chain.proceed(request)
    }
}
