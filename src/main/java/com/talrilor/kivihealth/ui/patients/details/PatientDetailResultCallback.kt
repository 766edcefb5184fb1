/*
 * Reacts to a screen launched for a result by refreshing the patient header once that screen
 * returns OK. The stored patient is read by the view model's patientId on the IO dispatcher. The
 * header is then filled on the main thread, and the views are updated for the patient type. At the
 * same time a fresh patient details API call is started. showPatient puts the loaded patient into
 * the view model and binds the name, both avatars and the case id row.
 */
package com.talrilor.kivihealth.ui.patients.details

import android.app.Activity
import android.view.View
import android.webkit.URLUtil
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.utils.ImageUtils
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kividoctors.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MiscHelpers
import unnamed.PatientDetailOffsetListener

class PatientDetailResultCallback(private val activity: PatientDetailActivity) :
    ActivityResultCallback<ActivityResult> {
    /**
     * Any result code other than RESULT_OK, such as a cancelled screen, leaves the header and view
     * model untouched.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val mViewModel = activity.viewModel
            // The repository read runs off the main thread, and view updates are switched back to
            // Main, because views may only be touched on the main thread.
            mViewModel.viewModelScope.launch(Dispatchers.IO) {
                val patient =
                    mViewModel.patientRepository.getPatientByLiveId(mViewModel.patientId)
                withContext(Dispatchers.Main) {
                    showPatient(patient)
                    // A null externalPatientType is passed on as an empty string, so the type
                    // update still runs for a patient with no type.
                    if (patient != null) mViewModel.activity?.updateViewsForPatientType(patient.externalPatientType ?: "", false)
                }
            }

            // This starts right after the local read is launched, not after it ends, so the API
            // call and the database read run with no fixed order between them.
            mViewModel.callPatientDetailsAPI()

        }
    }

    /**
     * Shows the stored patient in the header: name, photo and case id. Also when the screen opens
     * (PatientDetailViewModel.getLocalPatient), where the details answer alone sets the contact rows.
     */
    fun showPatient(patient: Patient?) {
        val mViewModel = activity.viewModel
        val mActivity = mViewModel.activity
        // With a null patient or a detached activity the call does nothing, so no views are
        // cleared.
        if (patient != null && mActivity != null) {
            mActivity.viewModel.patient = patient
            mActivity.setSupportActionBar(mActivity.binding.toolbar)
            val patientName = KiviUtils.getPatientName(patient)
            mActivity.binding.titleText.text = patientName
            mActivity.binding.nameText.text = patientName
            mActivity.binding.appBar.addOnOffsetChangedListener(
                PatientDetailOffsetListener(mActivity)
            )
            mActivity.binding.appBar.setExpanded(true, false)
            mActivity.imagePath = patient.image
            // An image value that is not a valid URL is treated as a relative path and joined with
            // AppConfig.IMAGE_BASE_URL through MiscHelpers.concatStrings before loading.
            if (!URLUtil.isValidUrl(mActivity.imagePath)) {
                mActivity.imagePath =
                    MiscHelpers.concatStrings(
                        AppConfig.IMAGE_BASE_URL,
                        mActivity.imagePath
                    )
            }
            // The expanded avatar and the toolbar avatar load the same path, and each falls back
            // to icon_patient_default.
            ImageUtils.loadImageResized(
                R.drawable.icon_patient_default,
                mActivity,
                mActivity.binding.avatar,
                mActivity.imagePath
            )
            ImageUtils.loadImageResized(
                R.drawable.icon_patient_default,
                mActivity,
                mActivity.binding.titleAvatar,
                mActivity.imagePath
            )
            // A null or empty caseId hides the row and clears its text, so an id shown for an
            // earlier patient does not stay on screen.
            if (patient.caseId != null && !patient.caseId
                    .isNullOrEmpty()
            ) {
                mActivity.binding.localIdText.text =
                    patient.caseId.toString()
                mActivity.binding.localIdText.visibility = View.VISIBLE
            } else {
                mActivity.binding.localIdText.text = ""
                mActivity.binding.localIdText.visibility = View.GONE
            }
        }
    }
}
