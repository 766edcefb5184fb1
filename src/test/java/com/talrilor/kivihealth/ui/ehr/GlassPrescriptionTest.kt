/*
 * Drives the spectacle form that WritePrescriptionNavActivity shows for request_type 0 in its
 * glasscontainer. Each value is set by clicking a cell, which opens a GlassValueDialog for that
 * cell's page type. The value is then picked from the dialog's list or typed into its input, and
 * confirmed with OK. Saving from the activity's saveText finishes the activity, after which the
 * glass record is read back from the backend.
 */
package com.talrilor.kivihealth.ui.ehr

import android.content.Intent
import android.view.View
import com.talrilor.kividoctors.R
import androidx.databinding.DataBindingUtil
import com.talrilor.kivihealth.databinding.ActivityWritePrescriptionNavBinding
import com.talrilor.kivihealth.databinding.AdapterGlassValueBinding
import com.talrilor.kivihealth.databinding.FragmentGlassPrescriptionBindingImpl
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassPrescriptionFragment
import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassValueDialog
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

/** Spectacle prescription values picked from the glass form's value list or typed on it are saved for the patient. */
@RunWith(RobolectricTestRunner::class)
class GlassPrescriptionTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun pickedAxisIsSavedAsGlass() {
        val token = SessionStandIn.logIn().authToken
        // The extras PatientDetailActivity.openAddGlass (launchWritePrescription(0)) puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), WritePrescriptionNavActivity::class.java)
            .putExtra("patient_id", "p1").putExtra("nms_patient_id", "").putExtra("nms_consult_id", "").putExtra("request_type", 0)
        val activity = Robolectric.buildActivity(WritePrescriptionNavActivity::class.java, intent).setup().get()
        // With request_type 0 the form sits in glasscontainer, not behind the nav host used for
        // prescriptions.
        val glass = activity.supportFragmentManager.findFragmentById(R.id.glasscontainer) as GlassPrescriptionFragment
        val cells = glass.binding as FragmentGlassPrescriptionBindingImpl
        // Opens a cell's value dialog.
        fun open(cell: View, page: String): GlassValueDialog {
            cell.performClick()
            lateinit var dialog: GlassValueDialog
            SessionStandIn.waitFor { glass.childFragmentManager.fragments.filterIsInstance<GlassValueDialog>().firstOrNull { it.pageType == page }?.also { dialog = it } != null }
            return dialog
        }
        // Types the value key by key, through the field's filter.
        fun type(cell: View, page: String, value: String) = open(cell, page).let { dialog ->
            value.forEach { dialog.mDataBinding.valueInput.text.append(it) }
            dialog.mDataBinding.btnOk.performClick()
        }
        // The right eye's distance axis: the axis values (5, 10 … 180) list as rows; 90 is picked from the list
        open(cells.tvPrismRx, "draxis").let { dialog ->
            val values = SessionStandIn.laidOut(dialog.mDataBinding.valueRecyclerView)
            // The axis list steps by 5 from 5, so position 17 holds 5 × 18 = 90.
            DataBindingUtil.getBinding<AdapterGlassValueBinding>(values.findViewHolderForAdapterPosition(17)!!.itemView)!!.valueText.performClick()
            dialog.mDataBinding.btnOk.performClick()
        }
        // The right eye's sphere and visual acuity cells.
        type(cells.tvPrismOsRx, "drsphere", "-1.25")
        type(cells.tvPrismValObj, "drva", "6/9")
        // The form's observer holds the axis in prismRight, the sphere in pupilDistanceRight and
        // the acuity in prismLeft. The wait ends only when all three values are set.
        SessionStandIn.waitFor { glass.observer?.run { prismRight == "90" && pupilDistanceRight == "-1.25" && prismLeft == "6/9" } == true }
        (activity.binding as ActivityWritePrescriptionNavBinding).saveText.performClick()

        SessionStandIn.waitFor { activity.isFinishing }
        // single() fails unless exactly one glass record is stored for p1.
        val saved = SessionStandIn.post("api/doctorapi/getglass", token, """{"patientid":"p1"}""")["result"]
            .asJsonObject.getAsJsonArray("glasslist").single().asJsonObject
        // The stored keys, spelled as the backend returns them, map to axis, sphere and vision in
        // that order.
        assertEquals(listOf("90", "-1.25", "6/9"), listOf("rdaxis", "rdspehere", "rdvision").map { saved[it].asString })
    }

    /** A decimal digit of a typed sphere, selected and typed over, is replaced. */
    @Test
    fun sphereDecimalIsTypedOver() {
        SessionStandIn.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), WritePrescriptionNavActivity::class.java)
            .putExtra("patient_id", "p1").putExtra("nms_patient_id", "").putExtra("nms_consult_id", "").putExtra("request_type", 0)
        val activity = Robolectric.buildActivity(WritePrescriptionNavActivity::class.java, intent).setup().get()
        // The form is taken straight from glasscontainer; no save follows in this test.
        val glass = activity.supportFragmentManager.findFragmentById(R.id.glasscontainer) as GlassPrescriptionFragment
        (glass.binding as FragmentGlassPrescriptionBindingImpl).tvPrismOsRx.performClick()
        lateinit var dialog: GlassValueDialog
        SessionStandIn.waitFor { glass.childFragmentManager.fragments.filterIsInstance<GlassValueDialog>().firstOrNull { it.pageType == "drsphere" }?.also { dialog = it } != null }
        // value is the input's live Editable, so the edits below pass through its filters.
        val value = dialog.mDataBinding.valueInput.text
        "-1.25".forEach { value.append(it) }
        // In "-1.25" index 4 is the final "5"; replacing the range 4 to 5 with "0" gives "-1.20".
        value.replace(4, 5, "0")
        assertEquals("-1.20", value.toString())
    }
}
