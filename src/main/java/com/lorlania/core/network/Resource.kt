package com.lorlania.core.network

/**
 * Covariant in T, so Loading, typed Nothing, fits any Resource<T>.
 */
sealed class Resource<out T> {
    data class Success<T>(val data: T) : Resource<T>()
    data class Error<T>(val error: Throwable) : Resource<T>()
    object Loading : Resource<Nothing>()
}
