package com.talrilor.kivihealth.ui.ehr_new

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentNewWritePrescriptionBinding
import com.talrilor.kivihealth.databinding.FragmentSaveEhrDialogBinding
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.ehr.WritePrescriptionNavActivity
import com.talrilor.kivihealth.ui.ehr_new.dialog.SaveEhrDialogFragment
import com.talrilor.kivihealth.ui.ehr_new.view_holder.AdviceViewHolder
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

/** J43: advice written on the new prescription pad is saved as the patient's e-prescription. */
@RunWith(RobolectricTestRunner::class)
class NewWritePrescriptionTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun adviceIsSavedAsPrescription() {
        val data = SessionStandIn.logIn()
        val token = data.authToken!!
        // The clinic's EHR settings: the new pad, with its advice section on.
        OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + "kivi-gateway/doctor/clinic-settings/v1/ehr?clinicid=" + data.currentClinicId)
            .header("Authorization", token).put("""{"printSettings":{"useNewPrescriptionFormat":{"value":"1"}},"padSections":{"printadvicesehr":1}}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The extras PatientDetailActivity.openWritePrescriptionActivity (launchWritePrescription(1)) puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), WritePrescriptionNavActivity::class.java)
            .putExtra("patient_id", "p1").putExtra("nms_patient_id", "").putExtra("nms_consult_id", "").putExtra("request_type", 1)
        val activity = Robolectric.buildActivity(WritePrescriptionNavActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        lateinit var pad: NewWritePrescriptionFragment
        SessionStandIn.waitFor { (host.childFragmentManager.primaryNavigationFragment as? NewWritePrescriptionFragment)?.also { pad = it } != null }
        val rows = (pad.binding as FragmentNewWritePrescriptionBinding).recyclerView
        lateinit var advice: AdviceViewHolder
        SessionStandIn.waitFor { (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }.filterIsInstance<AdviceViewHolder>().firstOrNull()?.also { advice = it } != null }
        advice.binding.adviceTypeInput.setText("Rest and fluids")
        (pad.binding as FragmentNewWritePrescriptionBinding).doneTextView.performClick()
        lateinit var save: SaveEhrDialogFragment
        SessionStandIn.waitFor { host.childFragmentManager.fragments.filterIsInstance<SaveEhrDialogFragment>().firstOrNull()?.also { save = it }?.view != null }
        (save.binding as FragmentSaveEhrDialogBinding).saveButton.performClick()

        SessionStandIn.waitFor { activity.isFinishing }
        val rx = SessionStandIn.post("api/doctorapi/patientprescriptions", token, """{"patientid":"p1"}""")["result"]
            .asJsonObject.getAsJsonArray("prescriptionlist").single().asJsonObject
        assertEquals("Rest and fluids", rx["advices"].asString)
    }
}
