/*
 * Receives FCM messages and turns their data payloads into notifications. Each payload is copied
 * into a Bundle and must pass several checks, in order. These are: notification permission on
 * Android 13+, a logged-in flag in encrypted preferences, a non-empty type, and doctor and clinic
 * ids that match the current session. The type then picks the NotificationUtils call to make. A
 * video-call ringer also schedules DelayedCallEndTask to end the ring after 30 seconds. New tokens
 * are saved to encrypted preferences.
 */
package com.talrilor.kivihealth.firebase.fcm

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.utils.Constants
import com.talrilor.kivihealth.utils.NotificationUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt generates the base class and injects appDataManager into it. The isInitialized check below
 * covers messages that arrive before injection.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class FireBaseMessagingService : Hilt_FireBaseMessagingService() {

    @Inject
    lateinit var appDataManager: AppDataManager

    companion object {
        const val initialNotificationId = 0
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // On Android 13 and later, a message is dropped entirely if the notification permission is
        // missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Only data payloads are handled, so messages with an empty data map are ignored.
        if (remoteMessage.data.isNotEmpty() && ::appDataManager.isInitialized) {
            val bundle = Bundle()
            // Every data entry is copied as a string so it can be passed along to
            // NotificationUtils as a Bundle.
            for (entry in remoteMessage.data.entries) bundle.putString(entry.key, entry.value)
            // If the stored is_login flag is false or missing, nothing is shown.
            if (!appDataManager.appPreferences.encryptedPreferences.getBoolean(
                    "is_login", false
                )
            ) {
                return
            }
            // A missing "type" key reads as "", so such messages stop here.
            val notificationType = bundle.getString("type", "")
            if (notificationType.isNullOrEmpty()) {
                return
            }
            // An empty id means the message is not limited to one doctor or clinic, so it passes.
            // A non-empty id must match the current session: doctorid "42" is dropped while user
            // "17" is signed in.
            val clinicId = bundle.getString("clinicid", "")
            val userId = bundle.getString("doctorid", "")

            // Check if message is for the current active user
            if (!userId.isNullOrEmpty() && !userId.equals(appDataManager.userId)) {
                return
            }
            // Check if id clinic based message is for the current clinic
            if (!clinicId.isNullOrEmpty() && !clinicId.equals(appDataManager.currentClinicId)) {
                return
            }

            // Any type other than the three named ones goes to the generic notification path.
            when (bundle.getString("type")) {
                "chat" -> {
                    NotificationUtils.showChatNotification(applicationContext, bundle, appDataManager)
                }

                "case" -> {
                    NotificationUtils.showCaseNotification(applicationContext, bundle)
                }

                "jhh-videocall-ringer" -> {
                    // Check id clinic based message is for the current clinic and belongs to active user
                    if (!appDataManager.currentClinicId.equals(clinicId) || !appDataManager.userId.equals(
                            userId
                        ) || Constants.debugEnabled
                    ) {
                        // The ringer check is stricter than the earlier one. A payload without an
                        // id fails here unless the current value is also empty, and debug mode
                        // always suppresses the ringer.
                        return
                    }
                    // Show call notification
                    NotificationUtils.showIncomingVideoCall(applicationContext, bundle)
                    // Dismiss notification after 30 seconds
                    Handler(Looper.getMainLooper()).postDelayed(DelayedCallEndTask(this), 30 * 1000)
                }

                else -> {
                    // This is the fallback for every other non-empty type value.
                    NotificationUtils.showNotifications(applicationContext, bundle)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        // Empty tokens are ignored. A non-empty token is stored under firebase_token, and apply
        // writes it asynchronously.
        if (token.isNotEmpty()) {
            appDataManager.appPreferences.encryptedPreferences.edit().putString("firebase_token", token).apply()
        }
    }
}
