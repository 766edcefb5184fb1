/*
 * A Runnable that carries one of four jobs: the constructor used picks the job and records it in
 * kind, and the same five fields hold different data for each job. In run, kinds 0 and 2 take a
 * named device message, its parameter map and a status, and turn them into toasts, dialogs or
 * button changes on a DeviceHomePageActivity or a MeasurementActivity. Kind 1 reports an error to
 * a CameraX EncoderImpl through reflection. Kind 3 cleans up a datatransport Uploader's event
 * store and then either logs the upload or reschedules it, reading the Uploader's private fields.
 * In the message kinds, a status of 1 counts as success. All fields are fixed at construction, so
 * every run of an instance repeats the same job.
 */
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

    /**
     * Selects the branch in run: 0 for home-page messages, 1 for the encoder error, 2 for
     * measurement messages, 3 for the uploader step. Only the constructors set it.
     */
    val kind: Int
    /**
     * Holds the parameter map for kinds 0 and 2, the encoder for kind 1 and the TransportContext
     * for kind 3.
     */
    val target: Any?
    val status: Int
    /**
     * Holds the message name for kinds 0 and 2, the error text for kind 1 and the Uploader for
     * kind 3. The extra field holds the activity for kinds 0 and 2, the Throwable for kind 1 and
     * the completion Runnable for kind 3.
     */
    val payload: Any?
    val extra: Any?

    constructor(encoder: EncoderImpl, status: Int, message: String?, error: Throwable?) {
        // The encoder becomes the receiver of the reflective notifyError call, and status, message
        // and error become its three arguments in that order.
        this.kind = 1
        this.target = encoder
        this.status = status
        this.payload = message
        this.extra = error
    }

    constructor(uploader: Uploader, transportContext: TransportContext, status: Int, onDone: Runnable?) {
        // The context goes into target and the uploader into payload, the reverse of their
        // parameter order. status is later passed to logAndUpdateState, or increased by one when
        // rescheduling.
        this.kind = 3
        this.target = transportContext
        this.status = status
        this.payload = uploader
        this.extra = onDone
    }

    constructor(message: String, context: MeasurementActivity, params: HashMap<*, *>, status: Int) {
        // Fields are laid out as in kind 0. Only the activity type and the argument order differ.
        this.kind = 2
        this.target = params
        this.status = status
        this.payload = message
        this.extra = context
    }

    constructor(message: String, params: HashMap<*, *>, activity: DeviceHomePageActivity, status: Int) {
        // The map goes into target and the activity into extra, matching the casts at the top of
        // branch 0.
        this.kind = 0
        this.target = params
        this.status = status
        this.payload = message
        this.extra = activity
    }

    override fun run() {
        // Any value other than 0, 1 or 2 falls to the uploader branch. The constructors only ever
        // produce 3 there.
        when (this.kind) {
            0 -> {
                // These casts rely on the kind-0 constructor having stored exactly these types in
                // these fields.
                val messageName = this.payload as String
                val params = this.target as HashMap<*, *>
                val context = this.extra as DeviceHomePageActivity
                // Names are matched exactly and case-sensitively. A name with no case reaches the
                // final branch and does nothing.
                when (messageName) {
                    "selfTestIsRequiredNotification" -> {
                        // This toast is shown directly on the calling thread, unlike the self-test
                        // result branches below, which post to runOnUiThread.
                        context.showToast(context, context.getString(R.string.device_self_test_must_perform))
                        return
                    }
                    "startSelfTestResponse" -> {
                        // Any status other than 1 shows the fixed result 1010 without reading the
                        // map.
                        if (status != 1) {
                            // fixed status code shown when the request failed
                            context.runOnUiThread { context.showSelfTestResult(1010) }
                            return
                        }
                        // The map is read inside the posted lambda, so a missing or non-Int
                        // testStatus makes the cast throw on the UI thread rather than here.
                        context.runOnUiThread { context.showSelfTestResult(params["testStatus"] as Int) }
                        return
                    }
                    "startSelfTestNotification" -> {
                        context.runOnUiThread { context.showSelfTestResult(params["testStatus"] as Int) }
                        return
                    }
                    "selfTesResultsNotification" -> {
                        // The loading dialog is closed first on both paths. A value of 0 shows the
                        // success dialog and any other value shows the failure dialog.
                        val testErrorResults = params["testErrorResults"] as Int
                        context.dismissLoadingDialog()
                        if (testErrorResults == 0) {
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
                        // A resetStatus of 2 sets connecting and shows a wait dialog. Any other
                        // value, like a failed status, only shows the reset error toast.
                        if (params["resetStatus"] as Int == 2) {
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
                        // Follows the same pattern as the reset response: 2 starts the wait state
                        // and any other value shows the restore error toast.
                        if (params["restoreFactoryDefaultsStatus"] as Int == 2) {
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
                            // The dialog text adds the localized message that CommonMsgUtil maps
                            // for this status code.
                            DeviceRequests.Companion.showAlertDialog(context, context.getString(R.string.device_get_time_and_date), "error : ${context.getString(CommonMsgUtil.getServiceStatusMessageResId(status))}")
                            return
                        }
                        // The device sends seconds. Multiplying by 1000L keeps the product in a
                        // Long, because any value above 2,147,483 seconds would overflow an Int
                        // once in milliseconds.
                        val longValue = (params["timeAndDate"] as Int) * 1000L
                        val instance = Calendar.getInstance()
                        instance.setTimeInMillis(longValue)
                        // Only month, day, hour and minute are shown, and they are formatted in
                        // GMT regardless of the phone's own time zone.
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
                        // errorCode 0 is reported as success. Any other code is shown as its raw
                        // number.
                        val errorCode = params["errorCode"] as Int
                        if (errorCode == 0) {
                            DeviceRequests.Companion.showAlertDialog(context, context.getString(R.string.device_set_time_and_date), "completed successfully ")
                            return
                        } else {
                            DeviceRequests.Companion.showAlertDialog(context, context.getString(R.string.device_set_time_and_date), "error code : $errorCode")
                            return
                        }
                    }
                    "batteryStatusNotification", "batteryStatusResponse" -> {
                        // deviceStatus may be absent from the map; a null is passed on to
                        // DispatchRunnable together with the status.
                        val deviceStatus = params["deviceStatus"] as DeviceStatus?
                        context.runOnUiThread(DispatchRunnable(status, context, deviceStatus))
                        return
                    }
                    "getChamberTemperatureLevelResponse", "getTissueTemperatureLevelResponse", "getDeviceTemperatureResponse" -> {
                        // On failure, the dialog title is the raw message name rather than a
                        // localized string.
                        if (status != 1) {
                            DeviceRequests.Companion.showAlertDialog(
                                context, messageName,
                                "error : ${context.getString(CommonMsgUtil.getServiceStatusMessageResId(status))}"
                            )
                            return
                        }
                        // The title is chosen by case-insensitive comparison, so any name that is
                        // neither the chamber nor the tissue response gets the device temperature
                        // title.
                        DeviceRequests.Companion.showAlertDialog(
                            context, when (true) {
                                messageName.equals("getChamberTemperatureLevelResponse", true) -> context.getString(R.string.device_get_chamber_temperature)
                                messageName.equals("getTissueTemperatureLevelResponse", true) -> context.getString(R.string.device_get_tissue_temperature)
                                else -> context.getString(R.string.device_get_device_temperature)
                            },
                            when (messageName) {
                                "getChamberTemperatureLevelResponse", "getDeviceTemperatureResponse" -> {
                                    // For a chamber response, level 1 with temperature 40 produces
                                    // the chamber-high text followed by a new line and
                                    // "temperature : 40°C". Device responses only recognize level
                                    // 0 as normal.
                                    val temperatureLevelType = params["temperatureLevelType"] as Int
                                    val temperature = params["temperature"] as Int
                                    val sb = "temperatureLevelType : ${
                                        context.getString(if (messageName.equals("getDeviceTemperatureResponse", true)) when (temperatureLevelType) {
                                            0 -> R.string.device_temperature_normal
                                            else -> R.string.device_temperature_unknown
                                        } else when(temperatureLevelType) {
                                            0 -> R.string.chamber_temperature_normal
                                            1 -> R.string.chamber_temperature_high
                                            2 -> R.string.chamber_temperature_extremely_high
                                            else -> R.string.chamber_temperature_unknown
                                        })
                                    }"
                                    "$sb\ntemperature : $temperature°C"
                                }
                                "getTissueTemperatureLevelResponse" -> {
                                    // A tissue response shows only the level, with no temperature
                                    // line. Levels other than 0 to 2 fall back to the
                                    // device-unknown string.
                                    val temperatureLevelType = params["temperatureLevelType"] as Int
                                    "temperatureLevelType : ${
                                        context.getString(when (temperatureLevelType) {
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
                        // Nothing is posted to an activity that is already finishing.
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
                            // The trailing number differs per notification: 2 for system errors, 0
                            // for tissue temperature, 1 for chamber temperature and 3 for medical
                            // library errors. Branch 2 uses the same mapping.
                            context.runOnUiThread(DeviceErrorToastRunnable(params, context, 2))
                            return
                        }
                    }
                    "tissueTemperatureLevelNotification" -> {
                        if (context.isFinishing) {
                            return
                        } else {
                            context.runOnUiThread(DeviceErrorToastRunnable(params, context, 0))
                            return
                        }
                    }
                    "chamberTemperatureNotification" -> {
                        if (context.isFinishing) {
                            return
                        } else {
                            context.runOnUiThread(DeviceErrorToastRunnable(params, context, 1))
                            return
                        }
                    }
                    "medLibErrorNotification" -> {
                        if (context.isFinishing) {
                            return
                        } else {
                            context.runOnUiThread(DeviceErrorToastRunnable(params, context, 3))
                            return
                        }
                    }
                    else -> {
                        // Unrecognized message names are ignored.
                        return
                    }
                }
            }
            1 -> {
                // The method is looked up by reflection on every run. If no such declared method
                // exists, getDeclaredMethod throws out of run.
                val message = this.payload as String?
                val error = this.extra as Throwable?
                // notifyError is package-private in CameraX
                EncoderImpl::class.java.getDeclaredMethod("notifyError", Int::class.java, String::class.java, Throwable::class.java)
                    .apply { isAccessible = true }.invoke(this.target as EncoderImpl, this.status, message, error)
                return
            }
            // Unlike kind 0, the activity is nullable here and is dereferenced with !!, so a null
            // activity throws on the first use in any matching case.
            2 -> {
                val messageName = this.payload as String
                val activity = this.extra as MeasurementActivity?
                val params = this.target as HashMap<*, *>
                when (messageName) {
                    "startMeasurementResponse" -> {
                        // With a successful status, a measurement status of 0 or 1 shows the stop
                        // control. Any other value shows the activity's message for that code.
                        if (status == 1) {
                            val measurementStatus = params["status"] as Int
                            if (measurementStatus == 0 || measurementStatus == 1) {
                                activity!!.setStopVisible()
                                return
                            } else {
                                activity!!.showErrorDialog(activity!!.getErrorMessage(measurementStatus))
                                return
                            }
                        } else {
                            // A failed request shows the localized device error followed by the
                            // raw status number.
                            activity!!.showErrorDialog("${activity!!.getString(R.string.device_error)} error: ${status}")
                            return
                        }
                    }
                    "stopMeasurementResponse" -> {
                        // Mirrors the start response, except that success shows the start control
                        // again.
                        if (status == 1) {
                            val measurementStatus = params["status"] as Int
                            if (measurementStatus == 0 || measurementStatus == 1) {
                                activity!!.setStartVisible()
                                return
                            } else {
                                activity!!.showErrorDialog(activity!!.getErrorMessage(measurementStatus))
                                return
                            }
                        } else {
                            activity!!.showErrorDialog("${activity!!.getString(R.string.device_error)} error: ${status}")
                            return
                        }
                    }
                    "tissueTemperatureLevelNotification" -> {
                        // The notification cases repeat the kind-0 handling against the
                        // measurement activity, including the skip when it is finishing.
                        if (activity!!.isFinishing) {
                            return
                        } else {
                            activity!!.runOnUiThread(DeviceErrorToastRunnable(params, activity!!, 0))
                            return
                        }
                    }
                    "deviceTemperatureNotification" -> {
                        if (activity!!.isFinishing) {
                            return
                        } else {
                            activity!!.runOnUiThread(DeviceTemperatureRunnable(activity!!, 0))
                            return
                        }
                    }
                    "chamberTemperatureNotification" -> {
                        if (activity!!.isFinishing) {
                            return
                        } else {
                            activity!!.runOnUiThread(DeviceErrorToastRunnable(params, activity!!, 1))
                            return
                        }
                    }
                    "medLibErrorNotification" -> {
                        if (activity!!.isFinishing) {
                            return
                        } else {
                            activity!!.runOnUiThread(DeviceErrorToastRunnable(params, activity!!, 3))
                            return
                        }
                    }
                    "systemErrorNotification" -> {
                        if (activity!!.isFinishing) {
                            return
                        } else {
                            activity!!.runOnUiThread(DeviceErrorToastRunnable(params, activity!!, 2))
                            return
                        }
                    }
                    else -> {
                        return
                    }
                }
            }
            else -> {
                // The order matters here. The event store is cleaned up under the guard, then
                // connectivity is checked, and then the upload is either logged directly or a
                // rescheduling section runs under the guard. The guard is read before the try
                // block, so a failure to read it is not caught below.
                val transportContext = this.target as TransportContext?
                val runnable = this.extra as Runnable?
                val uploader = this.payload as Uploader?
                val synchronizationGuard = uploader!!.field("guard") as SynchronizationGuard?
                try {
                    val eventStore = uploader!!.field("eventStore") as EventStore
                    Objects.requireNonNull(eventStore)
                    // The cleanup runs inside the guard's critical section before any decision
                    // about uploading.
                    val cleanUpSection = SynchronizationGuard.CriticalSection { eventStore.cleanUp() }
                    synchronizationGuard!!.runCriticalSection(cleanUpSection as SynchronizationGuard.CriticalSection<Object>)
                    // Connectivity is checked through the Uploader's own Context.
                    val activeNetworkInfo = ((uploader!!.field("context") as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getActiveNetworkInfo()
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        // When a connection is available, logAndUpdateState is called outside the
                        // guard.
                        uploader!!.logAndUpdateState(transportContext!!, status)
                    } else {
                        // Without a connection, a section built from the uploader, the context and
                        // the status runs under the guard instead.
                        val rescheduleSection = UploaderCriticalSection(uploader!!, transportContext!!, status)
                        synchronizationGuard!!.runCriticalSection(rescheduleSection as SynchronizationGuard.CriticalSection<Object>)
                    }
                    return
                } catch (synchronizationException: SynchronizationException) {
                    // If either critical section fails to synchronize, the work is scheduled again
                    // with the status increased by one, so a status of 2 is rescheduled as 3.
                    val workScheduler = uploader!!.field("workScheduler") as WorkScheduler?
                    workScheduler!!.schedule(transportContext!!, status + 1)
                    return
                } finally {
                    // Because this runs in finally, the completion Runnable runs on every path out
                    // of the try, including after the returns above and after a rescheduled
                    // failure.
                    runnable!!.run()
                }
            }
        }
    }

}

/** Uploader keeps these private; its own upload step reads them. */
private fun Uploader.field(name: String): Any? =
    Uploader::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
