package unnamed

import android.net.ConnectivityManager
import androidx.camera.video.internal.encoder.EncoderImpl
import com.velnovel.DeviceRequests
import com.velnovel.R
import com.velnovel.device.DeviceHomePageActivity
import com.velnovel.measurement.MeasurementActivity
import com.velnovel.singular.mobile.sdk.device.DeviceStatus
import com.velnovel.utils.CommonMsgUtil
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import java.util.Objects
import java.util.TimeZone
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

/** Runs one of several tasks, selected by [kind]. */
class NotificationDispatcher : Runnable {

    val kind: Int
    val target: Any?
    val status: Int
    val payload: Any?
    val extra: Any?

    constructor(encoder: EncoderImpl, i: Int, message: String?, error: Throwable?) {
        this.kind = 1
        this.target = encoder
        this.status = i
        this.payload = message
        this.extra = error
    }

    constructor(uploader: Uploader, transportContext: TransportContext, i: Int, onDone: Runnable?) {
        this.kind = 3
        this.target = transportContext
        this.status = i
        this.payload = uploader
        this.extra = onDone
    }

    constructor(message: String, context: MeasurementActivity, params: HashMap<*, *>, i: Int) {
        this.kind = 2
        this.target = params
        this.status = i
        this.payload = message
        this.extra = context
    }

