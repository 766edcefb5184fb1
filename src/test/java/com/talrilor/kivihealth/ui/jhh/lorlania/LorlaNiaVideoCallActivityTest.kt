package com.talrilor.kivihealth.ui.jhh.lorlania

import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.utils.Constants
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPowerManager
import stubs.keystore.AndroidKeyStoreProvider
import stubs.meeting.MeetingServer

/** A JHH video consult, started as the "jhh-videocall" notification starts it, joins the meeting and leaves it. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LorlaNiaVideoCallActivityTest {

    companion object {
        lateinit var meetings: MeetingServer

        @BeforeClass
        @JvmStatic
        fun startServers() {
            SessionStandIn.start()
            meetings = MeetingServer.start(0)
            System.setProperty("lorlania.meeting.url", meetings.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            meetings.stop()
            SessionStandIn.backend.stop()
        }

        /** A phone with a network, its ANDROID_ID, the call's permissions and a ringtone to play; a call rings over the lock screen. */
        fun phoneReadyForCalls(): android.app.Application {
            val app = RuntimeEnvironment.getApplication()
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            val internet = ShadowNetworkCapabilities.newInstance()
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(internet).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
            // Robolectric's unlocked keyguard refuses the screen's null dismiss callback
            shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
            return app
        }
    }

    private fun doctorInRoom() = meetings.roomParticipants("4711").any { it.optString("participantName") == "Dr Rao" }

    /** The call screen as the "jhh-videocall" notification's createIntent starts it, ringing when [ringing]. */
    private fun callScreen(ringing: Boolean): ActivityController<LorlaNiaVideoCallActivity> {
        AndroidKeyStoreProvider.install()
        meetings.addMeeting("4711", "2468", "Consultation", "Patient", "host-token")
        SessionStandIn.logIn().setUserName("Dr Rao")
        val app = phoneReadyForCalls()
        val intent = Intent(app, LorlaNiaVideoCallActivity::class.java)
            .putExtra("appointmentid", "A1").putExtra("callerid", "C1").putExtra("meetingid", "4711")
            .putExtra("meetingtoken", "2468").putExtra("kivipatientid", "P1").putExtra("patientname", "")
            .putExtra("from_notification", ringing)
        // a meeting left before (the other test, same process) makes the screen close at once; a
        // new process, like the "jhh-videocall" dispatch, starts with clinic mode off
        Constants.setClinicMode(false)
        return Robolectric.buildActivity(LorlaNiaVideoCallActivity::class.java, intent).apply { create().start().postCreate(null).resume().visible() }
    }

    /** The call screen's button that shows [word], on a phone's screen; it has a finger's size. */
    private fun button(activity: LorlaNiaVideoCallActivity, word: String): View =
        SessionStandIn.byWord(SessionStandIn.laidOut(activity.window.decorView, 411, 891), word).also { assertTrue(word, it.height >= 48 && it.width >= 48) }

    @Test
    fun joinsAndLeavesTheConsult() {
        val controller = callScreen(ringing = false)
        val activity = controller.get()

        // the meeting room holds the doctor, and the screen (the meeting's listener) heard the join
        SessionStandIn.waitFor { doctorInRoom() && activity.binding.optionImage.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.callerImage.visibility)

        // hanging up leaves the meeting and closes the screen
        button(activity, "Decline").performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        SessionStandIn.waitFor { !doctorInRoom() }
    }

    @Test
    fun answeringTheRingingCallJoinsIt() {
        val controller = callScreen(ringing = true)
        val activity = controller.get()
        button(activity, "Answer").performClick()
        SessionStandIn.waitFor { doctorInRoom() }
        assertTrue(!activity.isFinishing)
        button(activity, "Decline").performClick()
        controller.pause().stop().destroy()
        SessionStandIn.waitFor { !doctorInRoom() }
    }

    @Test
    fun closingTheConsultLetsThePhoneSleep() {
        val controller = callScreen(ringing = false)
        SessionStandIn.waitFor { doctorInRoom() }
        button(controller.get(), "Decline").performClick()
        controller.pause().stop().destroy()
        SessionStandIn.waitFor { !doctorInRoom() }
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }
}
