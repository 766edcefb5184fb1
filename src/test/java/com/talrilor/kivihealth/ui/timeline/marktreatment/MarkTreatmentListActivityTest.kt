/*
 * Tests the treatment-marking screen against the backend that SessionStandIn starts once for the
 * class. Each case posts a plan, reads it back through patienttreatmentplans and converts the
 * first plan with Gson into TreatmentPlansListItem. That plan is passed as the "data" extra, with
 * the patient id as "patientId". The first case marks with nothing ticked and expects a snackbar,
 * an open screen and an unchanged server. The second ticks one procedure and checks that only that
 * procedure is done. It then reopens the screen to bill the plan and reads back the invoice.
 */
package com.talrilor.kivihealth.ui.timeline.marktreatment

import android.content.Intent
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.TreatmentPlansListItem
import com.talrilor.kivihealth.ui.SessionStandIn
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
import org.robolectric.shadows.ShadowDialog
import stubs.keystore.AndroidKeyStoreProvider

/** The timeline's treatment plan opens the marking screen; ticked procedures are marked done, then the plan is billed. */
@RunWith(RobolectricTestRunner::class)
class MarkTreatmentListActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /**
     * Returns result.treatmentplans for the patient. Callers take element 0, the first plan the
     * server lists.
     */
    private fun plans(token: String, clinic: String, patient: String = "p1") =
        SessionStandIn.post("api/doctorapi/patienttreatmentplans", token, """{"patientid":"$patient","clinicid":"$clinic"}""")["result"]
            .asJsonObject.getAsJsonArray("treatmentplans")


    /**
     * Returns null when no snackbar is showing.
     */
    private fun snackbar(activity: android.app.Activity): String? =
        activity.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun markingWithNothingTickedAsksForAProcedure() {
        val data = SessionStandIn.logIn()
        // Uses patient "p2", while the other case uses "p1", so the two cases' plans stay apart on
        // the shared backend.
        SessionStandIn.post("api/doctorapi/addtreatmentplan", data.authToken, """{"clinicid":"${data.getCurrentClinicId()}","patientid":"p2","plan":{"createdat":1765800000,
            "treatmentprocedures":[{"id":"81","title":"Scaling","price":"500","quntity":"1","iscompleted":0,"treatmentplan":1}]}}""")
        val plan = Gson().fromJson(plans(data.authToken!!, data.getCurrentClinicId()!!, "p2")[0], TreatmentPlansListItem::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MarkTreatmentListActivity::class.java).putExtra("data", plan).putExtra("patientId", "p2")
        val activity = Robolectric.buildActivity(MarkTreatmentListActivity::class.java, intent).setup().get()

        SessionStandIn.byWord(activity.binding.root, "Mark complete").performClick()
        // Runs the main looper so the snackbar the click posted is on screen before its text is
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        assertEquals("Please select procedure", snackbar(activity))
        assertEquals(false, activity.isFinishing)
        // The procedure's iscompleted is still 0 on the server.
        assertEquals(0, plans(data.authToken!!, data.getCurrentClinicId()!!, "p2")[0].asJsonObject
            .getAsJsonArray("treatmentprocedures")[0].asJsonObject["iscompleted"].asInt)
    }

    @Test
    fun markedProceduresAreDoneAndThePlanIsBilled() {
        val data = SessionStandIn.logIn()
        val token = data.authToken!!
        val clinic = data.getCurrentClinicId()!!
        // Priced 500 for 1 Scaling and 800 for 2 Fillings, giving 500 + 1600 = 2100 as the total
        // checked below.
        SessionStandIn.post("api/doctorapi/addtreatmentplan", token, """{"clinicid":"$clinic","patientid":"p1","plan":{"usedforinvoice":"0","createdat":1765800000,
            "overalldiscount":"0","overallfinaldiscount":"0","treatmentprocedures":[{"id":"71","title":"Scaling","price":"500","quntity":"1",
            "iscompleted":0,"treatmentplan":1,"originalprocedureid":3},{"id":"72","title":"Filling","price":"800","quntity":"2","iscompleted":0,"treatmentplan":1}]}}""")
        // the timeline puts the plan as it came from the server, and the patient
        val plan = Gson().fromJson(plans(token, clinic)[0], TreatmentPlansListItem::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MarkTreatmentListActivity::class.java).putExtra("data", plan).putExtra("patientId", "p1")

        val activity = Robolectric.buildActivity(MarkTreatmentListActivity::class.java, intent).setup().get()
        // The total is shown as a double after whatever precedes it, so only the ending "2100.0"
        // is checked.
        assertTrue(activity.binding.totalPriceText.text.endsWith("2100.0"))
        val rows = activity.binding.recyclerView
        // Lays the rows out so the holder at position 1 exists to be clicked.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        // Position 1 is Filling, the second procedure posted.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.cbComplete)!!.performClick()
        activity.binding.markCompleteButton.performClick()
        SessionStandIn.waitFor { activity.isFinishing }
        val procedures = plans(token, clinic)[0].asJsonObject.getAsJsonArray("treatmentprocedures")
        // In the order posted: Scaling is left at 0 and Filling is marked done with 1.
        assertEquals(listOf(0, 1), procedures.map { it.asJsonObject["iscompleted"].asInt })

        // The same intent is reused, so the plan extra is the one read from the server before the
        // marking.
        val again = Robolectric.buildActivity(MarkTreatmentListActivity::class.java, intent).setup().get()
        again.binding.invoiceAlertButton.performClick()
        // tvOk on the latest dialog confirms the billing prompt.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tvOk)!!.performClick()
        SessionStandIn.waitFor { again.isFinishing }
        // Reads the patient's first invoice from the server.
        val invoice = SessionStandIn.post("api/patientapi/invoices", token, """{"patientid":"p1","clinicid":"$clinic"}""")["result"]
            .asJsonObject.getAsJsonArray("invoices")[0].asJsonObject
        assertEquals("p1", invoice["patient"].asString)
        // The invoice is expected to list both procedures by name, in plan order, including the
        // unmarked Scaling.
        assertEquals(listOf("Scaling", "Filling"), invoice.getAsJsonArray("items").map { it.asJsonObject["name"].asString })
    }
}
