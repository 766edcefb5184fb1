/*
 * Date helpers on Joda-Time and SimpleDateFormat: ages from yyyy-MM-dd birth dates, calendar
 * fields of epoch-millisecond timestamps, and the relative labels that chat rows show. The field
 * helpers use the device time zone and return 0 on any failure, and formatRelativeTime uses
 * getDayOfMonth and getYear to choose its format.
 */
package com.talrilor.kivihealth.chat

import android.content.Context
import com.talrilor.kividoctors.R
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import unnamed.TextViewFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Counts whole years in a year-month-day period up to today; malformed input or any parse
     * error gives 0.
     */
    fun getAgeInYears(date: String?): Int {
        return try {
            val currentDate = LocalDate.now()
            val birthDate =
                DateTimeFormat.forPattern("yyyy-MM-dd").parseLocalDate(date)
            val period = Period(birthDate, currentDate, PeriodType.yearMonthDay())
            period.years
        } catch (e: Exception) {
            0
        }
    }

    fun getDayOfMonth(dateTimestamp: Long): Int {
        return try {
            val date = Date(dateTimestamp)
            val formatter = SimpleDateFormat("d", Locale.US)
            formatter.format(date).toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun getDateYearsAgo(yearsAgo: Int): String? {
        return try {
            // Counts back from January 1 of the current year, so yearsAgo = 18 gives January 1 of
            // the year 18 years earlier, whatever today's month.
            val today = LocalDate.now().withMonthOfYear(1).withDayOfMonth(1)
            val oneYearAgoToday = today.minusYears(yearsAgo)
            oneYearAgoToday.toString(DateTimeFormat.forPattern("yyyy-MM-dd"))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Under a minute gives "now", one minute "a minute ago", and under an hour "N minutes ago".
     * Under 7 hours on the same day of the month gives a clock time, one day gives "yesterday"
     * plus the time, and under 7 days gives weekday and time. Older times get month and day, plus
     * the year if it differs. Example: 10 hours ago on the same day skips the clock format, and
     * with days 0 it shows weekday and time. A null context gives an empty string.
     */
    fun formatRelativeTime(context: Context?, timestamp: Long): String {
        if (context == null) return ""
        val currentTimeMillis = System.currentTimeMillis()
        val now = currentTimeMillis / 1000L
        var seconds = (now - timestamp / 1000L).toInt()
        var minutes = seconds / 60
        if (minutes < 1) return context.getString(R.string.date_now)
        if (minutes == 1) return context.getString(R.string.date_a_minute_ago)
        if (minutes < 60) return minutes.toString() + " " + context.getString(R.string.date_minutes_ago)
        // Hours come from whole minutes divided by 60 and truncated, so 119 minutes counts as 1
        // hour.
        var hours = (now / 60 - timestamp / 1000L / 60).toInt() / 60
        var todayDay = getDayOfMonth(currentTimeMillis)
        val dateDay = getDayOfMonth(timestamp)
        val isToday = dateDay == todayDay
        if (hours < 7 && isToday) {
            val date = Date(timestamp)
            val formatter = SimpleDateFormat("h:mm a", Locale.US)
            return formatter.format(date)
        }
        var days = (now / 60 / 60 - timestamp / 1000L / 60 / 60).toInt() / 24
        if (days == 1) {
            val date = Date(timestamp)
            val formatter = SimpleDateFormat("h:mm a", Locale.US)
            return TextViewFormatter.concatThree(
                context.getString(R.string.date_yesterday), " ",
                formatter.format(date)
            )
        }
        if (days < 7) {
            val date = Date(timestamp)
            val formatter = SimpleDateFormat("EEE h:mm a", Locale.US)
            return formatter.format(date)
        } else {
            val date = Date(timestamp)
            val formatter =
                if (getYear(timestamp) == getYear(currentTimeMillis)) SimpleDateFormat(
                    "MMM d, h:mm a", Locale.US
                ) else SimpleDateFormat("MMM d, yyyy, h:mm a", Locale.US)
            return formatter.format(date)
        }
    }

    fun getYear(dateTimestamp: Long): Int {
        return try {
            val date = Date(dateTimestamp)
            val formatter = SimpleDateFormat("yyyy", Locale.US)
            formatter.format(date).toInt()
        } catch (e: Exception) {
            0
        }
    }
}
