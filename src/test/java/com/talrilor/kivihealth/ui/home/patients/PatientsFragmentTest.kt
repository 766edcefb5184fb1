package com.talrilor.kivihealth.ui.home.patients

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import androidx.navigation.fragment.NavHostFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.ui.SessionStandIn
import dashboard.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.databinding.ActivityAddPatientNewBinding
import com.talrilor.kivihealth.databinding.ActivityBirthdayBinding
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.ui.patients.birthday.PatientBirthdayActivity
import com.talrilor.kivihealth.ui.patients.birthday.BirthdayPatientAdapter
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.dialog.CustomBottomDialog
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import android.app.Activity
import android.widget.TextView
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.keystore.AndroidKeyStoreProvider

/** The patients tab and what starts from it: today's birthdays and adding a patient. */
@RunWith(RobolectricTestRunner::class)
class PatientsFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /** Registers a patient as the clinic's other device would (its sync upload). */
    private fun addOnAnotherDevice(data: AppDataManager, name: String, dob: String = "1990-01-15") {
        SessionStandIn.post("api/clinicapi/pushmydatas", data.authToken, """{"clinicid":"${data.currentClinicId}","patients":[{"uniqueid":"p-$name",
            "personaldetails":{"firstname":"$name","lastname":"Rao","localid":"1","dob":"$dob"}}]}""")
    }

    /** Home's first sync in a fresh JVM can outlast one waitFor. */
    private fun waitForSync(done: () -> Boolean) {
        for (i in 1..3) try { return SessionStandIn.waitFor(done) } catch (e: AssertionError) { if (i == 3) throw e }
    }

    /** Opens home (which syncs) and switches to the patients tab. */
    private fun patientsTab(): Pair<MainActivity, PatientsFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.gotoPatientsTab()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return main to host.childFragmentManager.fragments.single() as PatientsFragment
    }

    private fun shown(fragment: PatientsFragment) =
        (fragment.binding.patientsRecyclerView.adapter as PatientsAdapter).snapshot().items.map { (it as com.talrilor.kivihealth.data.db.model.Patient).firstName }

    @Test
    fun searchNarrowsTheSyncedList() {
        val data = SessionStandIn.logIn()
        addOnAnotherDevice(data, "Asha")
        addOnAnotherDevice(data, "Ravi")
        // The list joins patients to their clinic links but reloads only when patients change: a patient
        // stored before its link would be read by that reload as no row. This trigger refuses such a write.
        AppDatabase.buildDatabase(RuntimeEnvironment.getApplication()).openHelper.writableDatabase.execSQL("CREATE TRIGGER linked_first BEFORE INSERT ON patients " +
            "WHEN NOT EXISTS (SELECT 1 FROM clinic_patients WHERE patient_id = NEW.patient_id) BEGIN SELECT RAISE(ABORT, 'patient before its clinic link'); END")
        val (_, fragment) = patientsTab()
        waitForSync { shown(fragment).containsAll(listOf("Asha", "Ravi")) }

        fragment.binding.searchEditText.setText("ash")

        SessionStandIn.waitFor { shown(fragment) == listOf("Asha") }
    }

    /** On a phone the list fills its refresh view: a finger on its band is taken, and so is a pull. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun listTakesATouchAndAPullSyncs() {
        val data = SessionStandIn.logIn()
        addOnAnotherDevice(data, "Kavya")
        val (_, fragment) = patientsTab()
        waitForSync { shown(fragment).contains("Kavya") && fragment.viewModel.syncManager.syncStatus.value == 1 } // home's first sync is over
        val band = fragment.binding.swipeRefresh
        SessionStandIn.touch(band) // an empty refresh view beside the list threw here

        SessionStandIn.pull(band)

        // the refresh view took the pull: its listener, the home's sync, runs when the spinner settles (View.onAnimationEnd, which Robolectric does not call)
        assertTrue("pulled", band.isRefreshing)
    }

    /** The tab opened again from Calendar keeps its filter; its empty search box shows no "Clear search". */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun backFromCalendarNoClearSearchBesideAnEmptyBox() {
        SessionStandIn.logIn()
        val (main, _) = patientsTab()
        for (tab in listOf(R.id.calendarFragment, R.id.patientsFragment)) { // a press and release on the tab itself: given to the window there, it does not reach the tab here
            val item = main.binding.bottomNavigation.findViewById<android.view.View>(tab)
            for ((time, action) in listOf(0L to MotionEvent.ACTION_DOWN, 60L to MotionEvent.ACTION_UP)) item.dispatchTouchEvent(MotionEvent.obtain(0, time, action, item.width / 2f, item.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        SessionStandIn.waitFor { (host.childFragmentManager.fragments.singleOrNull() as? PatientsFragment)?.view?.isShown == true }
        val fragment = host.childFragmentManager.fragments.single() as PatientsFragment
        assertEquals("", fragment.binding.searchEditText.text.toString())
        assertFalse(SessionStandIn.byWord(fragment.binding.root, "Clear search").isShown)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun todaysBirthdaysOpenThePatient() {
        val data = SessionStandIn.logIn()
        addOnAnotherDevice(data, "Asha", LocalDate.now().minusYears(30).toString())
        addOnAnotherDevice(data, "Ravi")
        val (main, fragment) = patientsTab()
        SessionStandIn.touchWhenShown(SessionStandIn.byWord(fragment.binding.root, "Birthdays")) // the icon, as the tab opens
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PatientBirthdayActivity::class.java.name, intent.component!!.className)
        val birthdays = Robolectric.buildActivity(PatientBirthdayActivity::class.java, intent).setup().get()
        val list = (birthdays.binding as ActivityBirthdayBinding).recyclerView
        SessionStandIn.waitFor { list.adapter?.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0) as BirthdayPatientAdapter.PatientViewHolder
        assertEquals("Asha Rao", row.binding.tvName.text.toString())

        row.itemView.performClick()

        val id = shadowOf(birthdays).nextStartedActivityForResult.intent.getStringExtra("patient_id")
        assertEquals("Asha", runBlocking { AppDatabase.buildDatabase(RuntimeEnvironment.getApplication()).patientDao().getPatientByLiveId(id) }!!.firstName)
    }

    @Test
    fun addedPatientIsSavedAndSynced() {
        val data = SessionStandIn.logIn()
        val (main, _) = patientsTab()
        main.binding.floatingButton.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(AddPatientActivity::class.java.name, request.intent.component!!.className)
        val add = Robolectric.buildActivity(AddPatientActivity::class.java, request.intent).setup().get()
        val form = add.binding as ActivityAddPatientNewBinding
        form.stateEdit.setText("Meera") // the first-name field: the binding's (anonymised) name for the view two-way bound to firstName
        fun pick(picker: TextView, name: String) {
            picker.performClick()
            (ShadowDialog.getLatestDialog() as CustomBottomDialog).run { binding.listView.performItemClick(null, items!!.indexOf(name), 0) }
        }
        // the city and area pickers (the binding's emailLabel and mobileLabel): Mumbai, then one of its areas
        SessionStandIn.waitFor { add.viewModel.cities.isNotEmpty() }
        pick(form.emailLabel, "Mumbai")
        SessionStandIn.waitFor { add.viewModel.areas.isNotEmpty() }
        pick(form.mobileLabel, "Andheri")

        form.submitButton.performClick()
        var ask: CustomAlertDialog? = null
        SessionStandIn.waitFor { ask = ShadowDialog.getShownDialogs().filterIsInstance<CustomAlertDialog>().lastOrNull(); ask != null }
        ask!!.findViewById<TextView>(R.id.tvCancel)!!.performClick() // "No" to booking a visit
        shadowOf(main).receiveResult(request.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)

        val saved = runBlocking { AppDatabase.buildDatabase(RuntimeEnvironment.getApplication()).patientDao().getPatientByUniqueId(shadowOf(add).resultIntent.getStringExtra("patient_id")) }
        assertEquals("Meera", saved!!.firstName)
        // the pending details row goes once the sync has sent it: its city and area are read back on the stand-in
        // (Mumbai's and Andheri's ids there)
        SessionStandIn.waitFor {
            SessionStandIn.post("api/doctorapi/patientlist", data.authToken, """{"clinicid":"${data.currentClinicId}","lastSync":0,"page":0}""")["result"].asJsonObject
                .getAsJsonArray("patients").map { it.asJsonObject }.any { it["name"]?.asString == "Meera" && it["city"]?.asString == "1" && it["area"]?.asString == "11" }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun takePhotoIsReachedOnAPhone() {
        SessionStandIn.logIn()
        val (main, _) = patientsTab()
        main.binding.floatingButton.performClick()
        val add = Robolectric.buildActivity(AddPatientActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        val form = add.binding as ActivityAddPatientNewBinding
        form.topLayout.performClick() // "Advanced details" opens below the address
        shadowOf(Looper.getMainLooper()).idle()
        val dp = add.resources.displayMetrics.density
        val root = SessionStandIn.laidOut(form.root, (411 * dp).toInt(), (891 * dp).toInt())
        val photo = SessionStandIn.byWord(form.root, "Take photo") // the form's last control
        photo.requestRectangleOnScreen(Rect(0, 0, photo.width, photo.height), true) // scrolls it into view
        val at = IntArray(2).also { photo.getLocationInWindow(it) }
        val origin = IntArray(2).also { root.getLocationInWindow(it) }
        val x = at[0] - origin[0] + photo.width / 2f
        val y = at[1] - origin[1] + photo.height / 2f
        assertTrue("Take photo is ${photo.height} px tall at y $y", photo.height >= 48 * dp && y + photo.height / 2f <= root.height)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("android.permission.CAMERA"), shadowOf(add).lastRequestedPermission?.requestedPermissions?.toList())
        SessionStandIn.byWord(form.root, "Upload picture").performClick() // opens the media picker
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(add).nextStartedActivityForResult?.intent?.action)
    }
}
