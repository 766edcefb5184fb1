/*
 * Builds and posts the app's system notifications from push-message bundles: chat messages, case
 * updates, any other message type, and an incoming video-call ringer. Each show method reads a
 * "notificationid" and a JSON "payload" string from the Bundle. It then builds an Intent to
 * MainActivity carrying a "type" extra and the needed fields, and wraps it in a PendingIntent
 * whose request code is the notification id (0 for the ringer). On API 26+ it creates the channel
 * before calling notify. The ringer uses the fixed id 16721, sets the shared companion flags,
 * holds a short wake lock and plays a ringtone cached on KiviApplication;
 * cancelIncomingCallNotification removes it by the same id.
 */
package com.talrilor.kivihealth.utils

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.firebase.fcm.IncomingCallDeclineReceiver
import com.talrilor.kivihealth.video.VideoCallsActivity
import dashboard.MainActivity
import org.json.JSONObject
import unnamed.ActivityWindowHelper
import unnamed.JavaApiCompat

/**
 * Has no instance state: everything lives in the companion object, so callers use
 * NotificationUtils.showChatNotification(...) and the like directly, and the flags below are
 * shared by the whole process.
 */
class NotificationUtils {

    companion object {

        /** State of the last incoming video-call ringer. */
        var incomingCallAnswered = false
        /**
         * showIncomingVideoCall sets this to true and incomingCallAnswered to false before it
         * posts the ringer; none of the methods here set it back to false.
         */
        var incomingCallActive = false
        /**
         * Reset to false only after the ringer notification has been posted.
         */
        var incomingCallDismissed = false

        /**
         * Needs the payload keys kivipatientid, name, message, netmedspatientid and
         * consultationid; if any is missing, nothing is posted. The message is also dropped while
         * ChatsActivity is resumed, or when the doctor or clinic id does not match the logged-in
         * user.
         */
        fun showChatNotification(
            context: Context,
            data: Bundle,
            appDataManager: AppDataManager
        ) {
            // Clock-based fallback id, used only when the bundle has no "notificationid".
            var notifyId = 0
            try {
                notifyId = System.currentTimeMillis().toInt() / 1000
            } catch (e: Exception) {
                /* */
            }
            // These vals are assigned inside the try; because the catch returns, the compiler
            // treats them as definitely assigned after it.
            val kiviPatientId: String?
            val doctorId: String?
            val clinicId: String?
            val patientName: String?
            val message: String
            val netMedsPatientId: String?
            val consultationId: String?
            try {
                if (data.containsKey("notificationid")) {
                    // Bundle.getInt gives 0 when the key holds a value that is not an Int, such as
                    // a String.
                    notifyId = data.getInt("notificationid")
                }
                // The "{}" default parses, but the required getString calls below then throw
                // JSONException, so a bundle without a payload posts nothing.
                val payload = JSONObject(data.getString("payload", "{}"))
                kiviPatientId = payload.getString("kivipatientid")
                // The payload wins, then the bundle, then "". For example, payload without
                // doctorid and bundle doctorid "7" gives "7". If both are missing, "" must then
                // equal getUserId() for the message to pass.
                doctorId = payload.optString("doctorid", data.getString("doctorid", ""))
                clinicId = payload.optString("clinicid", data.getString("clinicid", ""))
                patientName = payload.getString("name")
                message = payload.getString("message")
                netMedsPatientId = payload.getString("netmedspatientid")
                consultationId = payload.getString("consultationid")
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            try {
                //drop the notification if chats activity is open
                if (ChatsActivity.isResumed) return

                //drop the notification if logged in with other username
                if (doctorId != appDataManager.getUserId()) return

                //drop the notification if logged in with other clinicid
                if (clinicId != appDataManager.getCurrentClinicId()) return

                //build pending intent
                val intent = Intent(context, MainActivity::class.java)
                // NEW_TASK is needed because the context may not be an Activity; with SINGLE_TOP
                // and CLEAR_TOP, an existing MainActivity gets the intent through onNewIntent
                // instead of a new instance being created.
                intent.flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("notificationid", notifyId)
                intent.putExtra("type", "chat")
                intent.putExtra("kivipatientid", kiviPatientId)
                intent.putExtra("consultationid", consultationId)
                intent.putExtra("netmedspatientid", netMedsPatientId)
                intent.putExtra("doctorid", doctorId)
                intent.putExtra("name", patientName)
                intent.putExtra("clinicid", clinicId)

                // FLAG_IMMUTABLE exists only from API 23. The MainActivity intents differ only in
                // extras, so each notification's notifyId is its request code: with a shared one,
                // FLAG_UPDATE_CURRENT would give an older notification the newest extras.
                val pIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(
                        context,
                        notifyId,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        context,
                        notifyId,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }

                // On API 26+ the channel's own sound and vibration settings apply, and the
                // builder's setSound and setVibrate take effect only on older releases.
                val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                //notification title and content
                val stitle = "New chat message from $patientName"

                val builder = NotificationCompat.Builder(context, "com.talrilor.kividoctors.Notification")
                builder.setSmallIcon(R.mipmap.ic_launcher_noti)
                builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                builder.setSound(notificationSoundUri)
                // Pattern in milliseconds: wait 0, vibrate 300, pause 200, vibrate 300.
                builder.setVibrate(longArrayOf(0, 300, 200, 300))
                builder.setContentTitle(stitle)
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
                builder.setAutoCancel(true)
                builder.setContentText(message)
                builder.setContentIntent(pIntent)
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))

                // On API 26+ a notification posted to a channel id that does not exist is not
                // shown, so the channel is created first. Creating it again on every call keeps
                // the user's changes to it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    JavaApiCompat.noOp()
                    notificationManager.createNotificationChannel(JavaApiCompat.createChatChannel())
                }
                // Posting with an id already on screen replaces that notification instead of
                // adding a second one.
                notificationManager.notify(notifyId, builder.build())
            } catch (e: Exception) {
                // This catch covers the drop checks as well as building and posting, so any
                // failure there leaves no notification.
                e.printStackTrace()
                return
            }
        }

        /**
         * Any other message type: the bundle's "title" and "body" in a notification that opens
         * MainActivity with the message's type and payload, posted on the all-notifications
         * channel.
         */
        fun showNotifications(context: Context, data: Bundle) {
            // Unlike the chat and case paths, the division happens before toInt: for example,
            // 5,000 ms gives id 5.
            val notifyId = if (data.containsKey("notificationid")) data.getInt("notificationid")
            else (System.currentTimeMillis() / 1000).toInt()
            try {
                val intent = Intent(context, MainActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("notificationid", notifyId)
                // type defaults to "" and payload to "{}"; the payload is passed on as a raw
                // string and is not parsed here.
                intent.putExtra("type", data.getString("type", ""))
                intent.putExtra("payload", data.getString("payload", "{}"))
                val pIntent = PendingIntent.getActivity(
                    context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val body = data.getString("body", "")
                val builder = NotificationCompat.Builder(context, "com.talrilor.kividoctors.Notification")
                builder.setSmallIcon(R.mipmap.ic_launcher_noti)
                // Falls back to the app name when the bundle has no "title".
                builder.setContentTitle(data.getString("title", context.getString(R.string.app_name)))
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
                builder.setContentText(body)
                builder.setAutoCancel(true)
                builder.setContentIntent(pIntent)
                builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(JavaApiCompat.createAllNotificationsChannel())
                }
                notificationManager.notify(notifyId, builder.build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Only kivipatientid is required; the other fields fall back to defaults, so a case
         * notification is dropped only when that key or a parsable payload is missing.
         */
        fun showCaseNotification(context: Context, data: Bundle) {
            var notifyId = 0
            try {
                notifyId = System.currentTimeMillis().toInt() / 1000
            } catch (e: Exception) {
                /* */
            }
            val kiviPatientId: String?
            val firstName: String?
            val lastName: String?
            val notificationTitle: String
            val notificationBody: String
            try {
                if (data.containsKey("notificationid")) {
                    notifyId = data.getInt("notificationid")
                }
                val payload = JSONObject(data.getString("payload", "{}"))
                kiviPatientId = payload.getString("kivipatientid")
                // Missing name and lastname both become "", which feeds the "name" extra below.
                firstName = payload.optString("name", "")
                lastName = payload.optString("lastname", "")
                val reason = payload.optString("reason", "")
                // The payload's title wins; otherwise the string resource is used.
                notificationTitle = payload.optString(
                    "title", context.resources.getString(R.string.nms_case_notifiicatons_text)
                )
                // The bundle's "body" wins, then the payload's "reason", then "".
                notificationBody = data.getString("body", reason)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            try {
                //build pending intent
                val intent = Intent(context, MainActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("notificationid", notifyId)
                intent.putExtra("type", "case")
                intent.putExtra("kivipatientid", kiviPatientId)
                // For example, name "X" and lastname "Y" give "X Y"; a missing lastname gives "X "
                // with a trailing space.
                intent.putExtra("name", "$firstName $lastName")

                val pIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(
                        context,
                        notifyId,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        context,
                        notifyId,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }

                val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                //notification title and content
                val builder = NotificationCompat.Builder(context, "com.talrilor.kividoctors.Notification")
                builder.setSmallIcon(R.mipmap.ic_launcher_noti)
                builder.setContentTitle(notificationTitle)
                builder.setSound(notificationSoundUri)
                builder.setVibrate(longArrayOf(0, 300, 200, 300))
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(notificationBody))
                builder.setAutoCancel(true)
                builder.setContentText(notificationBody)
                builder.setContentIntent(pIntent)
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    JavaApiCompat.noOp()
                    // Case notifications are posted on the same channel as chat messages.
                    notificationManager.createNotificationChannel(JavaApiCompat.createChatChannel())
                }
                notificationManager.notify(notifyId, builder.build())
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }

        /**
         * Shows a full-screen, ongoing call notification with Decline and Answer actions and
         * starts the ringtone. The context must not be null: the !! calls below throw
         * NullPointerException otherwise.
         */
        fun showIncomingVideoCall(context: Context?, data: Bundle) {
            val payload: String = data.getString("payload", "{}")
            // A malformed payload makes JSONObject throw, and nothing here catches it, so the
            // caller gets the exception before any flag or notification changes.
            val payloadJson = JSONObject(payload)
            val patientName = payloadJson.optString("patientname", "")
            val intent = Intent(context, MainActivity::class.java)
            // The same fixed id is used for notify and for both cancel paths, so MainActivity
            // receives the id it can cancel.
            intent.putExtra("notificationid", 16721)
            intent.putExtra("type", "jhh-videocall-ringer")
            intent.putExtra("payload", payload)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            incomingCallAnswered = false
            incomingCallActive = true

            // Request code 0 with FLAG_UPDATE_CURRENT means each new ringer rewrites the extras of
            // the one shared PendingIntent, which serves as both the full-screen intent and the
            // Answer action.
            val pIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            val powerManager = context!!.getSystemService(Context.POWER_SERVICE) as PowerManager
            val wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "MedApp::VideoCallWakeLock"
            )
            // The timeout releases the lock by itself after 5 seconds, so no release call is
            // needed.
            wakeLock.acquire(5000)

            // A separate call channel from the one used by the chat, case and other message
            // notifications.
            val builder = NotificationCompat.Builder(context, "com.talrilor.kividoctors.JioHealthHubVideoCall")
            builder.setSmallIcon(R.mipmap.ic_launcher_noti)
            builder.setContentTitle("Incoming video call")
            builder.setContentText(patientName)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setCategory(NotificationCompat.CATEGORY_CALL)
            // Ongoing keeps the user from swiping the ringer away; OnlyAlertOnce stops a re-post
            // under the same id from alerting again.
            builder.setOngoing(true)
            builder.setOnlyAlertOnce(true)
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // Passing true asks for the full-screen activity even where a heads-up alert would
            // otherwise be shown, such as on a locked screen.
            builder.setFullScreenIntent(pIntent, true)

            // show hangup option: it stops the ringer where it is, without opening the app
            builder.addAction(
                R.drawable.ic_phone_hangup,
                "Decline",
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(context, IncomingCallDeclineReceiver::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            // show accept option
            builder.addAction(
                R.drawable.ic_call_white,
                "Answer",
                pIntent
            )

            val notification: Notification = builder.build()

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                JavaApiCompat.noOp()
                notificationManager.createNotificationChannel(ActivityWindowHelper.createVideoCallChannel())
            }
            // Posting again under 16721 replaces any ringer already showing.
            notificationManager.notify(16721, notification)

            incomingCallDismissed = false

            //init ringtone
            val application = KiviApplication.getInstance()

            //sound
            try {
                // The Ringtone is created once and cached on KiviApplication.ringtone, so later
                // calls replay the same instance instead of creating another.
                if (KiviApplication.ringtone == null) {
                    val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                    KiviApplication.ringtone = RingtoneManager.getRingtone(
                        application.applicationContext,
                        ringtoneUri
                    )
                }
                // Errors from creating or playing the ringtone are printed only; the notification
                // is already posted by this point.
                KiviApplication.ringtone?.play()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Removes only the ringer notification (id 16721). It neither stops the ringtone nor
         * changes the companion flags.
         */
        fun cancelIncomingCallNotification(
            context: Context?
        ) {
            val notificationManager =
                context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(16721)
        }

        /**
         * Removes whatever notification holds id 123, a different id from the ringer's 16721; any
         * error is printed and swallowed.
         */
        fun cancelVideoCallNotification(videoCallsActivity: VideoCallsActivity) {
            try {
                val notificationManager =
                    videoCallsActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(123)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A closed set of singletons, one per message kind, so a when over Type can be exhaustive
     * without an else branch. As data objects, each one's toString is its own name, for example
     * "Chat".
     */
    sealed class Type {
        data object Chat : Type()
        data object JhhVideoCallRinger : Type()
        data object JhhVideoCall : Type()
        data object JhhAppointmentBooking : Type()
        data object AppointmentReschedule : Type()
        data object AppointmentCancel : Type()
        data object JhhConsultSettings : Type()
        data object Case : Type()
    }
}
