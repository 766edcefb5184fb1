package com.lorlania.core.log

import androidx.compose.runtime.internal.StabilityInferred
import timber.log.Timber

/**
 * Generic logger. Calls are logged to Timber and conditional on the base boolean.
 * Debug calls additionally require [DEBUG_LOGS].
 */
@StabilityInferred(parameters = 0)
object Logger {
    /**
     * Gates every method; debug also needs DEBUG_LOGS. JvmField exposes both as plain static
     * fields to Java.
     */
    @JvmField
    var LOG = true
    @JvmField
    var DEBUG_LOGS = true

    @JvmStatic
    fun debug(tag: String, message: String?) {
        // A null message is logged as the text "null".
        if (LOG) if (DEBUG_LOGS) Timber.tag(tag).d(message.toString())
    }

    /**
     * The message is built only when debug logging is on.
     */
    @JvmStatic
    fun d(tag: String, message: () -> String) {
        if (LOG && DEBUG_LOGS) debug(tag, message())
    }

    @JvmStatic
    fun error(tag: String, message: String?) {
        if (LOG) Timber.tag(tag).e(message.toString())
    }

    @JvmStatic
    fun info(tag: String, message: String?) {
        if (LOG) Timber.tag(tag).i(message.toString())
    }

    @JvmStatic
    fun verbose(tag: String, message: String?) {
        if (LOG) Timber.tag(tag).v(message.toString())
    }

    @JvmStatic
    fun error(tag: String, message: String?, e: Throwable?) {
        if (LOG) Timber.tag(tag).e(e, message.toString())
    }
}
