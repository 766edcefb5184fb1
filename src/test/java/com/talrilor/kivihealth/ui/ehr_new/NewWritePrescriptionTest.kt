package com.talrilor.kivihealth.ui.ehr_new

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.EditMedicineViewBinding
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.databinding.FragmentNewWritePrescriptionBinding
import com.talrilor.kivihealth.databinding.FragmentSaveEhrDialogBinding
import com.talrilor.kivihealth.databinding.RowMedicineBinding
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.ehr.WritePrescriptionNavActivity
import com.talrilor.kivihealth.ui.ehr_new.dialog.SaveEhrDialogFragment
import com.talrilor.kivihealth.ui.ehr_new.view_holder.AdviceViewHolder
import com.talrilor.kivihealth.ui.ehr_new.view_holder.MedicineViewHolder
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
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreProvider

/** A medicine (with a dosage of the clinic's templates) and advice written on the new pad are saved as the patient's e-prescription, printed. */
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

    /** A dosage written with spaces round its dashes counts as its digits: 1 - 0 - 1, daily for 5 days, is 10 tablets. */
    @Test
    fun spacedDosageGivesTheQuantity() {
        assertEquals("10", MedicineViewHolder.calculateQuantity("1 - 0 - 1", "Daily", "5 Days"))
    }

    /** The medicine form of a new pad (the clinic's EHR settings: the new pad, with its medicine section on), after the clinic prescribed Paracetamol to another patient. */
    private fun medicineForm(): MedicineViewHolder {
        val data = SessionStandIn.logIn()
        val token = data.authToken!!
        OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + "kivi-gateway/doctor/clinic-settings/v1/ehr?clinicid=" + data.currentClinicId).header("Authorization", token)
            .put("""{"printSettings":{"useNewPrescriptionFormat":{"value":"1"}},"padSections":{"printmedicinessehr":1}}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        SessionStandIn.post("api/doctorapi/saveprescription", token, """{"clinicid":"${data.currentClinicId}","patientid":"p2","medicines":[{"name":"Paracetamol"}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), WritePrescriptionNavActivity::class.java)
            .putExtra("patient_id", "p1").putExtra("nms_patient_id", "").putExtra("nms_consult_id", "").putExtra("request_type", 1)
        val host = Robolectric.buildActivity(WritePrescriptionNavActivity::class.java, intent).setup().get().supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        lateinit var pad: NewWritePrescriptionFragment
        SessionStandIn.waitFor { (host.childFragmentManager.primaryNavigationFragment as? NewWritePrescriptionFragment)?.also { pad = it } != null }
        val rows = (pad.binding as FragmentNewWritePrescriptionBinding).recyclerView
        lateinit var medicine: MedicineViewHolder
        SessionStandIn.waitFor { SessionStandIn.laidOut(rows, 480, 8000); (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }.filterIsInstance<MedicineViewHolder>().firstOrNull()?.also { medicine = it }
            ?.binding?.run { root.isAttachedToWindow && !hasPendingBindings() } == true } // the row's first bind has run, which sets its fields
        return medicine
    }

    /** A name typed in the form offers the medicines the clinic has prescribed before; it clears the salt and keeps the typed duration. */
    @Test
    fun typedNameOffersKnownMedicines() {
        with(medicineForm().binding) {
            actvSalt.setText("Acetaminophen")
            actvDuration.setText("3 Days")
            actvName.setText("Parac")
            SessionStandIn.waitFor { actvName.adapter?.count == 1 }
            assertEquals("Paracetamol", (actvName.adapter.getItem(0) as Medicine).name)
            executePendingBindings()
            assertEquals("" to "3 Days", actvSalt.text.toString() to actvDuration.text.toString())
        }
    }

    /** "Add medicine" shows the form; "Previous medicines" stays hidden, as the clinic's pad settings don't ask for it. */
    @Test
    fun openFormHidesPreviousMedicinesButtonTheClinicLeftOff() {
        val medicine = medicineForm()
        with(medicine.binding) {
            if (medicine.mObservable.layoutAddMedicineViewVisibility == 8) medicineTitleText.performClick()
            SessionStandIn.waitFor { !hasPendingBindings() }
            assertEquals(View.VISIBLE to View.GONE, medicineLayoutTop.visibility to medicineLabelTwo.visibility)
        }
    }

    @Test
    fun adviceIsSavedAsPrescription() {
        val data = SessionStandIn.logIn()
        val token = data.authToken!!
        fun put(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + "kivi-gateway/doctor/clinic-settings/v1/$path?clinicid=" + data.currentClinicId)
            .header("Authorization", token).put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The clinic's EHR settings: the new pad, with its medicine and advice sections on; a dosage template, as the EHR settings save it.
        put("ehr", """{"printSettings":{"useNewPrescriptionFormat":{"value":"1"}},"padSections":{"printmedicinessehr":1,"printadvicesehr":1}}""")
        put("ehr-templates/medicine-dosage", """{"dosages":[{"id":"0","language":"","value":"1-0-1"}],"instructions":[]}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // The extras PatientDetailActivity.openWritePrescriptionActivity (launchWritePrescription(1)) puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), WritePrescriptionNavActivity::class.java)
            .putExtra("patient_id", "p1").putExtra("nms_patient_id", "").putExtra("nms_consult_id", "").putExtra("request_type", 1)
        val activity = Robolectric.buildActivity(WritePrescriptionNavActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        lateinit var pad: NewWritePrescriptionFragment
        SessionStandIn.waitFor { (host.childFragmentManager.primaryNavigationFragment as? NewWritePrescriptionFragment)?.also { pad = it } != null }
        val rows = (pad.binding as FragmentNewWritePrescriptionBinding).recyclerView
        lateinit var medicine: MedicineViewHolder
        SessionStandIn.waitFor { SessionStandIn.laidOut(rows, 480, 8000); (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }.filterIsInstance<MedicineViewHolder>().firstOrNull()?.also { medicine = it } != null }
        with(medicine.binding) {
            if (medicine.mObservable.layoutAddMedicineViewVisibility == 8) medicineTitleText.performClick() // "Add medicine" opens the form
            actvName.setText("Paracetamol")
            actvSalt.setText("Acetaminophen")
            doseSpinner.setSelection(1) // the clinic's dosage, after the placeholder
            actvDuration.setText("5 Days")
            medicineTitleText.performClick()
            assertEquals(1, medicineLayout.childCount)
            // Editing the saved row: a frequency typed there stays when the name is changed next, and the old salt goes.
            val row = DataBindingUtil.getBinding<RowMedicineBinding>(medicineLayout.getChildAt(0))!!
            row.titleText.performClick()
            val edit = DataBindingUtil.getBinding<EditMedicineViewBinding>(row.editLayout.getChildAt(0))!!
            edit.executePendingBindings()
            edit.autoCompleteFrequencyTextView.setText("Weekly")
            edit.actvName.setText("Ibuprofen")
            edit.executePendingBindings()
            assertEquals("Weekly", edit.autoCompleteFrequencyTextView.text.toString())
            assertEquals("", edit.actvSalt.text.toString())
            assertEquals(0, edit.editQuantity.adapter?.count) // the pad's frequencies (none here), as suggestions
        }
        lateinit var advice: AdviceViewHolder
        SessionStandIn.waitFor { SessionStandIn.laidOut(rows, 480, 8000); (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }.filterIsInstance<AdviceViewHolder>().firstOrNull()?.also { advice = it } != null }
        SessionStandIn.waitFor { !advice.binding.hasPendingBindings() } // the row's bind has cleared the field
        advice.binding.adviceTypeInput.setText("Rest and fluids")
        advice.binding.adviceCountText.performClick() // "Add doctor", with no doctor named yet
        assertEquals("Please enter doctor name", ShadowToast.getTextOfLatestToast())
        (pad.binding as FragmentNewWritePrescriptionBinding).doneTextView.performClick()
        lateinit var save: SaveEhrDialogFragment
        SessionStandIn.waitFor { host.childFragmentManager.fragments.filterIsInstance<SaveEhrDialogFragment>().firstOrNull()?.also { save = it }?.view != null }
        (save.binding as FragmentSaveEhrDialogBinding).switchView.isChecked = true // print
        (save.binding as FragmentSaveEhrDialogBinding).saveButton.performClick()

        SessionStandIn.waitFor { activity.isFinishing }
        val rx = SessionStandIn.post("api/doctorapi/patientprescriptions", token, """{"patientid":"p1"}""")["result"]
            .asJsonObject.getAsJsonArray("prescriptionlist").single().asJsonObject
        assertEquals("Rest and fluids", rx["advices"].asString)
        assertEquals("1-0-1", rx["medicines"].asJsonArray.single().asJsonObject["dosage"].asString)
        assertTrue(shadowOf(activity).resultIntent.getStringExtra("filename")!!.endsWith(".pdf")) // the printed PDF, fetched
    }
}
