package com.lorlania.core.network

// Result-style access to a Resource, as the client's network layer reads the repositories' flows:
// Success carries the value, Error the failure, Loading neither.

val Resource<*>.isSuccess: Boolean
    get() = this is Resource.Success

fun <T> Resource<T>.getOrNull(): T? = (this as? Resource.Success)?.data

fun Resource<*>.exceptionOrNull(): Throwable? = (this as? Resource.Error)?.error

inline fun <T> Resource<T>.onSuccess(action: (T) -> Unit): Resource<T> {
    if (this is Resource.Success) action(data)
    return this
}

inline fun <T> Resource<T>.onFailure(action: (Throwable) -> Unit): Resource<T> {
    if (this is Resource.Error) action(error)
    return this
}
