/*
 * Posts a system notification for an incoming payload, chosen by kind: 0 treats the payload as
 * chat message JSON and any other value as case JSON. Each branch first requires notification
 * permission on Android 13 and later, and skips posting while the matching screen is resumed. It
 * then parses the payload with Gson only to confirm that it is usable, and passes the raw string
 * to NotificationUtils in a Bundle.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.model.response.Case
import com.talrilor.kivihealth.model.response.MessageResponse
import com.talrilor.kivihealth.ui.nms.NmsConsultationActivity
import com.talrilor.kivihealth.utils.NotificationUtils

import dashboard.MainActivity

class MainNotificationRunnable(
    val activity: MainActivity,
    val payload: String,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Before TIRAMISU (API 33), POST_NOTIFICATIONS is not a runtime permission, so the
                // version check alone lets older devices through.
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                        activity,
                        android.Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED) && !ChatsActivity.isResumed
                ) {
                    // Any exception thrown while parsing or posting is caught and discarded, so a
                    // malformed payload produces no notification and no error.
                    try {
                        val response = Gson().fromJson(payload, MessageResponse::class.java)
                        if (response != null) {
                            val data = Bundle()
                            data.putString("type", "chat")
                            data.putString("payload", payload)
                            data.putString("clinicid", activity.viewModel.appDataManager.currentClinicId)
                            // The recipient from the parsed message fills doctorid, while clinicid
                            // comes from the app data manager, not from the payload.
                            data.putString("doctorid", response.touser)
                            NotificationUtils.showChatNotification(
                                activity,
                                data,
                                activity.viewModel.appDataManager
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            else -> {
                val case = this.payload
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                        activity,
                        android.Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED) && !NmsConsultationActivity.resumed
                ) {
                    try {
                        // The parsed Case serves only as a non-null check; the notification
                        // receives the original string.
                        val response = Gson().fromJson(case, Case::class.java)
                        if (response != null) {
                            val data = Bundle()
                            data.putString("type", "case")
                            data.putString("payload", case)
                            NotificationUtils.showCaseNotification(activity, data)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
