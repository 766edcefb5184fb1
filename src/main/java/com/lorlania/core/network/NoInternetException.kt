package com.lorlania.core.network

/**
 * A request was not sent because the device is offline.
 */
object NoInternetException : Exception("No internet connection")
