package com.talrilor.kivihealth.ui.ehr

import android.content.Intent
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

/** J45: a spectacle prescription value picked from the glass form's value list is saved for the patient. */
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
        val glass = activity.supportFragmentManager.findFragmentById(R.id.glasscontainer) as GlassPrescriptionFragment
        // The right eye's distance axis cell.
        (glass.binding as FragmentGlassPrescriptionBindingImpl).tvPrismRx.performClick()
        lateinit var dialog: GlassValueDialog
        SessionStandIn.waitFor { glass.childFragmentManager.fragments.filterIsInstance<GlassValueDialog>().firstOrNull()?.also { dialog = it } != null }
        // the axis values (5, 10 … 180) list as rows; 90 is picked from the list
        val values = SessionStandIn.laidOut(dialog.mDataBinding.valueRecyclerView)
        DataBindingUtil.getBinding<AdapterGlassValueBinding>(values.findViewHolderForAdapterPosition(17)!!.itemView)!!.valueText.performClick()
        dialog.mDataBinding.btnOk.performClick()
        SessionStandIn.waitFor { glass.observer?.prismRight == "90" }
        (activity.binding as ActivityWritePrescriptionNavBinding).saveText.performClick()

        SessionStandIn.waitFor { activity.isFinishing }
        val saved = SessionStandIn.post("api/doctorapi/getglass", token, """{"patientid":"p1"}""")["result"]
            .asJsonObject.getAsJsonArray("glasslist").single().asJsonObject
        assertEquals("90", saved["rdaxis"].asString)
    }
}
