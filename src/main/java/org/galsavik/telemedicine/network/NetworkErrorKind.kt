package org.galsavik.telemedicine.network

/**
 * Only SERVER carries the server's own text in errorMessage. Every other kind carries a localized
 * string resource.
 */
enum class NetworkErrorKind {
    /*
    Server returned an expected error code
     */
    SERVER,

    /*
    Internet connectivity issue
     */
    INTERNET,

    /*
    HTTP error. Response body in error format is either null or not in expected format
     */
    HTTP,
    /*
    IO Error
     */
    IO,
    /*
    Socket timed out
     */
    SOCKET_TIMEOUT,
    /*
    Error while parsing a successful response or error response
     */
    RESPONSE_PARSING,
    /*
    Other unknown errors
     */
    UNKNOWN,

}
