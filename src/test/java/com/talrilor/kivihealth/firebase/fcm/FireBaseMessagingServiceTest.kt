/*
 * Drives FireBaseMessagingService with hand-built data messages, reads what it posts from
 * Robolectric's shadow NotificationManager, and replays a notification's content intent into
 * MainActivity as a tap would. The backend comes from SessionStandIn, started once for the class.
 * Each test logs in against it and posts messages whose clinicid is that login's current clinic.
 * The login flag in the encrypted preferences is the state both tests turn on or leave off.
 */
package com.talrilor.kivihealth.firebase.fcm

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.content.edit
import com.google.firebase.messaging.RemoteMessage
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.data.preference.AppPreferences
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.home.calendar.CalendarHome
import dashboard.MainActivity
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreProvider

/** A push message for this clinic becomes a notification; opening it takes the home to the message's page. */
@RunWith(RobolectricTestRunner::class)
class FireBaseMessagingServiceTest {
    /**
     * The backend must be up before either test calls logIn, and it is stopped only after both
     * tests have run.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    /**
     * This is a getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, ahead of any use of AppPreferences' encrypted preferences or
     * AppDataManager.
     */
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun eachNotificationOpensItsOwnPageBesideOthers() {
        // The returned data's currentClinicId is what every message below carries as clinicid, so
        // the service accepts them.
        val data = SessionStandIn.logIn()
        AppPreferences(app).encryptedPreferences.edit { putBoolean("is_login", true) } // as the log-in leaves it
        // Notifications are posted only after this permission is granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val day = LocalDate.now().plusDays(3)
        // 10:00 UTC on the day three days ahead, as epoch seconds; the payload carries it as
        // startdatetime.
        val at = day.atTime(10, 0).toEpochSecond(ZoneOffset.UTC)

        val service = Robolectric.buildService(FireBaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("kivi@fcm.googleapis.com").setData(mapOf(
            "type" to "reschedule-appointment", "clinicid" to data.currentClinicId, "title" to "Visit moved",
            "body" to "Asha Rao's visit moved", "payload" to """{"startdatetime":$at}"""
        )).build())
        // Every chat shares consultationid c1 and differs only by patient id and name, so
        // notifications that overwrote one another would leave fewer than four.
        fun chat(id: String, name: String) = service.onMessageReceived(RemoteMessage.Builder("kivi@fcm.googleapis.com").setData(mapOf(
            "type" to "chat", "clinicid" to data.currentClinicId, "payload" to """{"kivipatientid":"$id","name":"$name",
            "message":"Hello","netmedspatientid":"","consultationid":"c1"}"""
        )).build())
        // Asha Rao's is the older chat, opened below.
        chat("p1", "Asha Rao")
        // A second patient's chat and an NMS case come in later seconds (their ids count seconds).
        Thread.sleep(1000)
        chat("p2", "Ravi Iyer")
        Thread.sleep(1000)
        service.onMessageReceived(RemoteMessage.Builder("kivi@fcm.googleapis.com").setData(mapOf(
            "type" to "case", "clinicid" to data.currentClinicId, "payload" to """{"kivipatientid":"p3","name":"Mira"}"""
        )).build())

        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Four notifications: one reschedule, two chats and one case, each shown separately.
        assertEquals(4, shown.size)
        val moved = shown.single { it.extras.getString(Notification.EXTRA_TITLE) == "Visit moved" }
        // savedIntent is the intent the notification's PendingIntent holds, so building
        // MainActivity with it stands for opening the notification.
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(moved.contentIntent).savedIntent).setup().get()
        // Runs the work MainActivity posted, so the calendar has taken the message's date before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The calendar's today is the message's day, three days ahead, not the real date.
        assertEquals(day, CalendarHome.calendar(home).viewModel.today)

        // The older chat opens its own patient's chat, not the newer one's nor the case's page.
        val older = shown.single { it.extras.getString(Notification.EXTRA_TITLE) == "New chat message from Asha Rao" }
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(older.contentIntent).savedIntent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity gives null once all started intents are drained; the sequence stops
        // there and keeps every one.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        // single fails unless exactly one ChatsActivity was started, and that one must be for p1.
        assertEquals("p1", started.single { it.component?.className == ChatsActivity::class.java.name }.getStringExtra("patient_id"))
    }

    @Test
    fun aMessageForAnotherClinicOrWhileLoggedOutShowsNothing() {
        // logIn does not set is_login, so the first message arrives logged out.
        val data = SessionStandIn.logIn()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(FireBaseMessagingService::class.java).create().get()
        fun receive(clinic: String) = service.onMessageReceived(RemoteMessage.Builder("kivi@fcm.googleapis.com")
            .setData(mapOf("type" to "general", "clinicid" to clinic, "body" to "Hello")).build())

        receive(data.currentClinicId) // logged out: dropped
        AppPreferences(app).encryptedPreferences.edit { putBoolean("is_login", true) }
        receive("another-clinic") // another clinic's message: dropped

        // Both earlier messages were dropped.
        assertEquals(0, shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.size)
        receive(data.currentClinicId)
        // The same message is shown once it is for the current clinic and the user is logged in.
        assertEquals(1, shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.size)
    }
}
