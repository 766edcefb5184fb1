/*
 * Drives WritePrescriptionNavActivity under Robolectric against the backend that SessionStandIn
 * starts. Each test follows the same order: log in, PUT the clinic's EHR settings or templates
 * through put, open the activity with request_type 1, then wait for the nav host's
 * AddEhrTabFragment and its settings answer before touching any tab. A tab is reached by setting
 * the pad's view pager page and waiting for its fragment in the pad's child fragment manager to
 * have a view. The toolbar's next action moves from the pad to the preview and then to
 * PrescriptionSaveDialog. After Save finishes the activity, the tests read the stored prescription
 * back from the backend and check its fields.
 */
package com.talrilor.kivihealth.ui.ehr

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityWritePrescriptionNavBinding
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.talrilor.kivihealth.databinding.FragmentAdvicesBinding
import com.talrilor.kivihealth.databinding.FragmentComplaintsBinding
import com.talrilor.kivihealth.databinding.FragmentDiagnosisBinding
import com.talrilor.kivihealth.ui.ehr.pad.advices.AdvicesFragment
import com.talrilor.kivihealth.ui.ehr.pad.diagnosis.DiagnosisFragment
import com.talrilor.kivihealth.ui.SessionStandIn
import com.google.gson.Gson
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.data.db.model.ClinicDoctors
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.data.preference.UserPreferences
import kotlinx.coroutines.runBlocking
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.timeline.PatientTimelineFragment
import com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder.PrescriptionViewHolder
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrTabFragment
import com.talrilor.kivihealth.ui.ehr.history.EhrHistoryFragment
import com.talrilor.kivihealth.ui.ehr.history.EhrHistoryAdapter
import com.talrilor.kivihealth.databinding.FragmentEhrHistoryBinding
import com.talrilor.kivihealth.ui.ehr.pad.complaints.ComplaintsFragment
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicineTabFragment
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicinesPadFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_action.MedicalEHRMedicineActionFragment
import com.talrilor.kivihealth.databinding.FragmentMedicalEHRMedicineActionBinding
import com.talrilor.kivihealth.databinding.FragmentMedicinesBinding
import com.talrilor.kivihealth.ui.ehr.pad.hneparams.HneParamsFragment
import com.talrilor.kivihealth.ui.ehr.pad.vitals.VitalsFragment
import com.talrilor.kivihealth.databinding.FragmentHeParameterBinding
import com.talrilor.kivihealth.databinding.FragmentVitalsBinding
import com.talrilor.kivihealth.ui.ehr.preview.EhrPreviewFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import stubs.keystore.AndroidKeyStoreProvider

