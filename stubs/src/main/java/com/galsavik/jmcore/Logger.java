/*
 * Stand-in for the media stack's logger (com.galsavik.jmcore, part of the meeting SDK's native media
 * stack, which can't be had here): writes to android.util.Log at or above the chosen level.
 */
package com.galsavik.jmcore;

import android.util.Log;

public final class Logger {
    public enum LogLevel { LOG_TRACE, LOG_DEBUG, LOG_WARN, LOG_ERROR, LOG_NONE }

    private static LogLevel level = LogLevel.LOG_DEBUG;
    private static boolean handler = true;

    private Logger() {}

    public static void setLogLevel(LogLevel logLevel) {
        level = logLevel;
    }

    /** Sends the messages to android.util.Log. */
    public static void setDefaultHandler() {
        handler = true;
    }

    public static void d(String tag, String message) {
        if (handler && level.ordinal() <= LogLevel.LOG_DEBUG.ordinal()) Log.d(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        if (handler && level.ordinal() <= LogLevel.LOG_WARN.ordinal()) Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        if (handler && level.ordinal() <= LogLevel.LOG_ERROR.ordinal()) Log.e(tag, String.valueOf(message));
    }
}
