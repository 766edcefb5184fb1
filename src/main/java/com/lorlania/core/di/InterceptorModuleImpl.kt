/*
 * Holds the OkHttp interceptors as lazy singletons: each is created on its first access, and the
 * same instance is returned after that.
 */
package com.lorlania.core.di

import com.lorlania.core.CoreApplication
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

internal class InterceptorModuleImpl : InterceptorModule {
    override val httpLoggingInterceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor().apply {
            this.level = HttpLoggingInterceptor.Level.BODY
        }
    }

    override val headerInterceptor: Interceptor by lazy {
        // Reads the preferences module on first access, so CoreApplication must have it
        // initialised by then.
        APIHeaderInterceptor(CoreApplication.preferencesModule.preferenceHelper)
    }

    override val hostSelectionInterceptor: HostSelectionInterceptor by lazy {
        HostSelectionInterceptor()
    }
}
