package com.talrilor.kivihealth.utils

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.pm.PackageInfoCompat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shared helpers of the app: dates and times, numbers, text, keyboard, pickers and files.
 */
object KiviUtils {

    /** "hh:mm a" (e.g. "02:30 PM") to "HH:mm" ("14:30"); text that does not parse comes back as it is. */
    @JvmStatic
    fun convertTime12To24(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        return try {
            val date = SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(time.uppercase(Locale.ENGLISH))
            SimpleDateFormat("HH:mm", Locale.ENGLISH).format(date!!)
        } catch (e: Exception) {
            time
        }
    }

    /** The current time in whole seconds since the epoch. */
    @JvmStatic
    fun getCurrentTimestampSeconds(): Long = System.currentTimeMillis() / 1000

    /** Whether the device has a connected network. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** The app's version code. */
    @JvmStatic
    fun getVersionCode(context: Context): Int =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()

    /** The app's version name, or "" when it has none. */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
