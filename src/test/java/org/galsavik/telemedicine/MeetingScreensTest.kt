/*
 * Robolectric tests that drive the meeting view model and its video screen helper against a
 * meeting server started once for the class, plus one test that drives the virtual background
 * screen. Both meeting tests keep the same setup order. First they give the active network
 * internet over Wi-Fi, rebuild the app modules, choose the environment, and set a device id and a
 * media length. Then they set the meeting id, pin and name on the view model and wait for its room
 * details. Only after that is the helper built, handed to the model, given the model's video state
 * and the InitMediaHelper event, which ends with the listener filling the joined list.
 */
package org.galsavik.telemedicine

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize
import androidx.core.os.bundleOf
import com.lorlania.core.CoreApplication
import com.lorlania.core.constant.Constant
import com.lorlania.core.main.models.JMMeetingUser
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinState
import com.lorlania.core.utils.BaseUrl
import com.talrilor.kivihealth.ui.SessionStandIn
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.galsavik.telemedicine.coreTemplate.ui.common.StateEventWithContent
import org.galsavik.telemedicine.coreTemplate.ui.vidyoScreen.VideoScreenHelper
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModel
import org.galsavik.telemedicine.coreTemplate.viewModel.CoreTemplateViewModelFactory
import org.galsavik.telemedicine.coreTemplate.viewModel.VidyoViewModel
import org.galsavik.telemedicine.sdkmanager.LorlaNiaListener
import org.galsavik.telemedicine.templates.core.telephony.event.NativeCallSharedEvent
import org.galsavik.telemedicine.templates.core.virtualBackground.VirtualBackgroundSelectorScreen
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
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.meeting.MeetingServer

