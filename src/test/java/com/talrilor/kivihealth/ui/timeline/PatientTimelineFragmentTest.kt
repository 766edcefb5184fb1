/*
 * Tests the patient detail screen's timeline tab against the backend that SessionStandIn starts
 * once for the class. Before each case, seed logs in, pushes a patient and keeps its server id. It
 * then posts a prescription, a progress note, a treatment plan and a glass for that patient.
 * timeline() opens PatientDetailActivity and returns the fragment on tab 1. rowHolder scrolls and
 * lays out the list until the row of a given item type has a view holder. The cases check the
 * loaded kinds, the adapter's change notices on a reload, each row's text, the offline snackbar,
 * and mailing a prescription from a row's menu.
 */
package com.talrilor.kivihealth.ui.timeline

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.databinding.DialogSendEmailBinding
import com.talrilor.kivihealth.dialog.EnterEmailDialog
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.Glass
import com.talrilor.kivihealth.model.response.PrescriptionRItem
import com.talrilor.kivihealth.model.response.ProgressNotesList
import com.talrilor.kivihealth.model.response.TreatmentPlansListItem
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.timeline.adapter.GlassViewHolder
import com.talrilor.kivihealth.ui.timeline.adapter.ProgressNoteViewHolder
import com.talrilor.kivihealth.ui.timeline.adapter.prescription_viewholder.PrescriptionViewHolder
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
import org.robolectric.shadows.ShadowDialog
import android.net.ConnectivityManager
import android.view.MenuItem
import android.widget.ListView
import android.widget.TextView
import stubs.keystore.AndroidKeyStoreProvider

