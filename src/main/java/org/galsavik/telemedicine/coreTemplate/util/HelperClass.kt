package org.galsavik.telemedicine.coreTemplate.util

import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Helpers of the meeting screens. */
object HelperClass {
    /**
     * The time of day of an ISO-8601 timestamp (as the meeting service stamps chat messages) in
     * India Standard Time, e.g. "2024-05-01T10:20:30Z" gives "03:50 PM"; "" when it can't be read.
     */
    fun getISTTime(timestamp: String?): String {
        val time = timestamp?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: return ""
        return SimpleDateFormat("hh:mm a", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        }.format(Date.from(time))
    }
}
