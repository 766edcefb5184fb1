package com.talrilor.kivihealth.network

/**
 * State of a [Resource]: LOADING while a call runs, SUCCESS or FAILURE from the server's answer
 * (ApiHelper.fromBaseResponse), NETWORK_UNAVAILABLE when the device is offline; the other states
 * are set by the screens that read them.
 */
enum class Status {
    SUCCESS,
    LOADING,
    ERROR,
    API_ERROR,
    FAILURE,
    FAILED,
    WARNING,
    EXCEPTION,
    NETWORK_UNAVAILABLE,
    NO_INTERNET,
    INTERNET,
    OFFLINE,
    UNAUTHORISED,
    TOKEN_FAIL,
    NO_DATA,
    IDLE,
    SAVED
}