/**
 * The meeting screens' view model and video helper join a meeting of the meeting service
 * stand-in as CoreNav drives them, tell their listener of the join, and leave the meeting.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MeetingScreensTest {

    companion object {
        /**
         * Shared by every test in the class. The two meeting tests use different meeting ids (4711
         * and 4712), so their rooms on this one server stay apart.
         */
        lateinit var server: MeetingServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = MeetingServer.start(0)
            // Set once, before any test creates a view model.
            System.setProperty("lorlania.meeting.url", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Runs after all tests, so the server lives across every test method.
            server.stop()
        }
    }

    /**
     * Written by the listener and polled by await. A copy-on-write list keeps those reads
     * consistent even if the join callback runs on another thread. JUnit makes a new test instance
     * per method, so the list starts empty in each test.
     */
    private val joined = CopyOnWriteArrayList<JMMeetingUser>()

    /**
     * Only local joins are recorded, because the tests check nothing the other two callbacks would
     * report.
     */
    private val listener = object : LorlaNiaListener {
        override fun onLeaveMeeting() {}
        override fun onParticipantIconClicked() {}
        override fun onLocalJoinedRoom(jmMeetingUser: JMMeetingUser) {
            joined.add(jmMeetingUser)
        }
    }

    /** Waits for a value, letting the main looper (and with it Compose's frames and delays) run meanwhile. */
    private fun <T> await(what: String, value: () -> T?): T {
        // A 60-second real-time deadline. Each pass takes at least 20 ms of sleep, so at most
        // about 3000 passes run before the timeout.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            // Advances the paused main looper's clock by 100 ms and runs whatever is due in that
            // window, such as delayed coroutines and Compose frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A non-null value ends the wait at once. Callers turn "not yet" into null with as?
            // casts, firstOrNull or takeIf.
            value()?.let { return it }
            // Real time lets work on other threads, such as network calls to the server, move on
            // between passes.
            Thread.sleep(20)
        }
        // Names the awaited step, so a timeout points at the stage that never completed.
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun joinsAndLeavesAMeeting() {
        // The id and pin here must match what the view model and the screen arguments get below.
        // Otherwise the room details wait times out.
        server.addMeeting("4711", "2468", "Consultation", "Dr. Rao", "host-token")
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(internet).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Sets the capabilities on the active network, so any check of it sees internet over
        // Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // Done after the network is set up and before the view model factory runs. The meeting
        // tests keep the same order.
        CoreApplication().recreateModules(app)
        BaseUrl.initializedNetworkInformation(Constant.Environment.PROD)
        // a device has an id; Robolectric's has none until one is set
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // the chimes play as one-second sounds
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

        // what CoreNav and initiateCore do with the screens' CoreData: the view model joins the meeting
        val model = CoreTemplateViewModelFactory(app, NativeCallSharedEvent()).create(CoreTemplateViewModel::class.java)
        // meetingID and meetingPin match the meeting added above. watchPartyUserName is the name
        // the server later lists as participantName.
        model.meetingID = "4711"
        model.meetingPin = "2468"
        model.watchPartyUserName = "Doctor"
        model.collectDownloadManagerState()
        // A failure state would not cast to Success, so that case shows up as a timeout here.
        await("the room details") { model.roomDetails.value as? RoomDetailsWithPinState.Success }
        // then, as joinWatchParty, CoreNav and VidyoScreens do: the meeting screen's helper gets the
        // screen's arguments and the view model's InitMediaHelper, which starts the media
        model.prepareMediaScreenInformation(bundleOf("GuestName" to "Doctor", "MeetingID" to "4711", "MeetingPin" to "2468"))
        // setup() takes the activity through create, start and resume, so the helper gets a live
        // activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vidyo = VidyoViewModel()
        // A portrait size, 411 wide and 891 high. The lambda argument does nothing in this test.
        val helper = VideoScreenHelper(activity, vidyo, model, {}, listener, IntSize(411, 891))
        // The helper is placed in the model before the video state and event are passed, so the
        // model can reach it.
        model.videoScreenHelper = mutableStateOf(helper)
        vidyo.setArgs(model.videoFragmentState.value)
        // Only a Triggered event carries content. Any other state casts to null and keeps the wait
        // going.
        val init = await("InitMediaHelper") { model.coreTemplateToVideoScreenEvent.value as? StateEventWithContent.Triggered }
        // Passing the event's content on is what leads to the listener's onLocalJoinedRoom.
        helper.onReceiveWatchPartyToVideoScreenEvent(init.content)

        val user = await("the screens' join") { joined.firstOrNull() }
        val inRoom = await("the doctor in the room") {
            // The participant is found by the name set as watchPartyUserName and GuestName above.
            server.roomParticipants("4711").firstOrNull { it.optString("participantName") == "Doctor" }
        }
        // Ties the local join to the server's record. The uid the app got must be the
        // participantId the server gave.
        assertEquals(inRoom.getString("participantId"), user.uid)

        // the screen's end (CoreNav's onDestroy) leaves the meeting
        model.leaveMeeting()
        // takeIf yields the list only once it is empty, so the wait ends when no participant is
        // left in meeting 4711.
        await("the doctor out of the room") { server.roomParticipants("4711").takeIf { it.isEmpty() } }
    }

    @Test
    fun deletesACustomBackground() {
        val app = RuntimeEnvironment.getApplication()
        CoreApplication().recreateModules(app)
        BaseUrl.initializedNetworkInformation(Constant.Environment.PROD)
        val model = CoreTemplateViewModelFactory(app, NativeCallSharedEvent()).create(CoreTemplateViewModel::class.java)
        // a background picture the user added in an earlier meeting
        val picture = File(app.filesDir, "background.png").apply { writeBytes(ByteArray(1)) }
        // The saved set holds exactly this path, so it must be empty after the delete.
        model.preferenceHelper.setUserChosenBackgroundImages(setOf(picture.path))
        // CoreNav's background destination
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VirtualBackgroundSelectorScreen(coreTemplateViewModel = model) {} }
        // Lets the first composition happen before the taps look for the tiles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // the user selects the picture's tile, then taps the delete button it shows
        SessionStandIn.tapPicture(activity, "Vb Image")
        SessionStandIn.tapPicture(activity, "Close")
        // Both the saved path and the file itself must be gone.
        assertEquals(emptySet<String>(), model.preferenceHelper.getUserChosenBackgroundImages())
        assertFalse(picture.exists())
    }

    @Test
    fun aPhoneCallEndingInTheBackgroundLeavesTheCameraOff() {
        // A different meeting id from the first test, because the server is shared for the whole
        // class.
        server.addMeeting("4712", "2468", "Consultation", "Dr. Rao", "host-token")
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(internet).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        CoreApplication().recreateModules(app)
        BaseUrl.initializedNetworkInformation(Constant.Environment.PROD)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

        // the doctor joins with the camera on, as the consult screen's join config asks
        val model = CoreTemplateViewModelFactory(app, NativeCallSharedEvent()).create(CoreTemplateViewModel::class.java)
        model.meetingID = "4712"
        model.meetingPin = "2468"
        model.watchPartyUserName = "Doctor"
        // The join starts with the camera on, which the assertFalse below confirms before the
        // call.
        model.isInitialVideoOn = true
        model.collectDownloadManagerState()
        await("the room details") { model.roomDetails.value as? RoomDetailsWithPinState.Success }
        model.prepareMediaScreenInformation(bundleOf("GuestName" to "Doctor", "MeetingID" to "4712", "MeetingPin" to "2468"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vidyo = VidyoViewModel()
        val helper = VideoScreenHelper(activity, vidyo, model, {}, listener, IntSize(411, 891))
        model.videoScreenHelper = mutableStateOf(helper)
        vidyo.setArgs(model.videoFragmentState.value)
        val init = await("InitMediaHelper") { model.coreTemplateToVideoScreenEvent.value as? StateEventWithContent.Triggered }
        helper.onReceiveWatchPartyToVideoScreenEvent(init.content)
        await("the screens' join") { joined.firstOrNull() }
        // Reads again on each call. first throws if the helper's users hold no local user.
        val cameraOff = { helper.userManager.users.first { it.isLocalUser() }.isVideoMuted }
        assertFalse(cameraOff())

        // the screen goes to the background (CoreNav's onEnterBackground), the doctor makes a phone call and hangs up;
        // the camera stays off while the meeting is in the background
        helper.onPause()
        // Off-hook then idle: a call that starts and ends. Each broadcast gets 3 seconds of looper
        // time, so handling delayed after the state change still runs.
        for (state in listOf(TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE)) {
            app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        }
        // After the call has ended, the local user's video is still muted.
        assertTrue(cameraOff())
    }
}
