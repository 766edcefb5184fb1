/*
 * Runs appointment booking through MainActivity, SelectPatientActivity and PatientDetailActivity
 * with its BookAppointmentFragment. Each activity the app starts for a result is read off the
 * shadow and built by hand with Robolectric. Each result is handed back with receiveResult, in the
 * order the screens close. Patients and settings are seeded by posting to the backend, and the
 * local database is polled until sync has stored them. Outcomes are checked both in the calendar's
 * adapter snapshot and in the server's appointmentlist. The fixed w411dp-h891dp screen gives the
 * touches and scrolling a known size.
 */
package com.talrilor.kivihealth.ui.appointment

import android.os.Looper
import android.content.Intent
import com.google.gson.Gson
import com.talrilor.kivihealth.data.db.model.ClinicDoctors
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.data.preference.UserPreferences
import com.talrilor.kivihealth.dialog.search.BottomSearchDialog
import com.google.gson.JsonParser
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.databinding.ActivityAddPatientNewBinding
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsScreens
import com.talrilor.kivihealth.ui.home.calendar.CalendarHome
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.patients.select.SelectPatientActivity
import dashboard.MainActivity
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.keystore.AndroidKeyStoreProvider

/** The calendar's button books a visit for a chosen patient; the booking reaches the server; a repeat is booked on "Yes" only. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BookAppointmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun calendarButtonBooksAVisitForTheChosenPatient() {
        // the clinic offers tele-consultations on call (its calendar settings, as the web saves them)
        val data = ClinicSettingsScreens().apply { put("calendar", """{"istelemedicineenabled":{"field":"istelemedicineenabled","value":1},
            "telemedicineoncall":{"field":"telemedicineoncall","value":1}}""") }.dataManager
        // Pushes the patient p-Meena to the clinic, to reach the app through sync.
        SessionStandIn.post("api/clinicapi/pushmydatas", data.authToken, """{"clinicid":"${data.currentClinicId}",
            "patients":[{"uniqueid":"p-Meena","personaldetails":{"firstname":"Meena","lastname":"Iyer","localid":"1"}}]}""")
        // A database built from the application context, used to see what sync wrote locally.
        val dao = AppDatabase.buildDatabase(RuntimeEnvironment.getApplication()).patientDao()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SessionStandIn.waitFor { runBlocking { dao.getPatientByUniqueId("p-Meena") } != null }

        home.binding.floatingButton.performClick()
        // The floating button starts the patient list for a result. The intent is taken off the
        // shadow and the list is built from it.
        val toSelect = shadowOf(home).nextStartedActivityForResult.intent
        val select = Robolectric.buildActivity(SelectPatientActivity::class.java, toSelect).setup().get()
        val list = select.binding.recyclerView
        SessionStandIn.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // The first row is taken to be Meena, and clicking it starts her page for a result.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val toDetail = shadowOf(select).nextStartedActivityForResult.intent
        val detail = Robolectric.buildActivity(PatientDetailActivity::class.java, toDetail).setup().get()
        // Advancing the looper 600 ms lets the page's posted switch to the booking tab run. The
        // next line checks that tab is page 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(2, detail.binding.viewPager.currentItem)
        lateinit var form: BookAppointmentFragment
        // The fragment is looked up again on each poll, and a visible Book button is the sign that
        // the form is ready.
        SessionStandIn.waitFor {
            form = detail.supportFragmentManager.fragments.filterIsInstance<BookAppointmentFragment>().single()
            form.hasBinding() && form.binding.button.visibility == android.view.View.VISIBLE
        }
        assertEquals(android.view.View.VISIBLE, form.binding.constraintLayout5.visibility) // the tele row
        // The picked slot's time lives in textView2's tag. It is kept for the repeat booking and
        // for working out the expected starttime.
        val time = form.binding.textView2.tag.toString()
        form.binding.editText3.setText("Fever")
        // the form scrolled to its foot, "Book" touched at its right end (where the page's round Add button sits)
        val book = form.binding.button
        // Touch needs real bounds, so the button must be laid out and shown before the form is
        // scrolled and touched.
        SessionStandIn.waitFor { book.isLaidOut && book.isShown }
        (form.binding.root as ViewGroup).apply { scrollTo(0, getChildAt(0).height - height) }
        // Touches 30 dp in from Book's right edge. At density 1 that is 30 px, for example x =
        // width - 30.
        SessionStandIn.touch(book, book.width - 30 * book.resources.displayMetrics.density)
        // The booked visit closes the patient's page and the list; the calendar then syncs.
        SessionStandIn.waitFor { detail.isFinishing }
        // Before any upload, the local booking is listed on its day (the calendar and the booking keep the day as M/d/yyyy).
        SessionStandIn.waitFor { CalendarHome.calendar(home).appointmentsAdapter!!.snapshot().items.any { it.patient?.firstName == "Meena" } }
        // The same visit booked again is asked about first: "No" books nothing, "Yes" books the repeat.
        val listed = { CalendarHome.calendar(home).appointmentsAdapter!!.snapshot().items.count { it.patient?.firstName == "Meena" } }
        // The count of Meena's listed visits before the repeat; the repeat must raise it by
        // exactly one.
        val before = listed()
        // A second patient page from the same intent books the same visit again.
        val again = Robolectric.buildActivity(PatientDetailActivity::class.java, toDetail).setup().get()
        lateinit var repeat: BookAppointmentFragment
        SessionStandIn.waitFor {
            repeat = again.supportFragmentManager.fragments.filterIsInstance<BookAppointmentFragment>().single()
            repeat.hasBinding() && repeat.binding.button.visibility == android.view.View.VISIBLE
        }
        repeat.binding.textView2.tag = time // the first visit's time, as the time picker sets it
        // Each answer clicks Book again to raise a fresh duplicate prompt. byWord then finds the
        // dialog's button by its text.
        fun answer(word: String) {
            repeat.binding.button.performClick()
            SessionStandIn.waitFor { (ShadowDialog.getLatestDialog() as? CustomAlertDialog)?.isShowing == true }
            SessionStandIn.touchWhenShown(SessionStandIn.byWord(ShadowDialog.getLatestDialog().window!!.decorView, word))
        }
        answer("No")
        // After "No" the Book button is enabled again on the still-open form.
        SessionStandIn.waitFor { repeat.binding.button.isEnabled } // the form stays open for another time
        answer("Yes")
        SessionStandIn.waitFor { again.isFinishing && listed() == before + 1 }
        // Detail's result is relayed to the list, which must finish on it. The list's result is
        // then relayed to home.
        shadowOf(select).receiveResult(toDetail, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        assertEquals(true, select.isFinishing)
        shadowOf(home).receiveResult(toSelect, shadowOf(select).resultCode, shadowOf(select).resultIntent)

        // The server's patientid is matched against the app's local id for p-Meena, not against
        // the unique id.
        val liveId = runBlocking { dao.getPatientByUniqueId("p-Meena") }!!.id
        SessionStandIn.waitFor {
            SessionStandIn.post("api/doctorapi/appointmentlist", data.authToken, """{"clinicid":"${data.currentClinicId}","lastSync":0,"page":0}""")["result"]
                .asJsonObject.getAsJsonArray("appointments").any { it.asJsonObject["patientid"].asString == liveId }
        }
        // single() fails unless exactly one appointment on the server carries the reason Fever.
        val booked = SessionStandIn.post("api/doctorapi/appointmentlist", data.authToken, """{"clinicid":"${data.currentClinicId}","lastSync":0,"page":0}""")["result"]
            .asJsonObject.getAsJsonArray("appointments").map { it.asJsonObject }.single { it["reason"]?.asString == "Fever" }
        assertEquals("Fever", booked["reason"].asString)
        assertEquals(java.time.format.DateTimeFormatter.ofPattern("M/d/yyyy").format(LocalDate.now()), booked["date"].asString) // sent as yyyy-MM-dd, listed as appointment rows read it
        assertEquals(data.userId, booked["doctorid"].asString) // "My Self", the logged-in doctor
        // the start time in the form the app writes and compares its own visits' (duplicate check, the day's list)
        val start = BookApptFragmentViewModel.formatTimeOfDay(BookApptFragmentViewModel.toEpochSeconds(LocalDate.now().toString(), time))
        assertEquals(start, booked["starttime"].asString)
    }

    @Test
    fun theConsultantFoundBySearchIsTheOneChosen() {
        // Dr Rao's clinic staff, with two more of its doctors, stored as the first sync stores it
        val data = SessionStandIn.logIn()
        // Takes the clinic staff pulled from the server and adds two more records built here: Dr
        // Asha and Dr Ravi, each a dentist with ROLE_CONSULTANT in the current clinic. All the
        // records are then parsed into Consultant.
        val staff = (SessionStandIn.post("api/clinicapi/pullmydatas", data.authToken, """{"type":"all","clinicid":"${data.currentClinicId}","lastsync":0}""")
            ["result"].asJsonObject.getAsJsonArray("clinicstaff").toList() + listOf("Asha", "Ravi").map { JsonParser.parseString("""{"id":"d-$it","name":"Dr $it",
            "speciality":"Dentist","isdoctor":1,"clinicid":"${data.currentClinicId}","clinicrole":"ROLE_CONSULTANT"}""") })
            .map { Gson().fromJson(it, Consultant::class.java) }
        val db = AppDatabase.buildDatabase(RuntimeEnvironment.getApplication())
        // Writes the same staff into both the consultant table and the clinic-doctors table,
        // copying each consultant's fields into a ClinicDoctors row.
        runBlocking {
            db.consultantDao().insertAll(staff)
            db.clinicDoctorsDao().insertAll(staff.map { c -> ClinicDoctors().apply {
                clinicId = c.clinicId; doctorId = c.id; name = c.name; email = c.email; speciality = c.speciality; clinicRole = c.clinicRole } })
        }
        // user_id is set to the id of the staff entry whose email is SessionStandIn.EMAIL. first()
        // throws if no entry matches.
        UserPreferences(RuntimeEnvironment.getApplication()).encryptedPreferences.edit().putString("user_id", staff.first { it.email == SessionStandIn.EMAIL }.id).commit()
        SessionStandIn.post("api/clinicapi/pushmydatas", data.authToken, """{"clinicid":"${data.currentClinicId}",
            "patients":[{"uniqueid":"p-Meena","personaldetails":{"firstname":"Meena","lastname":"Iyer","localid":"1"}}]}""")
        // Starting MainActivity is what syncs the pushed patient into the database polled below.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        SessionStandIn.waitFor { runBlocking { db.patientDao().getPatientByUniqueId("p-Meena") } != null }
        // The patient page is opened directly with book_appointment true, so it starts on the
        // booking form.
        val toDetail = Intent(RuntimeEnvironment.getApplication(), PatientDetailActivity::class.java).putExtra("patient_id", "p-Meena")
            .putExtra("appointment_id", "").putExtra("book_appointment", true).putExtra("date", "").putExtra("share", false)
        val detail = Robolectric.buildActivity(PatientDetailActivity::class.java, toDetail).setup().get()
        lateinit var form: BookAppointmentFragment
        SessionStandIn.waitFor {
            form = detail.supportFragmentManager.fragments.filterIsInstance<BookAppointmentFragment>().single()
            // The form is ready only once its view model has loaded the consultants, since the
            // search dialog lists them.
            form.hasBinding() && form.binding.button.visibility == android.view.View.VISIBLE && form.viewModel.consultants != null
        }

        // the consultant field's list narrowed by typing, then its only row tapped
        form.binding.textView3.performClick()
        val search = ShadowDialog.getLatestDialog() as BottomSearchDialog
        // Typing "Ravi" narrows the list. A count of 1 means only Dr Ravi still matches.
        search.dataBinding.searchView.setQuery("Ravi", false)
        val rows = search.dataBinding.listView
        SessionStandIn.waitFor { rows.adapter.count == 1 }
        // Clicks the single remaining row at position 0.
        rows.performItemClick(null, 0, 0)

        assertEquals("Dr Ravi", form.binding.textView3.text.toString())
        // The field shows the consultant's name, and its tag carries the consultant's id.
        assertEquals("d-Ravi", form.binding.textView3.tag)
    }

    @Test
    fun patientAddedFromTheListOpensForBooking() {
        SessionStandIn.logIn()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.binding.floatingButton.performClick()
        val select = Robolectric.buildActivity(SelectPatientActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        select.binding.hivStringHeaderTicker2.performClick() // the list's add-patient button
        val toAdd = shadowOf(select).nextStartedActivityForResult.intent
        val add = Robolectric.buildActivity(AddPatientActivity::class.java, toAdd).setup().get()
        (add.binding as ActivityAddPatientNewBinding).stateEdit.setText("Ravi") // the first-name field
        (add.binding as ActivityAddPatientNewBinding).submitButton.performClick()
        var ask: CustomAlertDialog? = null
        // Polls the shown dialogs until a CustomAlertDialog appears after submit, keeping the last
        // one found.
        SessionStandIn.waitFor { ask = ShadowDialog.getShownDialogs().filterIsInstance<CustomAlertDialog>().lastOrNull(); ask != null }
        ask!!.findViewById<TextView>(R.id.tvOk)!!.performClick() // "Yes" to booking a visit
        // The add screen's result goes back to the list. The list should answer by starting the
        // new patient's page.
        shadowOf(select).receiveResult(toAdd, shadowOf(add).resultCode, shadowOf(add).resultIntent)

        // The new patient's page opens on its booking tab, and its result goes back through the list.
        val toDetail = shadowOf(select).nextStartedActivityForResult.intent
        assertEquals(PatientDetailActivity::class.java.name, toDetail.component!!.className)
        assertEquals(true, toDetail.getBooleanExtra("book_appointment", false))
        // The new patient is looked up locally by the patient_id extra, which proves the page
        // opens for the patient just added.
        val added = runBlocking { AppDatabase.buildDatabase(RuntimeEnvironment.getApplication()).patientDao().getPatientByUniqueId(toDetail.getStringExtra("patient_id")!!) }
        assertEquals("Ravi", added!!.firstName)
    }
}
