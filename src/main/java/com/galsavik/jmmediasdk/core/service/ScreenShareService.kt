/*
 * Runs screen sharing as a started service that cannot be bound and that puts itself in the
 * foreground from onCreate. It keeps the intent and application context of each start request.
 * onCreate builds a notification on channel id "share". On API 26 and up it first registers the
 * channel returned by JavaApiCompat. On API 29 and up the foreground start goes through
 * RenderNodeHelper, on 26 to 28 startForeground is called with id 1, and below 26 no foreground
 * call is made. mIntent and mContext stay null until onStartCommand has run.
 */
package com.galsavik.jmmediasdk.core.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjection
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import unnamed.JavaApiCompat
import unnamed.RenderNodeHelper

class ScreenShareService : Service() {

    var mIntent: Intent? = null
    var mContext: Context? = null

    override fun onCreate() {
        val notificationId = 1
        val channelId = "share"

        val notificationBuilder: NotificationCompat.Builder
        val notification: Notification?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            JavaApiCompat.noOp()
            val channel = JavaApiCompat.createShareChannel()
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.createNotificationChannel(channel)
        }

        notificationBuilder = NotificationCompat.Builder(this, channelId)

        notification = notificationBuilder
            .setContentTitle("")
            .setContentText("")
            .build()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RenderNodeHelper.startForegroundNotification( this,notification)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(notificationId, notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mContext = applicationContext
        mIntent = intent
        // START_STICKY lets the system recreate the service after killing it, and that restart may
        // carry a null intent, which then overwrites mIntent.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    class MediaProjectionCallback : MediaProjection.Callback() {
        override fun onStop() {}
    }

    companion object {
        private const val TAG = "JMMedia_ScreenShareService"
    }
}
