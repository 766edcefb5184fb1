/*
 * Callback that stores one kind of profile response in the fragment's combined response, chosen by
 * mode, and then rebuilds the views. Modes 0 to 4 handle the experience, education,
 * specialization, degree and institute lists, and any other mode handles the speciality list. Each
 * branch writes only its own fields, so results from several calls build up in the one shared
 * object.
 */
package unnamed

import com.talrilor.kivihealth.model.response.DegreeListResponse
import com.talrilor.kivihealth.model.response.EducationResponse
import com.talrilor.kivihealth.model.response.ExperienceResponse
import com.talrilor.kivihealth.model.response.InstitutesListRes
import com.talrilor.kivihealth.model.response.SpecializationResponse
import com.talrilor.kivihealth.model.response.Speciality
import com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment

class ExpEduResponseHandler(val mode: Int, val owner: ExperienceEducationFragment) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // combinedResponse must be set before any call, as the !! throws otherwise. A null
                // response stores null lists instead of keeping the old ones.
                val response = p1 as ExperienceResponse?
                owner.combinedResponse!!.apply {
                    experiencesArrayList = response?.experiences
                    totalExperiences = response?.totalExperience
                }
                owner.setupViews()
            }
            1 -> {
                val response = p1 as EducationResponse?
                owner.combinedResponse!!.apply {
                    educationsArrayList = response?.educations
                }
                owner.setupViews()
            }
            2 -> {
                // Here and in the last branch the cast is non-null, so a null argument throws
                // instead of clearing the list.
                val response = p1 as SpecializationResponse
                owner.combinedResponse!!.apply {
                    specializationArrayList = response.specialization
                }
                owner.setupViews()
            }
            3 -> {
                val response = p1 as DegreeListResponse?
                owner.combinedResponse!!.apply {
                    degreeListArrayList = response?.degreeList
                }
                owner.setupViews()
            }
            4 -> {
                val response = p1 as InstitutesListRes?
                owner.combinedResponse!!.apply {
                    institutesListArrayList = response?.institutesList
                }
                owner.setupViews()
            }
            else -> {
                val response = p1 as Speciality
                owner.combinedResponse!!.apply {
                    specialityArrayList = response.speciality
                }
                owner.setupViews()
            }
        }
    }

}
