/*
 * A call's state: loading, success with nullable data, or failure.
 */
package org.galsavik.telemedicine.network

sealed class Result<out T> {
    data class Success<out R>(val data: R?) : Result<R>()
    data class Failure(val networkError: NetworkError) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
