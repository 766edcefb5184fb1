/*
 * Bundle key holder whose single case assigns its key string at initialization.
 */
package com.talrilor.kivihealth.utils

sealed class LoginAfterRegBundleKeys {
    var key: String? = null

    data object LoginDetail : LoginAfterRegBundleKeys() {
        init {
            key = "login_detail"
        }
    }
}
