package com.talrilor.kivihealth.firebase.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.utils.NotificationUtils

/**
 * The incoming video call notification's Decline: stops the ringtone and removes the ringer
 * notification, without opening the app.
 */
class IncomingCallDeclineReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        KiviApplication.stopRingtone()
        NotificationUtils.cancelIncomingCallNotification(context)
    }
}
