package com.talrilor.kivihealth.ui.jhh

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.talrilor.kivihealth.firebase.fcm.FireBaseMessagingService
import com.talrilor.kivihealth.ui.SessionStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreProvider

/** An FCM jhh-videocall-ringer for the logged-in doctor rings as a full-screen call that opens the app with the call's payload. */
@RunWith(RobolectricTestRunner::class)
class IncomingJhhCallTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /**
     * The ringer carries this JSON as its "payload" entry, and the first test compares the
     * full-screen intent's extra to it as an exact string, so the service must forward it
     * unchanged.
     */
    private val payload = """{"appointmentid":"A1","kivipatientid":"p3","patientname":"Neha Shah","meetingid":"m1","meetingtoken":"t1","callerid":"c1"}"""

    /** An FCM ringer for the logged-in doctor; the notification it leaves. */
    private fun ring(): Notification {
        val session = SessionStandIn.logIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // what the log-in leaves: the logged-in flag and the doctor's id
        com.talrilor.kivihealth.data.preference.AppPreferences(app).encryptedPreferences.edit().putBoolean("is_login", true).commit()
        // "7" matches the message's doctorid below, which addresses the ringer to the logged-in
        // doctor.
        session.userPreferences.encryptedPreferences.edit().putString("user_id", "7").commit()

        // create() runs the service's onCreate; onMessageReceived is then called directly, without
        // Firebase delivery.
        val service = Robolectric.buildService(FireBaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("kivi@fcm.googleapis.com").setData(mapOf("type" to "jhh-videocall-ringer",
            "clinicid" to session.currentClinicId, "doctorid" to "7", "payload" to payload)).build())
        return shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(16721)
    }

    @Test
    fun ringerShowsAFullScreenCallCarryingThePayload() {
        val notification = ring()
        assertEquals("Neha Shah", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // savedIntent is the Intent the PendingIntent was built from, so its target and extras are
        // checked without launching it.
        val open = shadowOf(notification.fullScreenIntent).savedIntent
        assertEquals("dashboard.MainActivity", open.component!!.className)
        assertEquals("jhh-videocall-ringer", open.getStringExtra("type"))
        assertEquals(payload, open.getStringExtra("payload"))
    }

    /** The notification's Decline ends the ringer there: the notification goes and no screen opens. */
    @Test
    fun declineFromTheNotificationOpensNothing() {
        val decline = ring().actions.single { it.title.toString() == "Decline" }
        val app = RuntimeEnvironment.getApplication()
        // Idling the main looper after send() lets whatever the action delivers be handled before
        // the two checks.
        decline.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(16721))
    }
}
