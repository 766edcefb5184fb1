/*
 * Robolectric tests that drive VaccinationScheduleActivity against the backend SessionStandIn runs
 * for the whole class, then check what the server stored. Each test logs in and seeds a patient's
 * immunization schedule by posting it to addpatientimmunizations. It then opens the screen for
 * that patient and works its list rows, Save button and dialogs. Finally it polls
 * patientvaccinesschedules with the same patient and clinic query until the change shows. A
 * refused save is checked through the snackbar text and the absence of VaccinationSureDialog. The
 * batch test first adds a stock lot through the inventory screens so the batch list has a lot to
 * offer. The reminder test logs in as a separate clinic whose speciality is JivikaVaccination.
 */
package com.talrilor.kivihealth.ui.vaccination

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.inventory.InventoryActivity
import com.talrilor.kivihealth.ui.inventory.InventoryStockTest
import com.talrilor.kivihealth.ui.inventory.addstock.AddStockFragment
import com.talrilor.kivihealth.ui.inventory.productinventory.ProductInventoryFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.google.gson.Gson
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.dialog.ConfirmationDialog
import com.talrilor.kivihealth.utils.KiviUtils
import java.time.LocalDate
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import unnamed.MiscHelpers
import stubs.keystore.AndroidKeyStoreProvider

/** A pending dose of the patient's immunization schedule, ticked in its list, is marked given (with the batch picked for it from the clinic's stock lots); a Jivika clinic sets a dose's reminder day. */
@RunWith(RobolectricTestRunner::class)
class VaccinationScheduleActivityTest {
    /**
     * JUnit 4 runs class-level hooks only from static methods, hence JvmStatic. The backend starts
     * before the first test and stops after the last, so data posted in one test stays for later
     * ones. The tests that read doses back each seed a patient id no other test seeds.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    /**
     * Installed before every test, so the provider is present before any activity or
     * AppDataManager is created in it.
     */
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()


    /**
     * Finds the Material snackbar's message view anywhere under the activity's decor view. It
     * returns null while no snackbar is attached, so tests can wait for a non-null value and then
     * compare its text.
     */
    private fun snackbar(activity: android.app.Activity): String? =
        activity.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * No schedule is seeded here and nothing is ticked, so Save must stop at the
     * toast_select_atleast_one_dose message without asking for confirmation.
     */
    @Test
    fun savingWithNoDoseTickedIsRefused() {
        SessionStandIn.logIn()
        val intent = VaccinationScheduleActivity.createIntent(RuntimeEnvironment.getApplication(), "p1", false)
        val activity = Robolectric.buildActivity(VaccinationScheduleActivity::class.java, intent).setup().get()
        activity.binding.saveButton.performClick()
        // Lets the main looper run the work the click posted, so the snackbar is in the view tree
        // before it is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.toast_select_atleast_one_dose), snackbar(activity))
        // The refusal must come before the confirmation step, so no VaccinationSureDialog may be
        // the latest dialog.
        assertEquals(false, ShadowDialog.getLatestDialog() is VaccinationSureDialog)
    }