/** The patient's timeline tab and its item menu's e-mail. */
@RunWith(RobolectricTestRunner::class)
class PatientTimelineFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    /**
     * Set by seed before each case. It supplies the clinic id and the auth token for every post.
     */
    private lateinit var data: AppDataManager
    /**
     * The server's id for the seeded patient (its liveid), not the app's uniqueid.
     */
    private lateinit var patient: String

    @Before
    fun seed() {
        AndroidKeyStoreProvider.install()
        data = SessionStandIn.logIn()
        // A bare JSON member, not an object, so it can be spliced inside each request body's own
        // braces.
        val clinic = """"clinicid":"${data.currentClinicId}""""
        // The patient's liveid is read from the push's result and used as the patientid of every
        // record below.
        patient = SessionStandIn.post("api/clinicapi/pushmydatas", data.authToken, """{$clinic,"patients":[{"uniqueid":"p-Asha",
            "personaldetails":{"firstname":"Asha","lastname":"Rao","localid":"3"}}]}""")["result"].asJsonObject
            .getAsJsonArray("patients")[0].asJsonObject["liveid"].asString
        // What the doctor wrote on the web: a prescription, a progress note and a treatment plan.
        SessionStandIn.post("api/doctorapi/saveprescription", data.authToken, """{$clinic,"patientid":"$patient","notes":"Rest","createdat":1765800000,
            "prescription":{"id":41,"isNewFormat":0,"glass":[{"rdaxis":"90","comments":"Wear daily"}]}}""")
        // The note's documentname, "Review", is what the progress-note row shows on its top line.
        SessionStandIn.post("api/doctorapi/saveprogressnote", data.authToken, """{$clinic,"patientid":"$patient","progressnotedetail":{"documentname":"Review","progressnote":"Better","createdat":1765800100}}""")
        // The consulting doctor is the logged-in doctor's id, read again from a fresh
        // authentication.
        SessionStandIn.post("api/doctorapi/addtreatmentplan", data.authToken, """{$clinic,"patientid":"$patient","plan":{"consultingdoctor":${SessionStandIn.authenticate(SessionStandIn.PASSWORD)!!["doctorid"].asString},
            "createdat":1765800200,"procedures":[{"id":"7","name":"Scaling","qty":"1","cost":"500","servicetax":0,"iscompleted":false,"instructions":[]}]}}""") // as the add-plan screen sends it
        // A glass as the app's glass form saves it: without createdat, which the server stamps.
        SessionStandIn.post("api/doctorapi/saveglass", data.authToken, """{$clinic,"patientid":"$patient","glass":{"rdaxis":"90","comments":"Reading only"}}""")
    }

    /** The patient's record as the list opens it (PatientDetailActivity.newIntent), on its timeline tab. */
    private fun timeline(): PatientTimelineFragment {
        // Only the patient id matters here. The other newIntent arguments are given empty strings
        // and false.
        val intent = PatientDetailActivity.newIntent(RuntimeEnvironment.getApplication(), patient, "", false, "", false)
        val detail = Robolectric.buildActivity(PatientDetailActivity::class.java, intent).setup().get()
        // The tab's fragment is created after setup, so this polls until index 1 holds the
        // timeline.
        SessionStandIn.waitFor { detail.fragmentAt(1) is PatientTimelineFragment }
        return detail.fragmentAt(1) as PatientTimelineFragment
    }

    @Test
    fun showsTheServersRecords() {
        val fragment = timeline()
        // Waits for four items, one per kind seeded above.
        SessionStandIn.waitFor { fragment.timelineAdapter.timelineItems.size == 4 }
        assertEquals(false, SessionStandIn.byWord(fragment.requireView(), "No internet connection").isShown) // online
        // Compared as a set of class names, so the check is on which kinds arrived, not on their
        // order or repeats.
        val types = fragment.timelineAdapter.timelineItems.map { it.javaClass.simpleName }.toSet()
        assertEquals(setOf("PrescriptionRItem", "ProgressNotesList", "TreatmentPlansListItem", "Glass"), types)
        val plan = fragment.timelineAdapter.timelineItems.filterIsInstance<TreatmentPlansListItem>().single()
        // The plan was posted with "name":"Scaling", and it must come back as the title of its
        // only procedure.
        assertEquals("Scaling", plan.treatmentProcedures!!.single().title)
    }

    @Test
    fun reloadedTabKeepsTheListsCount() {
        val fragment = timeline()
        SessionStandIn.waitFor { fragment.timelineAdapter.timelineItems.isNotEmpty() }
        // rows starts at the current count and then follows only the notices. A full change resets
        // it, insertions add and removals subtract. If a reload inserted 4 new rows without first
        // noting the removal of the 4 old ones, rows would reach 8 while itemCount is 4.
        var rows = fragment.timelineAdapter.itemCount // the rows the list knows of, as it counts them from the adapter's notices
        var reloaded = false
        fragment.timelineAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = fragment.timelineAdapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { rows += itemCount; reloaded = true }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { rows -= itemCount }
        })
        // reloaded turns true only on an insertion notice, so the wait below ends once new rows
        // have been announced.
        fragment.onActivityResultHandled(false, false) // back from a record's screen, the tab loads again
        SessionStandIn.waitFor { reloaded }
        assertEquals(fragment.timelineAdapter.itemCount, rows)
    }

    /** The laid-out holder of the timeline's first item of type T. */
    private inline fun <reified T, reified H> rowHolder(fragment: PatientTimelineFragment): H {
        // The item of type T has to be loaded before its position can be looked up.
        SessionStandIn.waitFor { fragment.timelineAdapter.timelineItems.any { it is T } }
        val list = fragment.binding.timelineList
        // indexOfFirst gives -1 if no item is of type T, but the wait above rules that out.
        val row = fragment.timelineAdapter.timelineItems.indexOfFirst { it is T }
        var holder: H? = null
        SessionStandIn.waitFor {
            list.scrollToPosition(row) // the class's records add up from case to case
            // Lays the list out in a 1000 by 10000 box, so the row at the scrolled position gets a
            // bound holder.
            list.measure(0, 0); list.layout(0, 0, 1000, 10000)
            // H is reified, so the cast is checked: a holder of another type throws rather than
            // returning null.
            holder = list.findViewHolderForAdapterPosition(row) as H?
            holder != null
        }
        return holder!!
    }

    @Test
    fun progressNoteShowsItsNameAboveItsText() {
        val holder = rowHolder<ProgressNotesList, ProgressNoteViewHolder>(timeline())
        val shown = { id: Int -> holder.itemView.findViewById<TextView>(id).text.toString() }
        // The progress note's name is shown in the view with id text_doctor_name, and its text in
        // progressnoteDescription.
        assertEquals("Review" to "Better", shown(R.id.text_doctor_name) to shown(R.id.progressnoteDescription)) // the row's top line, then its text
    }

    @Test
    fun glassShowsItsComments() {
        val holder = rowHolder<Glass, GlassViewHolder>(timeline())
        // The glass saved without createdat must still reach the timeline and show its comments.
        assertEquals("Reading only", holder.itemView.findViewById<TextView>(R.id.text_comments_details).text.toString())
    }

    @Test
    fun prescriptionsGlassShowsItsComments() {
        val holder = rowHolder<PrescriptionRItem, PrescriptionViewHolder>(timeline())
        // The prescription's own glass comments, "Wear daily", appear in its row.
        assertEquals("Wear daily", holder.itemView.findViewById<TextView>(R.id.text_comments_details).text.toString())
    }

    @Test
    fun reloadOfflineSaysSo() {
        val fragment = timeline()
        SessionStandIn.waitFor { fragment.timelineAdapter.timelineItems.isNotEmpty() }
        // With a null active network the connectivity service reports the phone as offline.
        shadowOf(fragment.requireContext().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null) // the phone goes offline
        fragment.onActivityResultHandled(false, false) // back from a record's screen, the tab loads again
        val snackbar = { fragment.requireActivity().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        // Waits for the snackbar's text, so the test fails if the reload shows nothing instead.
        SessionStandIn.waitFor { snackbar() == "No Internet Connection" } // not an empty history passed off as loaded
    }

    @Test
    fun prescriptionIsMailedToTheTypedAddress() {
        val holder = rowHolder<PrescriptionRItem, PrescriptionViewHolder>(timeline())
        // The row's option icon must be at least 48 wide before it is clicked.
        SessionStandIn.byWord(holder.itemView, "More options").apply { assertTrue(width >= 48) }.performClick() // the row's option icon, at a finger's size
        // The popup's content is either a view holding a ListView with android.R.id.list or the
        // ListView itself; the elvis covers both.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ListView>(android.R.id.list)
            ?: shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // first throws if the menu has no sendEmail entry. The entry is found by id, not by
        // position.
        val entry = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.sendEmail }
        menu.performItemClick(null, entry, 0)

        // Exactly one e-mail dialog must be showing.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<EnterEmailDialog>().single()
        // The dialog's form binding is found from the first child of its content view.
        val form = DataBindingUtil.findBinding<DialogSendEmailBinding>(dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        form.emailField.setText("asha@mail.test")
        shadowOf(android.os.Looper.getMainLooper()).idle() // the binding attaches its listeners on the next frame
        SessionStandIn.byWord(form.root, "Send").performClick()

        // Polls the backend's mail log for the typed address. The body must hold "41", the
        // prescription's quoted id.
        SessionStandIn.waitFor { SessionStandIn.backend.lastMessageTo("asha@mail.test") != null }
        assertTrue(SessionStandIn.backend.lastMessageTo("asha@mail.test")!!.contains("\"41\""))
    }
}
