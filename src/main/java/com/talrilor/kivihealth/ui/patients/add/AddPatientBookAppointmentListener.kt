package com.talrilor.kivihealth.ui.patients.add

import android.app.Activity
import android.content.Intent
import com.talrilor.kivihealth.dialog.CustomAlertDialog

/**
 * Answer to "Do you want to book appointment?" after a new patient is saved: either way the form
 * closes, telling the caller whether to open the patient for booking.
 */
class AddPatientBookAppointmentListener(
    private val activity: AddPatientActivity,
    private val patientId: String?
) : CustomAlertDialog.OnOptionClickListener {
    override fun onOptionSelected(isOk: Boolean) {
        val intent = Intent()
        intent.putExtra("book_appointment", isOk)
        intent.putExtra("patient_id", patientId)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
