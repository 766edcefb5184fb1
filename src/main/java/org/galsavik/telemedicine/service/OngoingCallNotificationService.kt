package org.galsavik.telemedicine.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.util.ForegroundServiceNotification
import unnamed.MediaFormatAccessors

/**
 * Keeps the meeting going while its screen is in the background, under an ongoing notification
 * with the text it is started with ("notification_text"). The meeting screen starts it on pause
 * and stops it on resume.
 */
class OngoingCallNotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = ForegroundServiceNotification.createNotification(
            this, intent?.getStringExtra("notification_text"), getString(R.string.app_name)
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaFormatAccessors.startCallForeground(this, NOTIFICATION_ID, notification)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        return START_NOT_STICKY
    }

    companion object {
        const val NOTIFICATION_ID = 7301
    }
}
