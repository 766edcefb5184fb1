package org.galsavik.telemedicine.network

/**
 * Codes 100–105 are set on the client side. Use errorKind to tell them apart from real HTTP
 * statuses.
 */
object HttpStatus {

    const val OK = 200

    /*
    Internal error codes available for specific client errors
    */
    const val NO_INTERNET = 100
    const val NO_RESPONSE = 101
    const val BLANK_RESPONSE = 102
    const val SOCKET_TIMEOUT = 103
    const val IO_EXCEPTION = 104
    const val UNKNOWN = 105
}