    /** The clinic's schedule for [patient], as the server keeps it: OPV 1 (id [id]) due on [due], OPV 2 four weeks later; the query that reads it back. */
    private fun schedule(data: AppDataManager, patient: String, id: Int, due: LocalDate): String {
        // The same JSON doubles as the read-back query that tests post to
        // patientvaccinesschedules, so it is returned to the caller.
        val query = """{"patientid":"$patient","clinicid":"${data.getCurrentClinicId()}"}"""
        // dropLast(1) strips the closing brace so the immunization array lands inside the same
        // object. For patient p1 and clinic C, {"patientid":"p1","clinicid":"C"} becomes
        // {"patientid":"p1","clinicid":"C","patientimmunization":[...]}. The second dose takes id
        // + 1 and a due date four weeks later, matching its 70 days against the first dose's 42.
        // Both doses start untaken with batch "-".
        SessionStandIn.post("api/doctorapi/addpatientimmunizations", data.authToken, query.dropLast(1) + ""","patientimmunization":[
            {"id":$id,"period":"6 Weeks","immunizationperiodindays":42,"duedate":"$due",
             "vaccinedoses":{"immunizationid":$id,"vaccinename":"OPV","dosename":"OPV 1","isdosetaken":0,"batchno":"-"}},
            {"id":${id + 1},"period":"10 Weeks","immunizationperiodindays":70,"duedate":"${due.plusWeeks(4)}",
             "vaccinedoses":{"immunizationid":${id + 1},"vaccinename":"OPV","dosename":"OPV 2","isdosetaken":0,"batchno":"-"}}]}""")
        return query
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun givenDoseIsMarkedTakenOnTheSchedule() {
        val data = SessionStandIn.logIn()
        // Seeds ids 501 and 502 for patient p1 with a fixed due date rather than one relative to
        // today.
        val query = schedule(data, "p1", 501, LocalDate.of(2026, 12, 20))
        // the patient screen's immunization entry
        val intent = VaccinationScheduleActivity.createIntent(RuntimeEnvironment.getApplication(), "p1", false)
        val activity = Robolectric.buildActivity(VaccinationScheduleActivity::class.java, intent).setup().get()
        // both doses show in the screen's list, as it lays them out
        val rows = activity.binding.recyclerView
        // Returns the binding of the row bound at that position, or null while RecyclerView has no
        // holder there. The nullable cast keeps the helper from throwing while the list is loading
        // or the row is scrolled away.
        fun row(at: Int) = (rows.findViewHolderForAdapterPosition(at) as VaccinationScheduleAdapter.VersionViewHolder?)?.binding
        // The schedule is fetched asynchronously, so the test waits until the adapter holds both
        // seeded doses.
        SessionStandIn.waitFor { activity.adapter!!.itemCount == 2 }
        // Scrolling to the second row makes the list bind it, so its label can be checked before
        // returning to the first.
        rows.scrollToPosition(1)
        SessionStandIn.waitFor { row(1)?.root?.isShown == true }
        assertEquals("OPV 2", row(1)!!.doseLabelText.text.toString())
        rows.scrollToPosition(0)
        // A non-zero checkbox width shows the row has been laid out, so the touch lands on the box
        // rather than on a zero-size view.
        SessionStandIn.waitFor { row(0)?.root?.isShown == true && row(0)!!.selectedCheckBox.width > 0 }
        val row = row(0)!!
        assertEquals("OPV 1", row.doseLabelText.text.toString())
        SessionStandIn.touch(row.selectedCheckBox)
        assertEquals(true, row.selectedCheckBox.isChecked)
        SessionStandIn.touch(SessionStandIn.byWord(activity.binding.root, "Save"))
        // Waits for the confirmation dialog and for its Yes button to be laid out before touching
        // it.
        SessionStandIn.waitFor { ShadowDialog.getLatestDialog() is VaccinationSureDialog && ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnYes)!!.width > 0 }
        SessionStandIn.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes)!!)

        // A lambda, so each call posts the query again and sees the server's current state. Doses
        // are keyed by dose name, so associateBy would keep only the last of any duplicate name.
        val doses = { SessionStandIn.post("api/doctorapi/patientvaccinesschedules", data.authToken, query)["result"].asJsonObject
            .getAsJsonArray("vaccinesschedules").map { it.asJsonObject.getAsJsonObject("vaccinedoses") }.associateBy { it["dosename"].asString } }
        // The save completes after Yes, so the test polls until OPV 1 is taken. It then checks
        // that the unticked OPV 2 is still 0.
        SessionStandIn.waitFor { doses()["OPV 1"]!!["isdosetaken"].asInt == 1 }
        assertEquals(0, doses()["OPV 2"]!!["isdosetaken"].asInt)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun pickedBatchIsSavedWithTheDose() {
        val data = SessionStandIn.logIn()
        // a lot of the clinic's stock, added on the inventory screens: the stock list's row menu, its add form
        InventoryStockTest.item()
        val stock = Robolectric.buildActivity(InventoryActivity::class.java).setup().get()
        // The two fields filled here become the lot B7 with quantity 10 that the batch list shows
        // later.
        InventoryStockTest.open(stock, R.id.addStockView, AddStockFragment::class.java).binding.apply { fourthEditText.setText("10"); firstEditText.setText("B7") }
        InventoryStockTest.done(stock, "Add")
        // The return to ProductInventoryFragment marks the stock save as done before the schedule
        // is seeded and the batch list is searched.
        SessionStandIn.waitFor { InventoryStockTest.navOf(stock).primaryNavigationFragment is ProductInventoryFragment } // saved, the form returns to the list
        // Seeds ids 701 and 702 for patient p3, with the first dose due a week from today.
        val query = schedule(data, "p3", 701, LocalDate.now().plusWeeks(1))
        // the patient screen's vaccination entry, where every dose given needs its batch
        val intent = VaccinationScheduleActivity.createIntent(RuntimeEnvironment.getApplication(), "p3", true)
        val activity = Robolectric.buildActivity(VaccinationScheduleActivity::class.java, intent).setup().get()
        val rows = activity.binding.recyclerView
        fun row(at: Int) = (rows.findViewHolderForAdapterPosition(at) as VaccinationScheduleAdapter.VersionViewHolder?)?.binding
        SessionStandIn.waitFor { row(0)?.root?.isShown == true && row(0)!!.selectedCheckBox.width > 0 }
        SessionStandIn.touch(row(0)!!.selectedCheckBox)
        SessionStandIn.touchWhenShown(row(0)!!.doseNameText) // the dose's batch field opens the batch list
        // Robolectric only records the started activity, so the test takes its intent and builds
        // AutoSuggestionActivity from it.
        val toBatches = shadowOf(activity).nextStartedActivityForResult.intent
        val batches = Robolectric.buildActivity(AutoSuggestionActivity::class.java, toBatches).setup().get()
        // Typing B filters the lots. The wait below expects the matching lot, its quantity line
        // and an entry offering the typed text itself as the batch number.
        batches.binding.searchEdit.setText("B")
        val shown = { SessionStandIn.views(batches.binding.recyclerView).map { (it as? android.widget.TextView)?.text?.toString() } }
        SessionStandIn.waitFor { shown().containsAll(listOf("B7", "Quantity: 10", "Select 'B' as batch no")) } // the lot, with its stock, and the typed text
        SessionStandIn.touchWhenShown(SessionStandIn.byWord(batches.binding.recyclerView, "B7")) // the lot is picked
        // Robolectric does not route results between separately built activities, so the batch
        // list's result code and intent are handed to the schedule screen by hand.
        shadowOf(activity).receiveResult(toBatches, shadowOf(batches).resultCode, shadowOf(batches).resultIntent)
        // Waits until the first row shows the picked lot and the second row is bound again.
        SessionStandIn.waitFor { row(0)?.doseNameText?.text?.toString() == "B7" && row(1) != null }
        SessionStandIn.touch(SessionStandIn.byWord(activity.binding.root, "Save"))
        SessionStandIn.waitFor { ShadowDialog.getLatestDialog() is VaccinationSureDialog && ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnYes)!!.width > 0 }
        // Reads a text view of the confirmation dialog by its id.
        val sure = { id: Int -> ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(id).text.toString() }
        assertEquals(listOf("OPV 1", "OPV", "B7"), listOf(R.id.doseNameText, R.id.vaccineNameText, R.id.batchNoText).map(sure)) // the dialog asks about the dose, its vaccine and the batch picked
        SessionStandIn.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes)!!)

        // single fails unless exactly one OPV 1 dose comes back, which holds because patient p3 is
        // seeded only in this test.
        val dose = { SessionStandIn.post("api/doctorapi/patientvaccinesschedules", data.authToken, query)["result"].asJsonObject
            .getAsJsonArray("vaccinesschedules").map { it.asJsonObject.getAsJsonObject("vaccinedoses") }.single { it["dosename"].asString == "OPV 1" } }
        // Polls until the save lands, then checks that the batch number was stored with it.
        SessionStandIn.waitFor { dose()["isdosetaken"].asInt == 1 }
        assertEquals("B7", dose()["batchno"].asString)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun doseTickedWithoutItsBatchAsksForTheBatch() {
        val data = SessionStandIn.logIn()
        // The returned query goes unused, as nothing is read back from the server here.
        schedule(data, "p4", 801, LocalDate.now().plusWeeks(1))
        val intent = VaccinationScheduleActivity.createIntent(RuntimeEnvironment.getApplication(), "p4", true)
        val activity = Robolectric.buildActivity(VaccinationScheduleActivity::class.java, intent).setup().get()
        val rows = activity.binding.recyclerView
        fun row(at: Int) = (rows.findViewHolderForAdapterPosition(at) as VaccinationScheduleAdapter.VersionViewHolder?)?.binding
        SessionStandIn.waitFor { row(0)?.root?.isShown == true && row(0)!!.selectedCheckBox.width > 0 }
        SessionStandIn.touch(row(0)!!.selectedCheckBox) // ticked, its batch left empty
        SessionStandIn.touch(SessionStandIn.byWord(activity.binding.root, "Save"))
        // The snackbar comes from posted work, so the test waits for it rather than reading it at
        // once.
        SessionStandIn.waitFor { snackbar(activity) != null }
        assertEquals(activity.getString(R.string.toast_enter_batch), snackbar(activity))
        assertEquals(false, ShadowDialog.getLatestDialog() is VaccinationSureDialog)
    }

    /**
     * Logs in as the doctor of a clinic that signed up under the Jivika vaccination programme: its clinic row
     * as the sync stores it, and its speciality made current as the start does (ClinicRepositoryImpl.setCurrentClinic).
     */
    private fun logInJivikaClinic(): AppDataManager {
        val email = "jivika@clinic.test"
        // The hashed password is used both to sign up and to authenticate, so the two calls match.
        val password = KiviUtils.sha1Hex(SessionStandIn.PASSWORD)
        // Signs up a doctor with the JivikaVaccination speciality and one clinic on the backend
        // the class shares.
        SessionStandIn.post("api/doctorapi/signup", null, """{"doctorDetails":{"name":"Dr Jivika","email":"$email","password":"$password",
            "speciality":"JivikaVaccination"},"clinicDetails":{"basicDetails":{"name":"Jivika Clinic"}}}""")
        val token = SessionStandIn.post("api/doctorapi/authenticate", null, """{"email":"$email","password":"$password"}""")["result"].asJsonObject["accessToken"].asString
        // The first clinic listed for the new doctor is parsed with Gson into the Clinic model
        // that the app's database stores.
        val clinic = Gson().fromJson(SessionStandIn.post("api/clinicapi/getClinics", token, "{}")["result"].asJsonObject
            .getAsJsonArray("cliniclist")[0], Clinic::class.java)
        // runBlocking finishes the insert before the activity is built, so the screen can find the
        // clinic locally.
        runBlocking { AppDatabase.buildDatabase(RuntimeEnvironment.getApplication()).clinicDao().insertAll(listOf(clinic)) }
        return AppDataManager(RuntimeEnvironment.getApplication()).apply {
            // Token, credentials and current clinic id go on a fresh AppDataManager, so the
            // screen's calls go out as this doctor and clinic.
            setAuthToken(token); setUserEmail(email); setUserPassword(password); setCurrentClinicId(clinic.id)
            MiscHelpers.putStringPreference(userPreferences.encryptedPreferences, "current_clinic_speciality", clinic.speciality)
        }
    }

    /**
     * Picking a day in the reminder picker must store that day as the dose's reminder date. The
     * row must then show "Reminder set on" that day once the schedule is fetched again.
     */
    @Test
    fun jivikaClinicSetsADoseReminderForThePickedDay() {
        val data = logInJivikaClinic()
        // The payload is built by hand rather than with schedule because this patient gets a
        // single dose, id 601.
        val query = """{"patientid":"p2","clinicid":"${data.getCurrentClinicId()}"}"""
        SessionStandIn.post("api/doctorapi/addpatientimmunizations", data.authToken, query.dropLast(1) + ""","patientimmunization":[
            {"id":601,"period":"10 Weeks","immunizationperiodindays":70,"duedate":"2026-12-20",
             "vaccinedoses":{"immunizationid":601,"vaccinename":"OPV","dosename":"OPV 2","isdosetaken":0,"batchno":"-"}}]}""")
        val intent = VaccinationScheduleActivity.createIntent(RuntimeEnvironment.getApplication(), "p2", true)
        val activity = Robolectric.buildActivity(VaccinationScheduleActivity::class.java, intent).setup().get()
        SessionStandIn.waitFor { activity.adapter!!.itemCount == 1 }
        val rows = activity.binding.recyclerView
        // This test sets no screen qualifiers, so the list is measured and laid out by hand to
        // make the first row's holder exist.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        // the row's "Set Reminder", then a day in the picker (tomorrow on)
        (rows.findViewHolderForAdapterPosition(0) as VaccinationScheduleAdapter.VersionViewHolder).binding.secondaryText.performClick()
        // Three days ahead falls inside the picker's range, which starts tomorrow. Calendar months
        // are zero-based, as updateDate expects, so the parts pass through unchanged.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 3) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE)) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Reads the first schedule entry, the only one seeded for p2.
        val dose = { SessionStandIn.post("api/doctorapi/patientvaccinesschedules", data.authToken, query)["result"].asJsonObject
            .getAsJsonArray("vaccinesschedules")[0].asJsonObject }
        // A shown ConfirmationDialog marks the reminder save as finished, so the stored date can
        // be read.
        SessionStandIn.waitFor { ShadowDialog.getShownDialogs().any { it is ConfirmationDialog && it.isShowing } }
        // The picked day is formatted as yyyy-MM-dd to compare with the date string the server
        // returns.
        val picked = KiviUtils.formatDateWithPattern("yyyy-MM-dd", day.time)
        assertEquals(picked, dose()["reminderdate"].asString)
        assertEquals("OPV 2", dose()["vaccinedoses"].asJsonObject["dosename"].asString)
        // the schedule, fetched again, shows the reminder on the row
        SessionStandIn.waitFor { rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
            (rows.findViewHolderForAdapterPosition(0) as VaccinationScheduleAdapter.VersionViewHolder).binding.dateValueText.text
                .toString() == "Reminder set on $picked" }
    }
}
