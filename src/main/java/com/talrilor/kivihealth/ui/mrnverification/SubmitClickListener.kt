/*
 * Handles the submit tap for MRN verification. It stops with a toast when the activity flag is
 * false or no certificate path is set. Otherwise it walks the experience and then the education
 * adapter lists. Each unverified entry must have every required field filled, and one incomplete
 * entry ends the tap with a toast, sending nothing. Complete unverified entries become one
 * experience request and one education request. Each request that is sent adds one to
 * pendingUploadCount and is posted on the IO dispatcher. When neither request has entries, the
 * verify dialog is shown instead.
 */
package com.talrilor.kivihealth.ui.mrnverification

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.request.EducationAddRequest
import com.talrilor.kivihealth.model.request.EducationAddRequestArray
import com.talrilor.kivihealth.model.request.ExperienceAddRequest
import com.talrilor.kivihealth.model.request.ExperienceAddRequestArray
import com.talrilor.kivihealth.model.response.Experiences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubmitClickListener(private val fragment: MrnVerificationFragment): View.OnClickListener {
    override fun onClick(v: View) {
        // Reset before any check, so after this tap the count reflects only the requests it
        // launched: 0, 1 or 2.
        fragment.pendingUploadCount = 0
        if(!fragment.getActivityFlag()) {
            Toast.makeText(fragment.requireActivity(), fragment.resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        } else if (fragment.getObservable().certificatePath.isEmpty()) {
            Toast.makeText(fragment.requireActivity(), "Please upload MRN certificate", Toast.LENGTH_SHORT).show()
        } else {
            val experiencesRequest = arrayListOf<ExperienceAddRequestArray>()
            val educationRequest = arrayListOf<EducationAddRequestArray>()

            // A null adapter or a null list gives 0, so the loop is skipped.
            var itemPosition = fragment.experienceAdapter?.experiences?.size ?: 0
            for(item in 0 until itemPosition) {
                // The cast throws ClassCastException if the list holds anything other than
                // Experiences.
                val experiences = fragment.experienceAdapter!!.experiences[item] as Experiences
                if(!experiences.isVerified && !TextUtils.isEmpty(experiences.description) && !TextUtils.isEmpty(experiences.yearsFrom) && !TextUtils.isEmpty(experiences.yearsTo)) {
                    experiencesRequest.add(ExperienceAddRequestArray().also {
                        it.description = experiences.description
                        it.from = experiences.yearsFrom
                        it.to = experiences.yearsTo
                    })
                } else if (!experiences.isVerified) {
                    Toast.makeText(fragment.requireActivity(), "Please fill experience details", Toast.LENGTH_SHORT).show()
                    return
                }
            }

            // The same rules apply to education, checking institute name, degree name, from and
            // to. The two ids are copied without being checked.
            itemPosition = fragment.educationAdapter?.educations?.size ?: 0
            for(item in 0 until itemPosition) {
                val educations = fragment.educationAdapter!!.educations[item]
                if(!educations.isVerified && !TextUtils.isEmpty(educations.instituteName) && !TextUtils.isEmpty(educations.degreeName) && !TextUtils.isEmpty(educations.from) && !TextUtils.isEmpty(educations.to)) {
                    educationRequest.add(EducationAddRequestArray().also {
                        it.degreeId = educations.degreeId
                        it.instituteId = educations.instituteId
                        it.instituteName = educations.instituteName
                        it.degreeName = educations.degreeName
                        it.from = educations.from
                        it.to = educations.to
                    })
                } else if (!educations.isVerified) {
                    Toast.makeText(fragment.requireActivity(), "Please fill education details", Toast.LENGTH_SHORT).show()
                    return
                }
            }

            // For example, with two complete unverified experiences and only verified educations,
            // one experience request is sent and pendingUploadCount ends at 1.
            if(experiencesRequest.isNotEmpty() || educationRequest.isNotEmpty()) {
                if(experiencesRequest.isNotEmpty()) {
                    fragment.pendingUploadCount += 1
                    val experienceEditRequest = ExperienceAddRequest()
                    experienceEditRequest.apply {
                        this.experiences = experiencesRequest
                        this.clinicId = fragment.viewModel.appDataManager.currentClinicId
                    }
                    fragment.setActivityFlagValue(true)
                    // lifecycleScope is tied to the fragment's lifecycle, so the submission is
                    // cancelled if the fragment is destroyed first.
                    fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.submitExperienceRequest(experienceEditRequest) }

                }

                if(educationRequest.isNotEmpty()) {
                    fragment.pendingUploadCount += 1
                    val educationEditRequest = EducationAddRequest().also {
                        it.educations = educationRequest
                        it.clinicId = fragment.viewModel.appDataManager.currentClinicId
                    }
                    fragment.setActivityFlagValue(true)
                    fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.submitEducationRequest(educationEditRequest) }
                }
            } else {
                // Reached when every entry is verified or both lists are empty, so there is
                // nothing to upload.
                fragment.showVerifyMrnDialog()
            }
        }
    }
}
