package com.talrilor.kivihealth.ui.home.more

import android.content.Intent
import androidx.core.content.edit
import com.google.gson.Gson
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.data.preference.AppPreferences
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.home.calendar.CalendarHome
import com.talrilor.kivihealth.ui.home.patients.PatientsAdapter
import com.talrilor.kivihealth.ui.home.patients.PatientsFragment
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.ui.SessionStandIn.backend
import com.talrilor.kivihealth.ui.SessionStandIn.waitFor
import com.talrilor.kivihealth.utils.KiviUtils
import dashboard.MainActivity
import dashboard.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.keystore.AndroidKeyStoreProvider

/** The More tab's clinic spinner switches the current clinic to a second clinic the doctor works in. */
@RunWith(RobolectricTestRunner::class)
class ClinicSwitchTest {

    companion object {
        /**
         * Id of the owner's clinic, set once in startBackend before any test reads it.
         */
        private lateinit var second: String

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            SessionStandIn.start()
            // Another doctor's clinic, whose owner adds Dr Rao at the clinic's web desk.
            SessionStandIn.post("api/doctorapi/signup", null, """{"doctorDetails":{"name":"Dr Mehta","email":"mehta@clinic.test",
                "password":"${KiviUtils.sha1Hex("Owner@123")}"},"clinicDetails":{"basicDetails":{"name":"Mehta Clinic"}}}""")
            // The password goes as the same SHA-1 hex that the signup sent, so the owner's
            // credentials match.
            val owner = SessionStandIn.post("api/doctorapi/authenticate", null,
                """{"email":"mehta@clinic.test","password":"${KiviUtils.sha1Hex("Owner@123")}"}""")["result"].asJsonObject["accessToken"].asString
            // The owner has just signed up with one clinic, so entry 0 of his list is that clinic.
            second = SessionStandIn.post("api/clinicapi/getClinics", owner, "{}")["result"].asJsonObject
                .getAsJsonArray("cliniclist")[0].asJsonObject["id"].asString
            // Adding Rao's email is what makes this clinic appear in Rao's own clinic list below.
            SessionStandIn.post("api/clinicapi/addclinicdoctor", owner, """{"clinicid":"$second","email":"${SessionStandIn.EMAIL}"}""")
            // Before Dr Rao logs in: a patient of his first clinic, and a patient with a visit to him today in the second.
            val rao = SessionStandIn.authenticate(SessionStandIn.PASSWORD)!!
            // The only clinic of Rao's that is not the second one; single throws if he has none or
            // several.
            val first = SessionStandIn.post("api/clinicapi/getClinics", rao["accessToken"].asString, "{}")["result"].asJsonObject
                .getAsJsonArray("cliniclist").map { it.asJsonObject["id"].asString }.single { it != second }
            SessionStandIn.post("api/clinicapi/pushmydatas", rao["accessToken"].asString, """{"clinicid":"$first","patients":[{"uniqueid":"p-Kiran","personaldetails":{"firstname":"Kiran","localid":"1"}}]}""")
            // The owner uploads both the patient and her visit, which names Rao's doctor id as the
            // doctor.
            SessionStandIn.post("api/clinicapi/pushmydatas", owner, """{"clinicid":"$second","patients":[{"uniqueid":"p-Asha","personaldetails":{"firstname":"Asha","localid":"1"}}],
                "appointments":[{"uniqueid":"a-Asha","doctor":"${rao["doctorid"].asString}","patientdetails":{"uniqueid":"p-Asha"},
                "timingdetails":{"date":"${java.time.LocalDate.now()}","time":"09:00","duration":"15"},"appointmentstatus":{},"teleappointment":{}}]}""")
        }

