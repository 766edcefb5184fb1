/*
 * Click handler that sends a fragment's new experience, education and specialization rows to the
 * fragment's add methods. If the fragment is attached and getActivityFlag() returns false, it
 * shows the no_internet_connection toast and stops. Otherwise it checks each adapter that is not
 * null. It keeps only unverified rows whose required text fields are non-empty and wraps them in a
 * request carrying the current clinic id. For each non-empty request it sets the activity flag to
 * true and launches the matching add call on Dispatchers.IO in the fragment's lifecycleScope. One
 * click can therefore launch up to three independent coroutines.
 */
package com.talrilor.kivihealth.ui.editprofile.eduexp

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.model.request.EducationAddRequest
import com.talrilor.kivihealth.model.request.EducationAddRequestArray
import com.talrilor.kivihealth.model.request.ExperienceAddRequest
import com.talrilor.kivihealth.model.request.ExperienceAddRequestArray
import com.talrilor.kivihealth.model.request.SpecializationAddRequest
import com.talrilor.kivihealth.model.request.SpecializationAddRequestArray
import com.talrilor.kivihealth.model.response.Educations
import com.talrilor.kivihealth.model.response.Experiences
import com.talrilor.kivihealth.model.response.Specialization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExperienceEducationSaveListener(@JvmField val fragment: ExperienceEducationFragment) : View.OnClickListener {


    override fun onClick(v: View) {

        // The guard runs once, before any block. Setting the flag in one block does not stop the
        // later blocks in this click.
        if (fragment.activity != null && !fragment.getActivityFlag()) {
            val noInternetConnection: String = KiviApplication.Companion.getInstance().getString(R.string.no_internet_connection)
            Toast.makeText(KiviApplication.Companion.getInstance(), noInternetConnection, Toast.LENGTH_SHORT).show()
            return
        }

// 1. Experience validation
        if (fragment.experienceAdapter != null) {
            // Only rows that pass the checks below go into this list, so a list with none of them
            // sends no experience request.
            val selectedExperiences = ArrayList<ExperienceAddRequestArray>()

            for (i in 0 until fragment.experienceAdapter!!.experiences.size) {
                val experience = fragment.experienceAdapter!!.experiences[i] as Experiences

                // A row is sent only if it is not verified and description, yearsFrom and yearsTo
                // are all non-empty. For example, an unverified row with a description but an
                // empty yearsTo is skipped.
                if (!experience.isVerified &&
                    !TextUtils.isEmpty(experience.description) &&
                    !TextUtils.isEmpty(experience.yearsFrom) &&
                    !TextUtils.isEmpty(experience.yearsTo)) {

                    selectedExperiences.add(
                        ExperienceAddRequestArray().apply {
                            description = experience.description
                            from = experience.yearsFrom
                            to = experience.yearsTo
                        }
                    )
                }
            }

            // If nothing qualifies, no request is built and the activity flag is not touched by
            // this block.
            if (selectedExperiences.size > 0) {
                val experienceAddRequest = ExperienceAddRequest().also {
                    it.experiences = selectedExperiences
                    // Every request in this click uses the same currentClinicId read from the view
                    // model's appDataManager.
                    it.clinicId =
                        fragment.viewModel.appDataManager.currentClinicId
                }

                // The flag is set on the calling thread before the coroutine is launched, so it is
                // already true when addExperience starts.
                fragment.setActivityFlagValue(true)
                // lifecycleScope cancels this coroutine when the fragment's lifecycle is
                // destroyed.
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.addExperience(experienceAddRequest)
                }
            }
        }

// 2. Education validation
        if (fragment.educationAdapter != null) {
            val selectedEducations = ArrayList<EducationAddRequestArray>()

            for (i in 0 until fragment.educationAdapter!!.educations.size) {
                val education = fragment.educationAdapter!!.educations[i] as Educations

                // Four text fields must be non-empty. degreeId and instituteId are copied without
                // any check.
                if (!education.isVerified &&
                    !TextUtils.isEmpty(education.instituteName) &&
                    !TextUtils.isEmpty(education.degreeName) &&
                    !TextUtils.isEmpty(education.from) &&
                    !TextUtils.isEmpty(education.to)) {

                    selectedEducations.add(
                        EducationAddRequestArray().apply {
                            degreeId = education.degreeId
                            instituteId = education.instituteId
                            instituteName = education.instituteName
                            degreeName = education.degreeName
                            from = education.from
                            to = education.to

                        }
                    )
                }
            }

            if (selectedEducations.size > 0) {
                val educationAddRequest = EducationAddRequest().also {
                    it.educations = selectedEducations
                    it.clinicId =
                        fragment.viewModel.appDataManager.currentClinicId
                }

                fragment.setActivityFlagValue(true)
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.addEducation(educationAddRequest)
                }
            }
        }

// 3. Specialization validation
        if (fragment.specializationAdapter != null) {
            val selectedSpecializations = ArrayList<SpecializationAddRequestArray>()

            for (i in 0 until fragment.specializationAdapter!!.specializations.size) {
                val specialization = fragment.specializationAdapter!!.specializations[i] as Specialization

                // As with experiences and education, only unverified specializations are sent.
                if (!specialization.isVerified && !TextUtils.isEmpty(specialization.specializationName)) {
                    val specializationName = specialization.specializationName
                    // TextUtils.isEmpty already rejects null. This local check lets Kotlin treat
                    // the name as a non-null String for the constructor.
                    if (specializationName != null) {
                        selectedSpecializations.add(
                            SpecializationAddRequestArray(
                                specialization.specializationId,
                                specializationName
                            )
                        )
                    }
                }
            }

            // Uses named arguments because this request is built through its constructor rather
            // than by setting properties.
            if (selectedSpecializations.size > 0) {
                val specializationAddRequest = SpecializationAddRequest(
                    clinicid = fragment.viewModel.appDataManager.currentClinicId,
                    specializationAddRequestArrays = selectedSpecializations
                )

                // As in the other blocks, the flag is set before the launch.
                fragment.setActivityFlagValue(true)
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.addSpecialization(specializationAddRequest)
                }
            }
        }



    }

}
