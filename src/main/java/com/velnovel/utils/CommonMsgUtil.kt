package com.velnovel.utils

import com.velnovel.R

/**
 * Text for the status a device request ended with: 1 is success, 65535 means the device did not
 * answer in time.
 */
object CommonMsgUtil {
    @JvmStatic
    fun getServiceStatusMessageResId(status: Int): Int = when (status) {
        1 -> R.string.ble_request_status_success
        65535 -> R.string.ble_request_status_timeout
        else -> R.string.ble_request_status_unknown_error
    }
}