    constructor(message: String, params: HashMap<*, *>, activity: DeviceHomePageActivity, i: Int) {
        this.kind = 0
        this.target = params
        this.status = i
        this.payload = message
        this.extra = activity
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val str = this.payload as String
                val hashMap = this.target as HashMap<*, *>
                val context = this.extra as DeviceHomePageActivity
                when (str) {
                    "selfTestIsRequiredNotification" -> {
                        context.showToast(context, context.getString(R.string.device_self_test_must_perform))
                        return
                    }
                    "startSelfTestResponse" -> {
                        if (status != 1) {
                            // fixed status code shown when the request failed
                            context.runOnUiThread { context.showSelfTestResult(1010) }
                            return
                        }
                        context.runOnUiThread { context.showSelfTestResult(hashMap["testStatus"] as Int) }
                        return
                    }
                    "startSelfTestNotification" -> {
                        context.runOnUiThread { context.showSelfTestResult(hashMap["testStatus"] as Int) }
                        return
                    }
                    "selfTesResultsNotification" -> {
                        val intValue = hashMap["testErrorResults"] as Int
                        context.dismissLoadingDialog()
                        if (intValue == 0) {
                            context.showAlertDialog(R.string.device_self_test, R.string.device_self_test_succes)
                            return
                        } else {
                            context.showAlertDialog(R.string.device_self_test, R.string.device_self_test_failed)
                            return
                        }
                    }
                    "resetResponse" -> {
                        if (status != 1) {
                            context.showToast(context, context.getString(R.string.device_reset_error))
                            return
                        }
                        if (hashMap["resetStatus"] as Int == 2) {
                            context.connecting = true
                            context.showLoadingDialog(context.getString(R.string.device_reset_wait), false)
                            return
                        } else {
                            context.showToast(context, context.getString(R.string.device_reset_error))
                            return
                        }
                    }
                    "restoreFactoryDefaultsResponse" -> {
                        if (status != 1) {
                            context.showToast(context, context.getString(R.string.device_restore_factory_defaults_error))
                            return
                        }
                        if (hashMap["restoreFactoryDefaultsStatus"] as Int == 2) {
                            context.connecting = true
                            context.showLoadingDialog(context.getString(R.string.device_restore_factory_defaults_wait), false)
                            return
                        } else {
                            context.showToast(context, context.getString(R.string.device_restore_factory_defaults_error))
                            return
                        }
                    }
                    "getTimeAndDateResponse" -> {
                        if (status != 1) {
                            DeviceRequests.Companion.showAlertDialog(context, context.getString(R.string.device_get_time_and_date), "error : ${context.getString(CommonMsgUtil.getServiceStatusMessageResId(status))}")
                            return
                        }
                        val longValue = (hashMap["timeAndDate"] as Int) * 1000L
                        val instance = Calendar.getInstance()
                        instance.setTimeInMillis(longValue)
                        val simpleDateFormat = SimpleDateFormat("MM-dd HH:mm")
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"))
                        DeviceRequests.Companion.showAlertDialog(context, context.getString(R.string.device_get_time_and_date), simpleDateFormat.format(instance.getTime()))
                        return
                    }
                    "setTimeAndDateResponse" -> {
                        if (status != 1) {
                            DeviceRequests.Companion.showAlertDialog(context, context.getString(R.string.device_set_time_and_date), "error : ${context.getString(CommonMsgUtil.getServiceStatusMessageResId(status))}")
                            return
                        }
                        val intValue2 = hashMap["errorCode"] as Int
                        if (intValue2 == 0) {
                            DeviceRequests.Companion.showAlertDialog(context, context.getString(R.string.device_set_time_and_date), "completed successfully ")
                            return
                        } else {
                            DeviceRequests.Companion.showAlertDialog(context, context.getString(R.string.device_set_time_and_date), "error code : $intValue2")
                            return
                        }
                    }
                    "batteryStatusNotification", "batteryStatusResponse" -> {
                        val deviceStatus = hashMap["deviceStatus"] as DeviceStatus?
                        context.runOnUiThread(DispatchRunnable(status, context, deviceStatus))
                        return
                    }
                    "getChamberTemperatureLevelResponse", "getTissueTemperatureLevelResponse", "getDeviceTemperatureResponse" -> {
                        if (status != 1) {
                            DeviceRequests.Companion.showAlertDialog(
                                context, str,
                                "error : ${context.getString(CommonMsgUtil.getServiceStatusMessageResId(status))}"
                            )
                            return
                        }
                        DeviceRequests.Companion.showAlertDialog(
                            context, when (true) {
                                str.equals("getChamberTemperatureLevelResponse", true) -> context.getString(R.string.device_get_chamber_temperature)
                                str.equals("getTissueTemperatureLevelResponse", true) -> context.getString(R.string.device_get_tissue_temperature)
                                else -> context.getString(R.string.device_get_device_temperature)
                            },
                            when (str) {
                                "getChamberTemperatureLevelResponse", "getDeviceTemperatureResponse" -> {
                                    val intValue3 = hashMap["temperatureLevelType"] as Int
                                    val intValue4 = hashMap["temperature"] as Int
                                    val sb = "temperatureLevelType : ${
                                        context.getString(if (str.equals("getDeviceTemperatureResponse", true)) when (intValue3) {
                                            0 -> R.string.device_temperature_normal
                                            else -> R.string.device_temperature_unknown
                                        } else when(intValue3) {
                                            0 -> R.string.chamber_temperature_normal
                                            1 -> R.string.chamber_temperature_high
                                            2 -> R.string.chamber_temperature_extremely_high
                                            else -> R.string.chamber_temperature_unknown
                                        })
                                    }"
                                    "$sb\ntemperature : $intValue4°C"
                                }
                                "getTissueTemperatureLevelResponse" -> {
                                    val intValue5 = hashMap["temperatureLevelType"] as Int
                                    "temperatureLevelType : ${
                                        context.getString(when (intValue5) {
                                            0 -> R.string.tissue_temperature_normal
                                            1 -> R.string.tissue_temperature_cold
                                            2 -> R.string.tissue_temperature_hot
                                            else -> R.string.device_temperature_unknown
                                        })
                                    }"
                                }
                                else -> {
                                    "temperatureLevelType : "
                                }
                            }
                        )
                        return
                    }
                    "deviceTemperatureNotification" -> {
                        if (context.isFinishing) {
                            return
                        } else {
                            context.runOnUiThread(DeviceTemperatureRunnable(context, 0))
                            return
                        }
                    }
                    "systemErrorNotification" -> {
                        if (context.isFinishing) {
                            return
                        } else {
                            context.runOnUiThread(DeviceErrorToastRunnable(hashMap, context, 2))
                            return
                        }
                    }
                    "tissueTemperatureLevelNotification" -> {
                        if (context.isFinishing) {
                            return
                        } else {
                            context.runOnUiThread(DeviceErrorToastRunnable(hashMap, context, 0))
                            return
                        }
                    }
                    "chamberTemperatureNotification" -> {
                        if (context.isFinishing) {
                            return
                        } else {
                            context.runOnUiThread(DeviceErrorToastRunnable(hashMap, context, 1))
                            return
                        }
                    }
                    "medLibErrorNotification" -> {
                        if (context.isFinishing) {
                            return
                        } else {
                            context.runOnUiThread(DeviceErrorToastRunnable(hashMap, context, 3))
                            return
                        }
                    }
                    else -> {
                        return
                    }
                }
            }
            1 -> {
                val str2 = this.payload as String?
                val th = this.extra as Throwable?
                // notifyError is package-private in CameraX
                EncoderImpl::class.java.getDeclaredMethod("notifyError", Int::class.java, String::class.java, Throwable::class.java)
                    .apply { isAccessible = true }.invoke(this.target as EncoderImpl, this.status, str2, th)
                return
            }
            2 -> {
                val str3 = this.payload as String
                val context2 = this.extra as MeasurementActivity?
                val hashMap2 = this.target as HashMap<*, *>
                when (str3) {
                    "startMeasurementResponse" -> {
                        if (status == 1) {
                            val intValue6 = hashMap2["status"] as Int
                            if (intValue6 == 0 || intValue6 == 1) {
                                context2!!.setStopVisible()
                                return
                            } else {
                                context2!!.showErrorDialog(context2!!.getErrorMessage(intValue6))
                                return
                            }
                        } else {
                            val context3 = context2
                            context2!!.showErrorDialog("${context3!!.getString(R.string.device_error)} error: ${status}")
                            return
                        }
                    }
                    "stopMeasurementResponse" -> {
                        if (status == 1) {
                            val intValue7 = hashMap2["status"] as Int
                            if (intValue7 == 0 || intValue7 == 1) {
                                context2!!.setStartVisible()
                                return
                            } else {
                                context2!!.showErrorDialog(context2!!.getErrorMessage(intValue7))
                                return
                            }
                        } else {
                            val context4 = context2
                            context2!!.showErrorDialog("${context4!!.getString(R.string.device_error)} error: ${status}")
                            return
                        }
                    }
                    "tissueTemperatureLevelNotification" -> {
                        if (context2!!.isFinishing) {
                            return
                        } else {
                            context2!!.runOnUiThread(DeviceErrorToastRunnable(hashMap2, context2!!, 0))
                            return
                        }
                    }
                    "deviceTemperatureNotification" -> {
                        if (context2!!.isFinishing) {
                            return
                        } else {
                            context2!!.runOnUiThread(DeviceTemperatureRunnable(context2!!, 0))
                            return
                        }
                    }
                    "chamberTemperatureNotification" -> {
                        if (context2!!.isFinishing) {
                            return
                        } else {
                            context2!!.runOnUiThread(DeviceErrorToastRunnable(hashMap2, context2!!, 1))
                            return
                        }
                    }
                    "medLibErrorNotification" -> {
                        if (context2!!.isFinishing) {
                            return
                        } else {
                            context2!!.runOnUiThread(DeviceErrorToastRunnable(hashMap2, context2!!, 3))
                            return
                        }
                    }
                    "systemErrorNotification" -> {
                        if (context2!!.isFinishing) {
                            return
                        } else {
                            context2!!.runOnUiThread(DeviceErrorToastRunnable(hashMap2, context2!!, 2))
                            return
                        }
                    }
                    else -> {
                        return
                    }
                }
            }
            else -> {
                val transportContext = this.target as TransportContext?
                val runnable = this.extra as Runnable?
                val uploader = this.payload as Uploader?
                val synchronizationGuard = uploader!!.field("guard") as SynchronizationGuard?
                try {
                    val eventStore = uploader!!.field("eventStore") as EventStore
                    Objects.requireNonNull(eventStore) as EventStore
                    val cleanUpSection = SynchronizationGuard.CriticalSection { eventStore.cleanUp() }
                    synchronizationGuard!!.runCriticalSection(cleanUpSection as SynchronizationGuard.CriticalSection<Object>)
                    val activeNetworkInfo = ((uploader!!.field("context") as Context).getSystemService("connectivity") as ConnectivityManager).getActiveNetworkInfo()
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        uploader!!.logAndUpdateState(transportContext!!, status as Int)
                    } else {
                        val rescheduleSection = UploaderCriticalSection(uploader!!, transportContext!!, status as Int)
                        synchronizationGuard!!.runCriticalSection(rescheduleSection as SynchronizationGuard.CriticalSection<Object>)
                    }
                    return
                } catch (synchronizationException: SynchronizationException) {
                    val workScheduler = uploader!!.field("workScheduler") as WorkScheduler?
                    workScheduler!!.schedule(transportContext!!, status as Int + 1)
                    return
                } finally {
                    runnable!!.run()
                }
            }
        }
    }

}

/** Uploader keeps these private; its own upload step reads them. */
private fun Uploader.field(name: String): Any? =
    Uploader::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
