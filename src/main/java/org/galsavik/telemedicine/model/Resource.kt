package org.galsavik.telemedicine.model

/**
 * Covariant in T, so Error and Loading, typed Nothing, fit any Resource<T>.
 */
sealed class Resource<out T> {
    data class Success<T>(val data: T) : Resource<T>()
    data class Error(val error: Throwable) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}