        /**
         * Runs once after every test in the class.
         */
        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun pickingTheSecondClinicMakesItCurrent() {
        // Installed before any code reads the encrypted preferences.
        AndroidKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication()
        val dm = SessionStandIn.logIn()
        AppPreferences(app).encryptedPreferences.edit { putBoolean("is_login", true) }
        val clinics = SessionStandIn.post("api/clinicapi/getClinics", dm.getAuthToken(), "{}")["result"].asJsonObject.getAsJsonArray("cliniclist")
        runBlocking { AppDatabase.buildDatabase(app).clinicDao().insertAll(clinics.map { Gson().fromJson(it, Clinic::class.java) }) } // as the log-in stores them
        // New-task and clear-task flags start the home on an empty task stack.
        val intent = Intent(app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        home.binding.bottomNavigation.selectedItemId = R.id.moreFragment
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Selecting a bottom tab navigates asynchronously, so this polls until the More fragment
        // is primary.
        waitFor { host.childFragmentManager.primaryNavigationFragment is MoreFragment }
        val more = host.childFragmentManager.primaryNavigationFragment as MoreFragment
        val spinner = more.binding.spinner
        // Waits until both clinics are in the spinner and the sync state has moved off 0, before a
        // selection is made.
        waitFor { (spinner.adapter?.count ?: 0) == 2 && (more.viewModel as MainViewModel).dataSyncRepository.syncState.value != 0 }
        // The spinner's order is not fixed here, so the index is found by the clinic's name.
        val pick = (0 until 2).first { spinner.adapter.getItem(it) == "Mehta Clinic" }
        spinner.setSelection(pick)
        // The switch completes asynchronously, so the test polls the data manager's current
        // clinic.
        waitFor { dm.getCurrentClinicId() == second }
        assertEquals("Mehta Clinic", more.pageObservable.selectedClinicName)
        // After the switch, patientsLiveData carries the new clinic's id.
        assertEquals(second, (more.viewModel as MainViewModel).patientsLiveData.value)
        waitFor { (more.viewModel as MainViewModel).clinicSettings?.clinicId == second } // the menu now follows the second clinic's settings
    }
    @Test
    fun eachVisitIsListedOnceForADoctorInTwoClinics() {
        AndroidKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication()
        // Logged in on the screens: the first sync pulls each clinic's staff into clinic_doctors.
        SessionStandIn.logInOnScreens()
        val me = SessionStandIn.authenticate(SessionStandIn.PASSWORD)!!["doctorid"].asString
        val db = AppDatabase.buildDatabase(app).openHelper.readableDatabase
        // Re-queries on each call, reading one clinic id per row; `use` closes the cursor.
        val clinicsOfMe = { db.query("SELECT clinic_id FROM clinic_doctors WHERE doctor_id = ?", arrayOf(me)).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } } }
        waitFor { clinicsOfMe().size >= 2 } // both clinics' pulls stored
        val data = AppDataManager(app)
        // The clinic the log-in made current, before any switch.
        val first = data.currentClinicId
        // One upload books both Veena and Ravi at 10:00 in the first clinic.
        CalendarHome.bookOnAnotherDevice(data, "Veena", "10:00", "{}", "Ravi")
        val home = CalendarHome.open("Veena")
        val picker = CalendarHome.calendar(home).binding.spinner1
        // A visit stored twice would count 2 here.
        val listed = { name: String -> CalendarHome.calendar(home).appointmentsAdapter!!.snapshot().items.count { it.patient?.firstName == name } }
        // Goes to the second clinic, then back to the first.
        for ((name, id) in listOf("Mehta Clinic" to second, "Rao Clinic" to first)) { // to the other clinic and back
            picker.setSelection((0 until 2).first { picker.adapter.getItem(it) == name })
            waitFor { data.currentClinicId == id }
        }
        waitFor { listed("Veena") > 0 && listed("Ravi") > 0 }
        // Exactly one row each after the round trip.
        assertEquals(listOf(1, 1), listOf(listed("Veena"), listed("Ravi")))
        // Both lists are sorted, so the comparison ignores order; a duplicate clinic row would
        // make the lists differ.
        assertEquals(listOf(first, second).sorted(), clinicsOfMe().sorted()) // one row for each clinic
        // The second clinic shows its own patients and visits, which the first sync fetched for it, and not the first clinic's.
        picker.setSelection((0 until 2).first { picker.adapter.getItem(it) == "Mehta Clinic" })
        // Asha was seeded only in the second clinic by startBackend.
        waitFor { data.currentClinicId == second && listed("Asha") > 0 }
        // The first clinic's visits must not show in the second.
        assertEquals(listOf(0, 0), listOf(listed("Veena"), listed("Ravi")))
        home.gotoPatientsTab()
        val tab = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        // Yields null until the tab holds only a PatientsFragment with a view, so waitFor keeps
        // polling instead of throwing.
        val patients = { ((tab.fragments.singleOrNull() as? PatientsFragment)?.takeIf { it.view != null }?.binding?.patientsRecyclerView?.adapter as? PatientsAdapter)?.snapshot()?.items?.map { (it as Patient).firstName } }
        // Only Asha: Kiran belongs to the first clinic.
        waitFor { patients() == listOf("Asha") }
    }
}
