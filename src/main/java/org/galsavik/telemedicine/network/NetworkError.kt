/*
 * Describes a failure by code, message and kind, defaulting to HTTP.
 */
package org.galsavik.telemedicine.network

data class NetworkError(
    val errorCode: Int,
    val errorMessage: String,
    val errorKind: NetworkErrorKind = NetworkErrorKind.HTTP
)
