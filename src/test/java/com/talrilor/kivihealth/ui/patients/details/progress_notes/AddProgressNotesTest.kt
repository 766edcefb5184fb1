/*
 * Drives the add-progress-notes screen under Robolectric against the backend that SessionStandIn
 * starts, in one test that runs three flows in order. It types and saves a note, then reads it
 * back with a direct POST. Next it reopens the screen and loads that saved note through the
 * history picker. Last, it creates a progress template over HTTP and adds it to the note through
 * the template picker. Each later step leans on the earlier ones: the history list holds exactly
 * one row only because the first save put one there.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes

import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.talrilor.kivihealth.databinding.AdapterPrevProgressNotesBinding
import androidx.navigation.fragment.NavHostFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentAddProgressNotesBinding
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesFragment
import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesNavActivity
import com.talrilor.kivihealth.ui.patients.details.progress_notes.history.ProgressNotesHistoryFragment
import com.talrilor.kivihealth.databinding.AdapterCommonListItemBinding
import com.talrilor.kivihealth.ui.patients.details.progress_notes.templates.SelectNotesTemplateFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.keystore.AndroidKeyStoreProvider

/** A progress note typed on the patient's notes screen is saved on the backend. */
@RunWith(RobolectricTestRunner::class)
class AddProgressNotesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    /**
     * Runs before each test, so the key store provider is in place before logIn and the activity
     * are built.
     */
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun typedNoteIsSaved() {
        // The session's authToken is reused for the direct HTTP calls, and currentClinicId is used
        // for the template URL further down.
        val data = SessionStandIn.logIn()
        val token = data.authToken
        // The extras PatientDetailActivity.launchAddProgressNotes puts for a new note.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddProgressNotesNavActivity::class.java)
            .putExtra("patient_id", "p1").putExtra("patient_name", "Asha")
        // setup() takes the activity through create, start and resume, so the NavHostFragment has
        // already placed its start destination.
        val activity = Robolectric.buildActivity(AddProgressNotesNavActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // The cast assumes the graph's start destination is AddProgressNotesFragment; any other
        // fragment throws ClassCastException here.
        val fragment = host.childFragmentManager.primaryNavigationFragment as AddProgressNotesFragment
        val binding = fragment.binding as FragmentAddProgressNotesBinding
        binding.etProgressNote.setText("Fever down, continue fluids")
        binding.addOrUpdate.performClick()

        // The activity finishing is taken as the sign that the save went through, so the backend
        // is queried only after that.
        SessionStandIn.waitFor { activity.isFinishing }
        // single() throws on zero or on several notes, so this also checks that exactly one note
        // exists for p1 on the class's shared backend.
        val note = SessionStandIn.post("api/doctorapi/patientprogressnotes", token, """{"patientid":"p1"}""")["result"]
            .asJsonObject.getAsJsonArray("progressnotes").single().asJsonObject
        // The keys are the backend's JSON field names for a note.
        assertEquals("Fever down, continue fluids", note["progressnote"].asString)
        assertEquals("p1", note["patientid"].asString)

        // the history picker hands a past note back to the notes screen
        val again = Robolectric.buildActivity(AddProgressNotesNavActivity::class.java, intent).setup().get()
        // Keeping the child fragment manager, not a fragment, lets each later check re-read
        // primaryNavigationFragment as the destination changes.
        val nav = (again.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).childFragmentManager
        (nav.primaryNavigationFragment as AddProgressNotesFragment).binding.ivHistory.performClick()
        // The safe casts make the condition false rather than throwing while another destination
        // is still primary; a count of 1 matches the single note saved above.
        SessionStandIn.waitFor { (nav.primaryNavigationFragment as? ProgressNotesHistoryFragment)?.binding?.historyRecyclerView?.childCount == 1 }
        DataBindingUtil.getBinding<AdapterPrevProgressNotesBinding>(
            (nav.primaryNavigationFragment as ProgressNotesHistoryFragment).binding.historyRecyclerView.getChildAt(0))!!.cardView.performClick()
        // the pick goes back to the notes screen under it, with the note's text
        SessionStandIn.waitFor { (nav.primaryNavigationFragment as? AddProgressNotesFragment)?.binding?.etProgressNote?.text.toString() == "Fever down, continue fluids" }

        // the template picker lists the clinic's progress-note templates and adds the picked one to the note
        OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + "kivi-gateway/doctor/clinic-settings/v1/ehr-templates/progress?clinicid=${data.currentClinicId}")
            .header("Authorization", token!!).put("""{"title":"Fluids","description":"Oral fluids, 2 l a day"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        (nav.primaryNavigationFragment as AddProgressNotesFragment).binding.cView.performClick()
        // Set inside the waitFor condition through also, so the picker that satisfied the check is
        // the one clicked below.
        lateinit var picker: SelectNotesTemplateFragment
        // A non-null adapter is the sign that the template list has loaded.
        SessionStandIn.waitFor { (nav.primaryNavigationFragment as? SelectNotesTemplateFragment)?.also { picker = it }?.adapter != null }
        // Row 0 is taken to be the Fluids template created just above; clicking its layout selects
        // it.
        DataBindingUtil.getBinding<AdapterCommonListItemBinding>(SessionStandIn.laidOut(picker.binding.templateList).getChildAt(0))!!.layout.performClick()
        // countText is the control clicked to confirm the pick. The check below uses contains
        // because the field already holds the note loaded from history.
        picker.binding.countText.performClick()
        SessionStandIn.waitFor { (nav.primaryNavigationFragment as? AddProgressNotesFragment)?.binding?.etProgressNote?.text.toString().contains("Oral fluids, 2 l a day") }
    }
}
