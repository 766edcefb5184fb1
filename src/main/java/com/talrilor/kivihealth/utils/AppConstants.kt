package com.talrilor.kivihealth.utils

/**
 * Status values the screens compare against.
 */
object AppConstants {
    /** The "armed" value of a call's disconnect signal: any other non-null value ends the call. */
    const val STATUS_LOADING = "LOADING"

    /** The status an answer's payload carries when the server accepted it. */
    const val STATUS_SUCCESS = 1
}
