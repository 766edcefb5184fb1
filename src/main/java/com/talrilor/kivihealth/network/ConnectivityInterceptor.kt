/*
 * Fails a call with NoConnectivityException when KiviUtils reports no network for the application
 * instance. Otherwise it passes the request through unchanged.
 */
package com.talrilor.kivihealth.network

import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.utils.KiviUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
            if (KiviUtils.isNetworkAvailable(KiviApplication.getInstance())) {
                chain.proceed(chain.request())
                
            } else {
                throw NoConnectivityException()
            }


    /**
     * The message is fixed text returned by a getter, not a value passed to the constructor.
     */
    class NoConnectivityException : IOException() {
        override val message: String
            get() = "No Internet Connection"
    }
}
