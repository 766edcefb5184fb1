/*
 * Handles a one-shot event that carries a list position. It marks the fragment's activity flag,
 * finds the row in the matching adapter, and builds a remove request from that row's id and the
 * current clinic id. It then hands the request and the position to the view model.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info

import com.talrilor.kivihealth.model.request.EducationRemoveRequest
import com.talrilor.kivihealth.model.request.ExperienceRemoveRequest
import com.talrilor.kivihealth.utils.SingleEvent

/**
 * Removes the entry at the position carried by the event: an experience for action 0,
 * an education for any other action.
 */
class PersonalInfoDeleteAction(val fragment: VerificationPersonalInfoFragment, val action: Int) : (SingleEvent<Int>) -> Unit {
    override fun invoke(event: SingleEvent<Int>) {
        when (action) {
            0 -> {
                // The activity flag is set whether or not data is present, so a null result still
                // flips it; only the request is skipped.
                val data = event.getContentIfNotHandled()
                fragment.setActivityFlagValue(true)
                if (data != null) {
                    val viewModel: VerificationPersonalInfoViewModel = fragment.viewModel as VerificationPersonalInfoViewModel
                    val adapter = fragment.experienceAdapter
                    // The same position indexes the adapter's experiences list here and is passed
                    // unchanged to deleteExperience below.
                    val experience = adapter.experiences.get(data)
                    val experienceId = experience.id
                    val request = ExperienceRemoveRequest()
                    request.experienceId = experienceId
                    val clinicId = viewModel.dataManager.currentClinicId
                    request.clinicId = clinicId
                    viewModel.deleteExperience(request, data)
                }
            }

            else -> {
                // Mirrors the experience branch, but uses the education adapter,
                // EducationRemoveRequest and deleteEducation.
                val data = event.getContentIfNotHandled()
                fragment.setActivityFlagValue(true)
                if (data != null) {
                    val viewModel: VerificationPersonalInfoViewModel = fragment.viewModel as VerificationPersonalInfoViewModel
                    val adapter = fragment.educationAdapter
                    val education = adapter.educations.get(data)
                    val educationId = education.id
                    val request = EducationRemoveRequest()
                    request.educationId = educationId
                    val clinicId = viewModel.dataManager.currentClinicId
                    request.clinicId = clinicId
                    viewModel.deleteEducation(request, data)
                }
            }
        }
    }

}
