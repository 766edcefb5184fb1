/*
 * Tests the add-treatment-plan flow against the backend that SessionStandIn starts once for the
 * class. A helper puts Scaling on the clinic's procedure list through the gateway with OkHttp.
 * Each case then opens AddTreatmentPlanNavActivity with a patient id and drives whichever fragment
 * its nav host currently shows: the procedure picker, the procedure editor or the plan form. The
 * toolbar's next action moves the flow on. The first case adds a procedure from the picker, picks
 * a row, sets a quantity, confirms, and checks the plan on the server and on the timeline. The
 * second removes a picked procedure by its close icon.
 */
package com.talrilor.kivihealth.ui.treatment

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.databinding.AdapterAddTreatmentPlanBinding
import com.talrilor.kivihealth.databinding.ConfirmTreatmentDialogBinding
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.dialog.TreatmentConfirmFragmentDialog
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.ui.timeline.PatientTimelineFragment
import com.talrilor.kivihealth.ui.timeline.adapter.TreatmentPlanViewHolder
import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanFragment
import com.talrilor.kivihealth.ui.treatment.procedures.SelectProceduresFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit.EditMedicalProcedureFragment
import org.robolectric.shadows.ShadowDialog
import androidx.databinding.DataBindingUtil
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

/** A procedure of the clinic's list, picked, given a quantity and confirmed, is saved as the patient's treatment plan, which the timeline shows. */
@RunWith(RobolectricTestRunner::class)
class AddTreatmentPlanTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /** The clinic's procedure list, as the clinic settings' procedure screen saves it: Scaling. */
    private fun scalingOnTheClinicsList(data: AppDataManager) =
        OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + "kivi-gateway/doctor/clinic-settings/v1/procedure-template?clinicid=" + data.currentClinicId)
            .header("Authorization", data.authToken!!).put("""{"title":"Scaling","price":"500","servicetax":"0"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test
    fun pickedProcedureIsSavedAsPlan() {
        val data = SessionStandIn.logIn()
        val token = data.authToken!!
        scalingOnTheClinicsList(data)
        // The patient, as the app pushes a new patient.
        val patient = SessionStandIn.post("api/clinicapi/pushmydatas", token, """{"clinicid":"${data.currentClinicId}","patients":[{"uniqueid":"p-Asha",
            "personaldetails":{"firstname":"Asha","lastname":"Rao","localid":"3"}}]}""")["result"].asJsonObject.getAsJsonArray("patients")[0].asJsonObject["liveid"].asString
        // The extras PatientDetailActivity.openAddTreatmentPlanActivity puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddTreatmentPlanNavActivity::class.java).putExtra("patient_id", patient)
        // The patient id is the liveid from the push above, so the saved plan belongs to that
        // patient.
        val activity = Robolectric.buildActivity(AddTreatmentPlanNavActivity::class.java, intent).setup().get()
        // The nav host's primaryNavigationFragment is the screen currently shown, and it changes
        // as the flow moves on.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // Looked up again on each call, because the fragment holding the list changes with
        // navigation.
        fun list() = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits for one procedure, Scaling, both in the adapter and as a laid-out row.
        SessionStandIn.waitFor { (list().adapter?.itemCount ?: 0) == 1 && list().childCount == 1 }
        // The next action is a TextView set as the menu item's action view, so it is clicked as a
        // view.
        fun next() = (activity.binding.toolbar.menu.findItem(R.id.action_next).actionView as TextView).performClick()
        // a procedure the list lacks is added from the picker ("add procedure"); its confirmation comes back to the picker, which lists it
        (host.childFragmentManager.primaryNavigationFragment as SelectProceduresFragment).binding.addProcedureText.performClick()
        // The add link navigates to the procedure editor, which replaces the picker as the primary
        // fragment.
        SessionStandIn.waitFor { host.childFragmentManager.primaryNavigationFragment is EditMedicalProcedureFragment }
        val edit = host.childFragmentManager.primaryNavigationFragment as EditMedicalProcedureFragment
        edit.binding.nameEditText.setText("Polishing")
        edit.binding.codeEditText.setText("300")
        // On the editor, next opens the procedure's confirmation dialog instead of moving to the
        // plan form.
        next()
        // The positive button's listener is attached after the dialog shows, so this waits until
        // the button has one.
        SessionStandIn.waitFor { ShadowDialog.getLatestDialog() is ProcedureConfirmDialog && (ShadowDialog.getLatestDialog() as ProcedureConfirmDialog).binding.positiveButton.hasOnClickListeners() }
        (ShadowDialog.getLatestDialog() as ProcedureConfirmDialog).binding.positiveButton.performClick()
        // Back on the picker, the list now shows two rows: Scaling and the new Polishing.
        SessionStandIn.waitFor { host.childFragmentManager.primaryNavigationFragment is SelectProceduresFragment && list().childCount == 2 }
        // The first row is Scaling, as the saved plan's title below expects.
        list().getChildAt(0).performClick()
        next()

        // The plan form lists one row, for the single procedure picked.
        SessionStandIn.waitFor { host.childFragmentManager.primaryNavigationFragment is AddTreatmentPlanFragment && list().childCount == 1 }
        // editFourth takes the quantity, which comes back below as "quntity" "2".
        DataBindingUtil.getBinding<AdapterAddTreatmentPlanBinding>(list().getChildAt(0))!!.editFourth.setText("2")
        next()
        lateinit var confirm: TreatmentConfirmFragmentDialog
        // The confirmation is a dialog fragment among the host's children. It is captured by also
        // once found.
        SessionStandIn.waitFor { host.childFragmentManager.fragments.filterIsInstance<TreatmentConfirmFragmentDialog>().firstOrNull()?.also { confirm = it } != null }
        (confirm.binding as ConfirmTreatmentDialogBinding).textAction.performClick()

        SessionStandIn.waitFor { activity.isFinishing }
        // The patient has exactly one plan, so single() fails if the flow saved none or more.
        val plan = SessionStandIn.post("api/doctorapi/patienttreatmentplans", token, """{"patientid":"$patient"}""")["result"]
            .asJsonObject.getAsJsonArray("treatmentplans").single().asJsonObject
        val procedure = plan.getAsJsonArray("treatmentprocedures").single().asJsonObject // as the timeline's plan list reads it
        assertEquals("Scaling", procedure["title"].asString)
        // The key is spelled "quntity", as the server returns it.
        assertEquals("2", procedure["quntity"].asString)
        // The plan is stored under the doctor named Dr Rao, the same name the timeline row shows
        // below.
        assertEquals("Dr Rao", plan["doctor"].asJsonObject["name"].asString)
        // the patient's timeline shows the plan as the doctor's, no consulting doctor being chosen
        val detail = Robolectric.buildActivity(PatientDetailActivity::class.java,
            PatientDetailActivity.newIntent(RuntimeEnvironment.getApplication(), patient, "", false, "", false)).setup().get()
        // The patient's only timeline item should be this plan.
        SessionStandIn.waitFor { (detail.fragmentAt(1) as? PatientTimelineFragment)?.timelineAdapter?.timelineItems?.size == 1 }
        val timeline = detail.fragmentAt(1) as PatientTimelineFragment
        var row: TreatmentPlanViewHolder? = null
        // Polls until the first row of the laid-out list is bound as a treatment plan holder.
        SessionStandIn.waitFor { (SessionStandIn.laidOut(timeline.binding.timelineList).findViewHolderForAdapterPosition(0) as? TreatmentPlanViewHolder).also { row = it } != null }
        assertEquals("Treatment Plan By Dr Rao", row!!.binding.doctorName.text.toString())
    }

    @Test
    fun closeIconRemovesTheProcedure() {
        scalingOnTheClinicsList(SessionStandIn.logIn())
        // Patient "p1" is only carried in the intent; this case saves nothing, so no pushed
        // patient is needed.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddTreatmentPlanNavActivity::class.java).putExtra("patient_id", "p1")
        val activity = Robolectric.buildActivity(AddTreatmentPlanNavActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        fun list() = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits for the picker to list at least one procedure before its first row is clicked.
        SessionStandIn.waitFor { list().childCount > 0 }
        list().getChildAt(0).performClick()
        (activity.binding.toolbar.menu.findItem(R.id.action_next).actionView as TextView).performClick()
        SessionStandIn.waitFor { host.childFragmentManager.primaryNavigationFragment is AddTreatmentPlanFragment && list().childCount == 1 }
        // The row is not removed by this click; a confirmation dialog comes first.
        SessionStandIn.byWord(list().getChildAt(0), "Close").performClick() // the row's close icon asks first
        SessionStandIn.waitFor { ShadowDialog.getLatestDialog() is CustomAlertDialog }
        // Confirming with tvOk removes the row, so the form's adapter drops to zero items.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvOk).performClick()
        SessionStandIn.waitFor { list().adapter!!.itemCount == 0 }
    }
}
