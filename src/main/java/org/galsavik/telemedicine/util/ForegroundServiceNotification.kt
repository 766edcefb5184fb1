/*
 * Builds a call-category notification with maximum priority and public visibility, and registers
 * its channel first on Android 8.0 and later. createNotification calls createChannel inside the
 * builder block, so the channel exists before build() runs. The same literal channel id appears in
 * the builder, in setChannelId and in the channel itself, and all three must stay identical.
 */
package org.galsavik.telemedicine.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.talrilor.kividoctors.R
import unnamed.JavaApiCompat
import unnamed.NotificationHelper

object ForegroundServiceNotification {
    fun createNotification(context: Context, content: String?, title: String?): Notification {
        return NotificationCompat.Builder(context, "LorlaNiaSDK notification channel").apply {
            createChannel(context)
            setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            setSmallIcon(R.drawable.ic_notification_small_icon)
            setContentTitle(title)
            setContentText(content)
            setStyle(NotificationCompat.BigTextStyle().bigText(content))
            // On 8.0 and later, sound, vibration and lights come from the channel settings below
            // rather than from these defaults.
            setDefaults(Notification.DEFAULT_ALL)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setCategory(Notification.CATEGORY_CALL)
            setChannelId("LorlaNiaSDK notification channel")
            // Tapping the notification dismisses it.
            setAutoCancel(true)
        }.build()
    }

    private fun createChannel(context: Context) {
        // Channels only exist from API 26; on older versions the channel id given to the builder
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            JavaApiCompat.noOp()
            val channel = NotificationChannel("LorlaNiaSDK notification channel", context.getString(R.string.app_name_alert),
                NotificationManager.IMPORTANCE_HIGH).apply {
                // Sound, vibration and lights are set before registration because once a channel
                // exists the app can no longer change those settings.
                NotificationHelper.clearSound(this)
                NotificationHelper.disableVibration(this)
                NotificationHelper.disableLights(this)
            }
            val notificationManager: NotificationManager =
                context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
            // This runs on every createNotification call; registering an existing id again is
            // allowed and only updates its name and description.
            notificationManager.createNotificationChannel(channel)
        }
    }
}
