/*
 * Runs the logged-in doctor's home screen on a 411 by 891 dp phone against the backend that
 * SessionStandIn starts once for the class. Tests log in through SessionStandIn, open MainActivity
 * with Robolectric, and poll with waitFor until the calendar, the server or the local database
 * shows the expected result. CalendarHome books appointments and patients on the server as another
 * device would, so the tests see what sync, the live socket, notices, links, permission prompts
 * and the scanner bring to home. home is the shared opening when a test needs the first sync
 * finished.
 */
package dashboard

import android.Manifest
import android.app.Activity
import com.talrilor.kivihealth.dialog.ConfirmationDialog
import com.talrilor.kivihealth.dialog.ScannerResultDialog
import android.content.Intent
import android.provider.Settings
import com.talrilor.kivihealth.dialog.DeviceSecurityInfoDialog
import org.robolectric.shadows.ShadowDialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import androidx.core.content.edit
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.preference.AppPreferences
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.data.db.model.PatientDetails
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.home.calendar.CalendarHome
import com.talrilor.kivihealth.ui.home.more.MoreFragment
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.splash.SplashActivity
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreProvider

/** The home screen after log-in: the day's calendar, sync, live updates, links and prompts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new database handle is built on each use; the tests read and write the app's own tables
     * through it.
     */
    private val db get() = AppDatabase.buildDatabase(app)

    /**
     * Installed before each test, ahead of anything that opens encrypted storage.
     */
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /** Opens the home and waits for the sync its calendar starts. */
    private fun home(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SessionStandIn.waitFor { activity.viewModel!!.syncManager.syncStatus.value == 1 }
        return activity
    }

    /**
     * Logs in again to get a token and the current clinic, then lists that clinic's patients by
     * first name; with lastSync 0 and page 0 it reads only the first page.
     */
    private fun patientsOnServer(): List<String> = SessionStandIn.logIn().let { data ->
        SessionStandIn.post("api/doctorapi/patientlist", data.authToken, """{"clinicid":"${data.currentClinicId}","lastSync":0,"page":0}""")["result"]
            .asJsonObject.getAsJsonArray("patients").map { it.asJsonObject["firstname"].asString }
    }

    @Test
    fun todaysAppointmentsShowOnTheCalendar() {
        // The visit is booked on the server before home opens, so only home's own loading can
        // bring it to the calendar.
        CalendarHome.bookOnAnotherDevice(SessionStandIn.logIn(), "Asha", "10:00")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val calendar = CalendarHome.calendar(activity)

        SessionStandIn.waitFor { calendar.appointmentsAdapter!!.snapshot().items.any { it.patient?.firstName == "Asha" } }
        // single also fails if the visit is shown twice.
        val shown = calendar.appointmentsAdapter!!.snapshot().items.single { it.patient?.firstName == "Asha" }
        assertEquals("10:00 AM", shown.appointment!!.startTime) // the form the app writes its own visits' in
    }

    @Test
    fun moreSyncSendsAPatientAddedOnThisDevice() {
        val clinic = SessionStandIn.logIn().currentClinicId
        val activity = home()
        // A patient added while offline, as the add-patient screen leaves it: waiting for upload.
        runBlocking {
            // The server does not know this id yet; the test passes only once a sync has sent the
            // patient up.
            db.patientDao().insertPatient(Patient(id = "local-9", firstName = "Kiran", clinicId = clinic, uniqueId = "local-9", patientUpload = 1))
            db.patientDetailsDao().insertPatient(PatientDetails(
                0, "Kiran", null, "Das", "male", null, null, null, null, null, "9000000009", null, "C-9", 0, clinic, 0, "local-9", 1,
                null, null, "41", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null
            ))
        }

        activity.binding.bottomNavigation.selectedItemId = R.id.moreFragment
        shadowOf(Looper.getMainLooper()).idle()
        // fragments[0] is the navigation host, and the More page is the single MoreFragment among
        // its children.
        val more = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
        val sync = SessionStandIn.byWord(SessionStandIn.laidOut(more.requireView(), 411, 891), "Sync data")
        // Checked on the laid-out page, so the row's real height is what is compared.
        assertTrue(sync.height >= 48) // a finger's size on a phone's screen
        sync.performClick()

        // The server is polled, since the patient counts only once it has been uploaded.
        SessionStandIn.waitFor { "Kiran" in patientsOnServer() }
    }

    @Test
    fun anAppointmentBookedElsewhereArrivesOverTheSocket() {
        // The log-in screen (password), then the home it starts: its first session says who it is on the socket.
        SessionStandIn.logInOnScreens()
        // The log-in screens start home themselves; this waits for that start before the test
        // builds its own home.
        SessionStandIn.waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val data = AppDataManager(app)
        val activity = home()
        activity.viewModel!!.syncManager.setSyncEnabled(false) // only the live channel can bring it now
        SessionStandIn.waitFor { activity.viewModel!!.socketRepository.connection.value == 2 } // said who it is

        // The stand-in files the socket under the doctor a moment after the app has said who it is: a visit booked
        // before that reaches no one, so another device books again every 5 s until one arrives.
        val calendar = CalendarHome.calendar(activity)
        // booked starts at 0, so the first check books at once; after that a new visit, Lata0,
        // Lata1 and so on, is booked whenever 5 s pass with none shown.
        var tries = 0
        var booked = 0L
        SessionStandIn.waitFor {
            if (System.currentTimeMillis() - booked > 5_000) { CalendarHome.bookOnAnotherDevice(data, "Lata${tries++}", "12:00"); booked = System.currentTimeMillis() }
            calendar.appointmentsAdapter!!.snapshot().items.any { it.patient?.firstName?.startsWith("Lata") == true }
        }
        // patients and their visits uploaded together: each visit finds its patient
        CalendarHome.bookOnAnotherDevice(data, "Uma1", "12:30", "{}", "Uma2", "Uma3", "Uma4")
        // One call books four patients with visits, and all four must appear, not just some.
        SessionStandIn.waitFor { calendar.appointmentsAdapter!!.snapshot().items.count { it.patient?.firstName?.startsWith("Uma") == true } == 4 }
    }

    @Test
    fun aRescheduleNoticeOpensTheCalendarOnItsDayFromAnotherTab() {
        SessionStandIn.logIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        SessionStandIn.waitFor { activity.viewModel!!.syncManager.syncStatus.value == 1 }
        // Switching away from the calendar tab first means the notice itself must bring the
        // calendar back.
        activity.binding.bottomNavigation.selectedItemId = R.id.patientsFragment
        shadowOf(Looper.getMainLooper()).idle()

        val day = LocalDate.now().plusDays(3)
        // The notice reaches the running home as a new intent whose start time is in epoch
        // seconds: 10:00 UTC three days from now.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("type", "reschedule-appointment")
            .putExtra("payload", """{"startdatetime":${day.atTime(10, 0).toEpochSecond(ZoneOffset.UTC)}}"""))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(day, activity.viewModel!!.today) // the day the calendar shows
    }

    @Test
    fun aPatientLinkOpensThePatientsPage() {
        SessionStandIn.logIn()
        // Marked as logged in, so splash hands the link on to home.
        AppPreferences(app).encryptedPreferences.edit { putBoolean("is_login", true) }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("kividoctors://app/doctor/patients/profilenew/42")).setPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        val ask = shadowOf(splash).lastRequestedPermission
        // Splash goes on only after its permission request is answered, here with a grant.
        splash.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()

        // Home is built from the intent that splash started, so it receives the link splash passed
        // on.
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // Started intents that name no component are skipped, and the first one aimed at an
        // activity class is taken.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component != null }
        assertEquals(PatientDetailActivity::class.java.name, opened.component!!.className)
        // The id is the link's last path segment.
        assertEquals("42", opened.getStringExtra("patient_id"))
    }

    @Test
    fun firstStartAsksForNotificationsOverlayAndALockedDevice() {
        SessionStandIn.logIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The overlay settings screen is the first thing home starts for a result.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivityForResult.intent.action)
        // The note on a phone with no screen lock closes on its OK, and home goes on.
        val note = ShadowDialog.getShownDialogs().single { it is DeviceSecurityInfoDialog }
        SessionStandIn.byWord(note.window!!.decorView, "OK").performClick()
        // After OK, the note must be closed and home must not be finishing.
        assertEquals(false, note.isShowing || activity.isFinishing)
        val ask = shadowOf(activity).lastRequestedPermission
        // Only the notification permission is asked for here.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), ask.requestedPermissions.toList())

        // Refused: the app explains and, on OK, leads to its settings page.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        // The explanation is the newest dialog after the refusal, and its OK is what leads on.
        val explain = ShadowDialog.getLatestDialog()!!
        explain.findViewById<android.view.View>(R.id.tvOk)!!.performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings screen opens on this app, addressed by a package: URI.
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun scanningAVisitsCodeChecksThePatientIn() {
        val data = SessionStandIn.logIn()
        CalendarHome.bookOnAnotherDevice(data, "Vijay", "09:30")
        // The scanned code carries the visit's server id.
        val visit = CalendarHome.appointmentOnServer(data, "Vijay")["id"].asString
        val activity = CalendarHome.open("Vijay")
        SessionStandIn.waitFor { activity.connected }

        CalendarHome.calendar(activity).binding.imageView2.performClick() // the toolbar's scan icon
        val camera = shadowOf(activity).nextStartedActivityForResult
        // Answers the camera request with the visit id, as if it had been scanned.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", visit))
        SessionStandIn.waitFor { ShadowDialog.getLatestDialog() is ScannerResultDialog }
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's content view carries its data binding, which is found here to reach the
        // action button.
        val shown = androidx.databinding.DataBindingUtil.findBinding<com.talrilor.kivihealth.databinding.DialogScannerResultBinding>(
            ShadowDialog.getLatestDialog()!!.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        assertEquals(android.view.View.VISIBLE, shown.actionButton.visibility) // the action offered for today's visit only
        val waiting = ShadowDialog.getLatestDialog()!!.findViewById<android.view.View>(R.id.textStatusWaiting)!!
        assertEquals(android.view.View.VISIBLE, waiting.visibility) // "mark waiting" is offered for a visit scheduled today
        SessionStandIn.touch(waiting) // where the dialog shows it, in the window
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.view.View.INVISIBLE, waiting.visibility) // and withdrawn once the patient waits

        // The local row, looked up by the server id, must end with status 1; it is polled because
        // the update need not land at once.
        SessionStandIn.waitFor { runBlocking { db.appointmentDao().getAppointmentByLiveId(visit) }?.appointmentStatus == 1 }
    }

    @Test
    fun aCodeTheServerDoesNotKnowIsReportedAndChecksNobodyIn() {
        SessionStandIn.logIn()
        val activity = home()
        SessionStandIn.waitFor { activity.connected }

        CalendarHome.calendar(activity).binding.imageView2.performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult
        // Scans a code that matches no visit in this test.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "999999"))

        // An unknown code must lead to a confirmation dialog and never to the scan result dialog,
        // so nobody is checked in.
        SessionStandIn.waitFor { ShadowDialog.getLatestDialog() is ConfirmationDialog }
        assertEquals(false, ShadowDialog.getShownDialogs().any { it is ScannerResultDialog })
    }
}
