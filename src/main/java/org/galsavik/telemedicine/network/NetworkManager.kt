/*
 * Reports whether the active network uses Wi-Fi, cellular or Ethernet transport; below Android M
 * it returns false without checking.
 */
package org.galsavik.telemedicine.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkManager {

    fun isInternetAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network, or no capabilities for it, both give false; other transports such
            // as Bluetooth alone also give false.
            val network = manager.activeNetwork ?: return false
            val connection = manager.getNetworkCapabilities(network) ?: return false
            connection.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || connection.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || connection.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            false
        }
    }
}