/** A complaint written on the classic EHR pad's complaints tab and a medicine added from its medicines tab are saved with the prescription, which the timeline heads with its doctor's name; the written tabs keep their text over add-medicine and history. */
@RunWith(RobolectricTestRunner::class)
class EhrPadTest {
    /**
     * The backend starts once before the class's first test and stops after its last, so every
     * test in the class shares it. The tests that save use different patient ids (p1, p2, p3),
     * which keeps each single() read-back to that test's own prescription.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    /**
     * Runs before every test, so the stub key store provider is installed before any activity or
     * preference in that test is touched.
     */
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /**
     * Sends a synchronous PUT with a JSON body and the Authorization header, then closes the
     * response without checking its status. Because execute() blocks, the settings are stored on
     * the backend before the activity opened next asks for them.
     */
    private fun put(path: String, token: String, json: String) = OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + path)
        .header("Authorization", token).put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test
    fun complaintIsSavedWithThePrescription() {
        // Each test logs in anew; authToken is nullable, so !! throws at once if logIn returned no
        // token.
        val data = SessionStandIn.logIn()
        val token = data.authToken!!
        // The clinic's EHR settings: the classic pad, with its complaints, diagnosis, medicines and advice sections on (tabs 0–3).
        put("kivi-gateway/doctor/clinic-settings/v1/ehr?clinicid=${data.currentClinicId}", token,
            """{"printSettings":{"useNewPrescriptionFormat":{"value":"0"}},"padSections":{"printcomplaintsehr":1,"printdiagnosisehr":1,"printmedicinessehr":1,"printadvicesehr":1}}""")
        // The extras PatientDetailActivity.openWritePrescriptionActivity (launchWritePrescription(1)) puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), WritePrescriptionNavActivity::class.java)
            .putExtra("patient_id", "p1").putExtra("nms_patient_id", "").putExtra("nms_consult_id", "").putExtra("request_type", 1)
        // setup() takes the activity through create, start, resume and visible, so its
        // NavHostFragment exists right after this line.
        val activity = Robolectric.buildActivity(WritePrescriptionNavActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        lateinit var tab: AddEhrTabFragment
        // The pad is the nav host's primary navigation fragment; also assigns it to tab inside the
        // wait, so tab is only read after the wait ends.
        SessionStandIn.waitFor { (host.childFragmentManager.primaryNavigationFragment as? AddEhrTabFragment)?.also { tab = it } != null }
        assertEquals(false, (activity.binding as ActivityWritePrescriptionNavBinding).saveText.isShown) // the glass form's Save stays off the pad
        // The toolbar's action_next item is a TextView action view. Clicking it moves the flow on:
        // here from the add-medicine screen back to the pad, from the pad to the preview, and from
        // the preview to the save dialog.
        fun next() = (activity.binding as ActivityWritePrescriptionNavBinding).toolbar.menu.findItem(R.id.action_next).actionView as TextView
        // Takes the last ComplaintsFragment that has a view, not the first, because the pad builds
        // its tabs again once its settings arrive.
        fun complaints() = tab.childFragmentManager.fragments.filterIsInstance<ComplaintsFragment>().lastOrNull { it.view != null }
        /** The write box of the pad's tab [page], once that tab shows. */
        fun <T : Fragment> box(page: Int, type: Class<T>, field: (T) -> EditText): EditText {
            // Setting currentItem makes the pager create that page; the wait below then picks up
            // its fragment once it has a view. The pages used are 0 for complaints, 1 for
            // diagnosis and 3 for advice.
            tab.binding.viewPager.currentItem = page
            var shown: T? = null
            // shown is set inside the wait, so the !! below only runs once a matching fragment
            // with a view has been found.
            SessionStandIn.waitFor { tab.childFragmentManager.fragments.filterIsInstance(type).lastOrNull { it.view != null }.also { shown = it } != null }
            return field(shown!!)
        }
        // These helpers read the shared tab variable on every call. After tab is reassigned
        // further down, they reach the second activity's pad.
        fun complaintBox() = box(0, ComplaintsFragment::class.java) { (it.binding as FragmentComplaintsBinding).writePrescriptionBinding.editTemplateName }
        fun diagnosisBox() = box(1, DiagnosisFragment::class.java) { (it.binding as FragmentDiagnosisBinding).prescriptionLayout.editTemplateName }
        fun adviceBox() = box(3, AdvicesFragment::class.java) { (it.binding as FragmentAdvicesBinding).prescriptionLayout.editTemplateName }
        // Waits for the first complaints tab to appear before waiting on the settings status.
        SessionStandIn.waitFor { complaints() != null }
        // the pad's settings answer builds its tabs anew: write on them once it has come
        SessionStandIn.waitFor { tab.viewModel.settingsStatus.value?.status == Status.SUCCESS }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the pad's tab setup settles
        complaintBox().setText("Headache for two days")
        diagnosisBox().setText("Migraine")
        adviceBox().setText("Rest in a dark room")
        // The medicines tab's add button opens the add-medicine screen over the pad; its save hands the medicine back.
        tab.binding.viewPager.currentItem = 2
        lateinit var meds: MedicinesPadFragment
        SessionStandIn.waitFor { tab.childFragmentManager.fragments.filterIsInstance<MedicineTabFragment>().firstOrNull()?.childFragmentManager
            ?.fragments?.filterIsInstance<MedicinesPadFragment>()?.firstOrNull()?.also { meds = it }?.view != null }
        (meds.binding as FragmentMedicinesBinding).btAddMedicine.performClick()
        lateinit var add: MedicalEHRMedicineActionFragment
        // The add-medicine screen replaces the pad as the nav host's primary fragment; the wait
        // ends only once its view exists, since its binding is used on the next line.
        SessionStandIn.waitFor { (host.childFragmentManager.primaryNavigationFragment as? MedicalEHRMedicineActionFragment)?.also { add = it }?.view != null }
        // statusSpinner's position 1 is the first entry after position 0. The medicine's name
        // comes from routeInput, which matches the saved name "Paracetamol" checked below.
        with(add.binding as FragmentMedicalEHRMedicineActionBinding) { routeInput.setText("Paracetamol"); statusSpinner.setSelection(1); formInput.setText("Paracetamol 500 mg"); dosageInput.setText("1 tablet") }
        next().performClick()
        // Saving the medicine pops back to the pad. The pad gets a new view, so the tab boxes are
        // looked up again below rather than reused.
        SessionStandIn.waitFor { (host.childFragmentManager.primaryNavigationFragment as? AddEhrTabFragment)?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the pad's rebuilt tabs show what was written on them
        SessionStandIn.waitFor { complaintBox().text.toString() == "Headache for two days" }
        SessionStandIn.waitFor { diagnosisBox().text.toString() == "Migraine" }
        SessionStandIn.waitFor { adviceBox().text.toString() == "Rest in a dark room" }
        next().performClick()
        SessionStandIn.waitFor { host.childFragmentManager.primaryNavigationFragment is EhrPreviewFragment }
        // the preview lists the pad's sections as rows, the added medicine by its name
        val preview = SessionStandIn.laidOut((host.childFragmentManager.primaryNavigationFragment as EhrPreviewFragment).binding.previewRecyclerView, 480, 8000)
        assertTrue(preview.childCount > 0)
        val texts = SessionStandIn.views(preview).mapNotNull { (it as? TextView)?.text?.toString() }
        // The list of collected texts is the failure message, so a failing run shows what the
        // preview did list.
        assertTrue(texts.toString(), texts.any { it.startsWith("- Tablet Paracetamol") })
        next().performClick()
        lateinit var save: PrescriptionSaveDialog
        // The save dialog is found among the host's child fragments, not as its primary navigation
        // fragment.
        SessionStandIn.waitFor { host.childFragmentManager.fragments.filterIsInstance<PrescriptionSaveDialog>().firstOrNull()?.also { save = it }?.view != null }
        // byWord finds the view in the dialog that carries the word "Save".
        SessionStandIn.byWord(save.requireView(), "Save").performClick()

        // The activity finishing marks that the save has gone through, so the read-back below sees
        // the stored prescription.
        SessionStandIn.waitFor { activity.isFinishing }
        // single() fails unless the backend holds exactly one prescription for p1.
        val rx = SessionStandIn.post("api/doctorapi/patientprescriptions", token, """{"patientid":"p1"}""")["result"]
            .asJsonObject.getAsJsonArray("prescriptionlist").single().asJsonObject
        assertEquals("Headache for two days", rx["complaints"].asString)
        assertEquals("Paracetamol", rx.getAsJsonArray("medicines").single().asJsonObject["name"].asString)
        // the patient's timeline heads the prescription's card with the name of the doctor who wrote it
        val detail = Robolectric.buildActivity(PatientDetailActivity::class.java, PatientDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "p1", "", false, "", false)).setup().get()
        // Page 1 of the patient detail screen is the timeline; the wait ends once its adapter
        // holds exactly the one saved prescription.
        SessionStandIn.waitFor { (detail.fragmentAt(1) as? PatientTimelineFragment)?.timelineAdapter?.timelineItems?.size == 1 }
        var card: PrescriptionViewHolder? = null
        // The list is laid out again on each try until the holder at position 0 is a
        // PrescriptionViewHolder, which is then kept in card.
        SessionStandIn.waitFor { (SessionStandIn.laidOut((detail.fragmentAt(1) as PatientTimelineFragment).binding.timelineList).findViewHolderForAdapterPosition(0) as? PrescriptionViewHolder).also { card = it } != null }
        assertEquals("Prescription by Dr Rao", card!!.binding.textView1.text.toString())
        // the pad again: its history (opened over the pad) lists that prescription from the stand-in
        val again = Robolectric.buildActivity(WritePrescriptionNavActivity::class.java, intent).setup().get()
        // The same intent opens a second pad for p1. tab is reassigned on the next line, so
        // complaintBox() and the view-model checks below read this new pad.
        val host2 = again.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        SessionStandIn.waitFor { (host2.childFragmentManager.primaryNavigationFragment as? AddEhrTabFragment)?.also { tab = it } != null }
        SessionStandIn.waitFor { tab.viewModel.settingsStatus.value?.status == Status.SUCCESS } // else its late answer rebuilds the tabs over the loaded prescription
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        ((again.binding as ActivityWritePrescriptionNavBinding).toolbar.menu.findItem(R.id.action_history).actionView as TextView).performClick()
        lateinit var history: EhrHistoryFragment
        // The history screen replaces the pad as primary fragment; the wait ends only when its
        // adapter lists exactly one row.
        SessionStandIn.waitFor { (host2.childFragmentManager.primaryNavigationFragment as? EhrHistoryFragment)?.also { history = it }?.adapter?.itemCount == 1 }
        // its row shows, is picked and loaded ('load selected'): it fills the pad
        (SessionStandIn.laidOut((history.binding as FragmentEhrHistoryBinding).oldPrescriptionRecycler)
            .findViewHolderForAdapterPosition(0) as EhrHistoryAdapter.MainViewHolder).binding.carView.performClick()
        ((again.binding as ActivityWritePrescriptionNavBinding).toolbar.menu.findItem(R.id.action_next).actionView as TextView).performClick()
        // The wait ends when the pad, shown again, has ehrId equal to the complaint text; that
        // value marks the history prescription as loaded.
        SessionStandIn.waitFor { (host2.childFragmentManager.primaryNavigationFragment as? AddEhrTabFragment)?.viewModel?.ehrId == "Headache for two days" }
        SessionStandIn.waitFor { complaintBox().text.toString() == "Headache for two days" }
        // single() also checks that exactly one medicine was loaded back.
        assertEquals("Paracetamol", tab.viewModel.selectedMedicines.value!!.single().getMedicineDisplayName())
        assertEquals("Migraine\n", tab.viewModel.advice) // the pad keeps its diagnoses a line each
    }

    /** The classic pad for [patient] with only its complaints section on, once its settings have come and its tabs settled. */
    private fun openPad(patient: String): Pair<WritePrescriptionNavActivity, AddEhrTabFragment> {
        // Logs in again and turns on only the complaints section, so the returned pad has a
        // complaints tab for the callers to write in.
        val data = SessionStandIn.logIn()
        put("kivi-gateway/doctor/clinic-settings/v1/ehr?clinicid=${data.currentClinicId}", data.authToken!!,
            """{"printSettings":{"useNewPrescriptionFormat":{"value":"0"}},"padSections":{"printcomplaintsehr":1}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), WritePrescriptionNavActivity::class.java)
            .putExtra("patient_id", patient).putExtra("nms_patient_id", "").putExtra("nms_consult_id", "").putExtra("request_type", 1)
        val activity = Robolectric.buildActivity(WritePrescriptionNavActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        lateinit var tab: AddEhrTabFragment
        SessionStandIn.waitFor { (host.childFragmentManager.primaryNavigationFragment as? AddEhrTabFragment)?.also { tab = it } != null }
        SessionStandIn.waitFor { tab.viewModel.settingsStatus.value?.status == Status.SUCCESS }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Returns the activity with its pad once the settings have arrived and the tabs have
        // settled, so callers can write at once.
        return activity to tab
    }

    /**
     * Waits until a ComplaintsFragment in the pad has a view and returns the last such one, as
     * complaints() does above.
     */
    private fun shownComplaints(tab: AddEhrTabFragment): ComplaintsFragment {
        lateinit var shown: ComplaintsFragment
        SessionStandIn.waitFor { tab.childFragmentManager.fragments.filterIsInstance<ComplaintsFragment>().lastOrNull { it.view != null }?.also { shown = it } != null }
        return shown
    }

    @Test
    fun visitTypeSwitchedInTheSaveDialogIsSaved() {
        // Patient p2 keeps this test's single() read-back apart from the other tests'
        // prescriptions.
        val (activity, tab) = openPad("p2")
        (shownComplaints(tab).binding as FragmentComplaintsBinding).writePrescriptionBinding.editTemplateName.setText("Cough")
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        fun next() = ((activity.binding as ActivityWritePrescriptionNavBinding).toolbar.menu.findItem(R.id.action_next).actionView as TextView).performClick()
        // The first next() opens the preview; the second, after the wait, opens the save dialog.
        next()
        SessionStandIn.waitFor { host.childFragmentManager.primaryNavigationFragment is EhrPreviewFragment }
        next()
        lateinit var save: PrescriptionSaveDialog
        SessionStandIn.waitFor { host.childFragmentManager.fragments.filterIsInstance<PrescriptionSaveDialog>().firstOrNull()?.also { save = it }?.view != null }
        // the doctor picks in-clinic, then changes to teleconsultation
        save.binding.radioOne.performClick()
        save.binding.radioTwo.performClick()
        assertEquals(false, save.binding.radioOne.isChecked)
        SessionStandIn.byWord(save.requireView(), "Save").performClick()
        SessionStandIn.waitFor { activity.isFinishing }
        // Logs in again only to get a token for the read-back.
        val rx = SessionStandIn.post("api/doctorapi/patientprescriptions", SessionStandIn.logIn().authToken, """{"patientid":"p2"}""")["result"]
            .asJsonObject.getAsJsonArray("prescriptionlist").single().asJsonObject
        assertEquals("Tele-Consultation", rx["servicetype"].asString)
    }

    @Test
    fun doctorPickedInTheSaveDialogIsTheOneSaved() {
        // the clinic's staff as its first sync stores them, with a doctor added without a name yet and Dr Iyer
        val data = SessionStandIn.logIn()
        // Every staff entry below is tied to this clinic id.
        val clinic = data.currentClinicId
        // The staff list is the clinic staff returned by the sync call, followed by c1, which has
        // no name, and c2. c1 checks that an entry without a name does not break the doctor list.
        val staff = SessionStandIn.post("api/clinicapi/pullmydatas", data.authToken, """{"type":"all","clinicid":"$clinic","lastsync":0}""")["result"]
            .asJsonObject.getAsJsonArray("clinicstaff").map { Gson().fromJson(it, Consultant::class.java) } +
            listOf(Consultant(id = "c1", speciality = "Dentist", clinicId = clinic), Consultant(id = "c2", name = "Dr Iyer", speciality = "Dentist", clinicId = clinic))
        // runBlocking makes both inserts finish before the pad is opened, so the save dialog can
        // find these doctors.
        runBlocking { with(AppDatabase.buildDatabase(RuntimeEnvironment.getApplication())) {
            consultantDao().insertAll(staff)
            // Each Consultant is copied field by field into a ClinicDoctors row with the same
            // clinic, id, name, speciality and role.
            clinicDoctorsDao().insertAll(staff.map { c -> ClinicDoctors().apply { clinicId = c.clinicId; doctorId = c.id; name = c.name; speciality = c.speciality; clinicRole = c.clinicRole } })
        } }
        // Stores the logged-in doctor's staff id as user_id; first throws if no staff entry has
        // SessionStandIn.EMAIL.
        UserPreferences(RuntimeEnvironment.getApplication()).encryptedPreferences.edit().putString("user_id", staff.first { it.email == SessionStandIn.EMAIL }.id).commit()
        val (activity, tab) = openPad("p3")
        (shownComplaints(tab).binding as FragmentComplaintsBinding).writePrescriptionBinding.editTemplateName.setText("Cough")
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        fun next() = ((activity.binding as ActivityWritePrescriptionNavBinding).toolbar.menu.findItem(R.id.action_next).actionView as TextView).performClick()
        next()
        SessionStandIn.waitFor { host.childFragmentManager.primaryNavigationFragment is EhrPreviewFragment }
        next()
        lateinit var save: PrescriptionSaveDialog
        SessionStandIn.waitFor { host.childFragmentManager.fragments.filterIsInstance<PrescriptionSaveDialog>().firstOrNull()?.also { save = it }?.view != null }
        // the doctor picks Dr Iyer as the consulting doctor
        val doctors = save.binding.frequencySpinner
        // The doctor spinner fills asynchronously, so the wait ends only when an adapter item
        // equals the chosen doctor's name.
        SessionStandIn.waitFor { doctors.adapter?.let { a -> (0 until a.count).any { a.getItem(it) == "Dr Iyer" } } == true }
        // single() fails if that name appears zero times or more than once.
        val at = (0 until doctors.adapter.count).single { doctors.adapter.getItem(it) == "Dr Iyer" }
        doctors.setSelection(at)
        // setSelection on its own fires the listener only on a later layout pass. Calling the
        // listener here hands the pick to the dialog before Save is clicked.
        doctors.onItemSelectedListener!!.onItemSelected(doctors, null, at, at.toLong())
        SessionStandIn.byWord(save.requireView(), "Save").performClick()
        SessionStandIn.waitFor { activity.isFinishing }
        val rx = SessionStandIn.post("api/doctorapi/patientprescriptions", SessionStandIn.logIn().authToken, """{"patientid":"p3"}""")["result"]
            .asJsonObject.getAsJsonArray("prescriptionlist").single().asJsonObject
        // c2 is the id given to the picked doctor above, so the saved consulting doctor must be
        // that entry.
        assertEquals("c2", rx["consultingdocid"].asString)
    }

    @Test
    fun untickedComplaintTemplateLeavesALongerOneEndingInItsText() {
        val data = SessionStandIn.logIn()
        // The two titles overlap: "cough" is the end of "Dry cough". This checks that unticking
        // the shorter one removes only its own line.
        for (text in listOf("Dry cough", "cough"))
            put("kivi-gateway/doctor/clinic-settings/v1/ehr-templates/complain?clinicid=${data.currentClinicId}", data.authToken!!,
                """{"title":"$text","description":"$text"}""")
        val tab = openPad("p1").second
        fun box() = (shownComplaints(tab).binding as FragmentComplaintsBinding).writePrescriptionBinding
        fun tick(title: String) {
            // If no template has that title, indexOfFirst gives -1 and
            // findViewHolderForAdapterPosition(-1) never yields a holder.
            val at = shownComplaints(tab).adapter!!.templates.indexOfFirst { it.title == title }
            // The list is laid out on each try until the row at that position is bound.
            SessionStandIn.waitFor { SessionStandIn.laidOut(box().recyclerView).findViewHolderForAdapterPosition(at) != null }
            box().recyclerView.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        }
        tick("Dry cough")
        tick("cough")
        // Ticking appends each template's text plus a newline, in click order: "Dry cough", then
        // "cough", gives "Dry cough\ncough\n".
        assertEquals("Dry cough\ncough\n", box().editTemplateName.text.toString())
        tick("cough")
        // Unticking "cough" strips only its line: "Dry cough\ncough\n" becomes "Dry cough\n", and
        // "Dry cough" is left whole.
        assertEquals("Dry cough\n", box().editTemplateName.text.toString())
    }

    @Test
    fun vitalsAndHneParameterTabsListTheClinicsTemplates() {
        val data = SessionStandIn.logIn()
        val token = data.authToken!!
        // One query string is shared by the settings PUT and the two template PUTs.
        val clinic = "?clinicid=${data.currentClinicId}"
        // Only the vitals and history sections are on here, which gives the pages listed at the
        // pager switch below.
        put("kivi-gateway/doctor/clinic-settings/v1/ehr$clinic", token,
            """{"printSettings":{"useNewPrescriptionFormat":{"value":"0"}},"padSections":{"showvitalsonpad":1,"printhistoryehr":1}}""")
        // The clinic's vital and H&E parameter templates, as its medical templates screen saves them.
        put("kivi-gateway/doctor/clinic-settings/v1/ehr-templates/vitals$clinic", token, """{"vitalname":"Pulse","vitalunit":"bpm"}""")
        put("kivi-gateway/doctor/clinic-settings/v1/ehr-templates/hneparameters$clinic", token, """{"title":"Blood sugar"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), WritePrescriptionNavActivity::class.java)
            .putExtra("patient_id", "p1").putExtra("nms_patient_id", "").putExtra("nms_consult_id", "").putExtra("request_type", 1)
        val activity = Robolectric.buildActivity(WritePrescriptionNavActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        lateinit var tab: AddEhrTabFragment
        SessionStandIn.waitFor { (host.childFragmentManager.primaryNavigationFragment as? AddEhrTabFragment)?.also { tab = it } != null }
        // Returns the first fragment of that class only once it has a view; the cast is needed
        // because T has no Fragment bound.
        fun <T> shown(cls: Class<T>) = tab.childFragmentManager.fragments.filterIsInstance(cls).firstOrNull()?.takeIf { (it as androidx.fragment.app.Fragment).view != null }
        // Vitals is page 0 and shows without switching pages.
        SessionStandIn.waitFor { shown(VitalsFragment::class.java) != null }
        // Exactly one row is expected: the single vitals template saved above.
        assertEquals(1, SessionStandIn.laidOut((shown(VitalsFragment::class.java)!!.binding as FragmentVitalsBinding).recyclerView).childCount)
        tab.binding.viewPager.currentItem = 2 // Vitals, H&E, H&E parameters
        SessionStandIn.waitFor { shown(HneParamsFragment::class.java) != null }
        // Exactly one row is expected: the single H&E parameter saved above.
        assertEquals(1, SessionStandIn.laidOut((shown(HneParamsFragment::class.java)!!.binding as FragmentHeParameterBinding).recyclerView).childCount)
    }
}
