package org.galsavik.telemedicine.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.talrilor.kividoctors.R
import org.galsavik.telemedicine.util.ForegroundServiceNotification
import unnamed.MediaFormatAccessors

/**
 * The foreground service screen sharing needs while it runs (media projection), under a
 * notification with the text it is started with ("notification_text"). The meeting screen starts
 * it when the local screen share starts and stops it when the share stops.
 */
class OnGoingScreenShareService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = ForegroundServiceNotification.createNotification(
            this, intent?.getStringExtra("notification_text"), getString(R.string.app_name)
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaFormatAccessors.startScreenShareForeground(this, NOTIFICATION_ID, notification)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        return START_NOT_STICKY
    }

    companion object {
        const val NOTIFICATION_ID = 7302
    }
}
