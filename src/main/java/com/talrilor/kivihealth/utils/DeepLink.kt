package com.talrilor.kivihealth.utils

/**
 * The deep link the app was opened with: the splash screen hands its path on to the screen it
 * opens, under one intent extra, which the login screen receives empty.
 */
object DeepLink {
    private const val EXTRA = "deep_link"

    /** The names the screens use for that extra; all are the same key. */
    enum class Uri(val key: String) {
        PATH(EXTRA),
        Extra(EXTRA),
        LOGIN(EXTRA);

        val value: String get() = key
    }
}
