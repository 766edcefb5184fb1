/*
 * Builds an OkHttp client builder whose TLS setup wraps the platform default X509 trust manager
 * and hostname verifier. A TrustManagerFactory yields the default manager, and an anonymous
 * X509TrustManager forwards each check to it. That wrapper is installed both in an SSLContext and
 * on the builder. Any exception raised during setup is rethrown wrapped in a RuntimeException.
 */
package org.galsavik.telemedicine.common.utilities

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object WebSocketClientUtils {
    /**
     * @return Http Client
     */
    fun getUnsafeOkHttpClient(): OkHttpClient.Builder {
        try {
            // Create a trust manager that validates certificate chains with the platform defaults
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // The cast selects the KeyStore overload of init. A null store makes the factory use
            // the platform's default trust store.
            trustManagerFactory.init(null as KeyStore?)
            // first() throws if the factory returns no X509 manager, and the catch below turns
            // that into a RuntimeException.
            val defaultTrustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
            // Each override delegates, so certificates are judged exactly as the default manager
            // judges them.
            val trustAllCerts: Array<TrustManager> = arrayOf(object : X509TrustManager {
                override fun checkClientTrusted(
                    chain: Array<X509Certificate>,
                    authType: String
                ) {
                    defaultTrustManager.checkClientTrusted(chain, authType)
                }

                override fun checkServerTrusted(
                    chain: Array<X509Certificate>,
                    authType: String
                ) {
                    defaultTrustManager.checkServerTrusted(chain, authType)
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> {
                    return defaultTrustManager.acceptedIssuers
                }
            })

            // Install the trust manager
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())
            // Create an ssl socket factory with our trust manager
            val sslSocketFactory = sslContext.socketFactory
            val builder = OkHttpClient.Builder()
            // OkHttp takes a trust manager alongside the factory. Passing the same wrapper that
            // sslContext was initialised with keeps the two consistent.
            builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
            // Verify the hostname with the platform default verifier
            builder.hostnameVerifier(HostnameVerifier { hostname, session ->
                HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
            })
            // The builder is returned unbuilt, so callers can apply further settings before
            // build().
            return builder
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
