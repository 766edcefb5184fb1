/*
 * Loads the native library, then copies the results of its getters into AppConfig's fields, from a
 * to g, in the order shown. It must run before any code reads those fields. For example,
 * AppDataManager's authToken falls back to AppConfig.g when no token is stored.
 */
package com.talrilor.kivihealth.data

import com.talrilor.kivihealth.config.AppConfig

object NativeHelper {

    fun loadNativeConfig() {
        // Has to come first, because calling any external function before the library is loaded
        // throws UnsatisfiedLinkError.
        System.loadLibrary("native-lib")
        // Username and password are fetched but not stored
        getUsername()
        getPassword()
        AppConfig.a = getBaseUrl1()
        AppConfig.b = getBaseUrl2()
        AppConfig.c = getBaseUrlOld()
        AppConfig.d = getBaseImageUrl()
        AppConfig.e = getSocketUrl()
        AppConfig.f = getSiteBaseUrl()
        AppConfig.g = getBasicAuth()
    }

    private external fun getBaseUrl1(): String

    private external fun getBaseUrl2(): String

    private external fun getBaseUrlOld(): String

    private external fun getBaseImageUrl(): String

    private external fun getSocketUrl(): String

    private external fun getSiteBaseUrl(): String

    private external fun getBasicAuth(): String

    private external fun getUsername(): String

    private external fun getPassword(): String
}
