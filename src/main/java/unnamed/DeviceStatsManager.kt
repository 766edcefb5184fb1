/*
 * Gathers device and connection metrics and hands them to a callback the caller supplies.
 * getDeviceInfo builds a fixed description from platform, model and OS version. startSendingStats
 * launches a coroutine that, every 10 seconds, samples this process's CPU share from top, RAM use,
 * battery level, network kind and the protocol of the active connection. It then passes them as
 * one JSONObject to onStatsCollected. getNetworkType serves only the cellular branches of that
 * loop. The loop's Job is kept in sendingJob, and each call to startSendingStats stores its own
 * Job there.
 */
package unnamed

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.galsavik.jmcore.SendTransport
import com.galsavik.jmmediasdk.core.stats.model.EnergyLevel
import com.galsavik.jmmediasdk.core.stats.model.NetworkType
import com.galsavik.jmmediasdk.core.stats.model.ProtocolType
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object DeviceStatsManager {

    /**
     * Cancelling this Job ends the stats loop at its next isActive check or while it is suspended
     * in delay.
     */
    var sendingJob: Job? = null

    fun getDeviceInfo(context: Context): JSONObject {
        val platform = "Android"
        // os reuses the platform value, so both keys carry the same text.
        val os = platform
        val osVersion = Build.VERSION.RELEASE

        // Package info is looked up, but nothing from it is used
        try {
            val pInfo = if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
        } catch (e: Exception) {
            // ignore
        }

        // Use model as browserName
        val browserName = Build.MODEL

        val deviceInfo = mapOf(
            "platform" to platform,
            "browserName" to browserName,
            "browserVersion" to "2.0.5",
            "os" to os,
            "osVersion" to osVersion
        )

        return JSONObject(deviceInfo)
    }

    /**
     * Sorts the telephony radio technology into a generation bucket. Any code not listed,
     * including an unknown one, falls through to Unknown.
     */
    fun getNetworkType(context: Context): NetworkType {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            @Suppress("DEPRECATION")
            when (telephonyManager.networkType) {
                TelephonyManager.NETWORK_TYPE_GPRS,            // 1
                TelephonyManager.NETWORK_TYPE_EDGE,            // 2
                TelephonyManager.NETWORK_TYPE_CDMA,            // 4
                TelephonyManager.NETWORK_TYPE_1xRTT,            // 7
                TelephonyManager.NETWORK_TYPE_IDEN,            // 11
                TelephonyManager.NETWORK_TYPE_GSM -> NetworkType.Cellular2G // 16
                TelephonyManager.NETWORK_TYPE_UMTS,            // 3
                TelephonyManager.NETWORK_TYPE_EVDO_0,          // 5
                TelephonyManager.NETWORK_TYPE_EVDO_A,          // 6
                TelephonyManager.NETWORK_TYPE_HSDPA,           // 8
                TelephonyManager.NETWORK_TYPE_HSUPA,           // 9
                TelephonyManager.NETWORK_TYPE_HSPA,            // 10
                TelephonyManager.NETWORK_TYPE_EVDO_B,          // 12
                TelephonyManager.NETWORK_TYPE_EHRPD,           // 14
                TelephonyManager.NETWORK_TYPE_HSPAP,           // 15
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkType.Cellular3G // 17
                TelephonyManager.NETWORK_TYPE_LTE,             // 13
                TelephonyManager.NETWORK_TYPE_IWLAN,           // 18
                19 -> NetworkType.Cellular4G // 19
                20 -> NetworkType.Cellular5G // 20
                else -> NetworkType.Unknown
            }
        }
        else {
            // Without the permission the generation is not read and Unknown is reported.
            NetworkType.Unknown
        }
    }

    fun startSendingStats(
        context: Context,
        sendTransport: SendTransport?,
        onStatsCollected: (JSONObject) -> Unit
    ) {
        // The coroutine runs in a fresh scope tied to no lifecycle, so it runs until sendingJob is
        // cancelled. The Default dispatcher keeps the blocking read of top's output off the main
        // thread.
        sendingJob = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                // CPU usage of this process as reported by top, averaged over the cores
                var cpuPercentage = 0
                try {
                    val pid = android.os.Process.myPid().toString()
                    val numCores = Runtime.getRuntime().availableProcessors()
                    // Runs top once with only the PID and %CPU columns. In finally, the reader is
                    // closed and the process destroyed even when parsing throws.
                    val process = Runtime.getRuntime().exec("top -n 1 -o PID,%CPU")
                    val reader = BufferedReader(InputStreamReader(process.inputStream))
                    try {
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        // A substring match can also hit lines where the pid appears inside
                        // another number, so the exact token is then looked up. The column right
                        // after it is taken as %CPU.
                        if (line!!.contains(pid)) {
                            val tokens = line!!.split("\\s+".toRegex()).filter { it.isNotEmpty() }
                            val pidIdx = tokens.indexOf(pid)
                            if (pidIdx != -1) {
                                val cpuStr = tokens[pidIdx + 1]
                                val cpuFloat = cpuStr.toFloat()
                                // Divides top's figure, which can exceed 100 across cores, by the
                                // core count and truncates it. For example, 200.0 on 4 cores gives
                                // 50. Any parse or index error is swallowed and leaves the value
                                // at 0.
                                cpuPercentage = (cpuFloat / numCores).toInt()
                                break
                            }
                        }
                    }
                    } finally {
                        reader.close()
                        process.destroy()
                    }
                } catch (e: Exception) {
                    // ignore errors
                }

                // RAM
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                val totalMem = memoryInfo.totalMem
                val freeMem = memoryInfo.availMem
                val usedMem = totalMem - freeMem
                // Used memory as a truncated whole percentage of total memory. For example, 8 GB
                // total with 2 GB available gives 6 / 8 × 100 = 75.
                val ramPercentage = ((usedMem.toFloat() / totalMem) * 100).toInt()

                // Battery
                val batteryStatus = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                val batteryPercentage = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1

                // Network type for stats
                var networkType = NetworkType.Unknown
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // From API 23 the active network's capabilities are checked in the order Wi-Fi,
                // Ethernet, then cellular, so a network with several transports reports the first
                // match. Older versions use the legacy activeNetworkInfo type. No active network
                // gives Unknown.
                networkType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val network = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    when (true) {
                        (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) -> NetworkType.WiFi
                        (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true) -> NetworkType.Ethernet
                        (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) -> getNetworkType(context)
                        else -> NetworkType.Unknown
                    }
                } else {
                    val networkInfo = connectivityManager.activeNetworkInfo
                    when (networkInfo?.type) {
                        ConnectivityManager.TYPE_WIFI -> NetworkType.WiFi
                        ConnectivityManager.TYPE_MOBILE -> getNetworkType(context)
                        ConnectivityManager.TYPE_ETHERNET -> NetworkType.Ethernet
                        else -> NetworkType.Unknown
                    }
                }
                val networkTypeValue = networkType.level

                // connection stats
                val statsJson = sendTransport?.stats?.toString() ?: "[]"
                val statsList = JSONArray(statsJson)
                var protocolType = ProtocolType.UDP

                // Finds the first writable candidate-pair, then scans every entry for the
                // local-candidate whose id equals its localCandidateId. The labelled break stops
                // both loops at the first match.
                outer@ for (i in 0 until statsList.length()) {
                    val stat = statsList.getJSONObject(i)
                    if (stat.getString("type") == "candidate-pair" && stat.getBoolean("writable")) {
                        val localId = stat.getString("localCandidateId")
                        for (j in 0 until statsList.length()) {
                            val candidate = statsList.getJSONObject(j)
                            if (candidate.getString("id") == localId && candidate.getString("type") == "local-candidate") {
                                // The protocol comparison ignores case, and any value other than
                                // udp counts as TCP.
                                protocolType = if (candidate.getString("protocol").equals("udp", ignoreCase = true)) {
                                    ProtocolType.UDP
                                } else {
                                    ProtocolType.TCP
                                }
                                break@outer
                            }
                        }
                    }
                }
                val protocolTypeValue = protocolType.value

                // Energy Level
                val energyLevel = when {
                    cpuPercentage < 30 -> EnergyLevel.Low
                    cpuPercentage in 30..70 -> EnergyLevel.Medium
                    else -> EnergyLevel.High
                }.level

                // Prepare payload
                val statsMap = mapOf(
                    "protocalType" to protocolTypeValue,
                    "cpuPercentage" to cpuPercentage,
                    "ramPercentage" to ramPercentage,
                    "batteryPercentage" to batteryPercentage,
                    "networkType" to networkTypeValue,
                    "energyLevel" to energyLevel
                )
                val statsJsonObj = JSONObject(statsMap)
                // The callback is called on a Default-dispatcher thread, not on the main thread.
                onStatsCollected(statsJsonObj)
                // The next sample starts 10 seconds after the callback returns, so each cycle also
                // includes the time spent sampling.
                delay(10_000)
            }
        }
    }
}
