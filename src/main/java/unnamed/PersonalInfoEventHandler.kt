/*
 * Routes one observed value into one of five updates on the personal-info verification fragment,
 * chosen by kind. Kind 0 fills the form fields, profile photo, speciality list and the experience
 * and education adapters from a loaded profile. Kind 1 marks adapter rows verified after an upload
 * and then navigates to the consultation step. Kinds 2 and 3 delete or blank one experience or
 * education row. Any other kind applies a photo upload result. Each branch calls
 * setActivityFlagValue(false) first, and content wrapped in SingleEvent is applied only when
 * getContentIfNotHandled returns non-null.
 */
package unnamed

import android.text.TextUtils
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.VerificationCommonResponseModel
import com.talrilor.kivihealth.model.VerificationUploadCommonResponseModel
import com.talrilor.kivihealth.model.request.AddFileResponse
import com.talrilor.kivihealth.model.response.DegreeList
import com.talrilor.kivihealth.model.response.Educations
import com.talrilor.kivihealth.model.response.Experiences
import com.talrilor.kivihealth.model.response.InstitutesList
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoFragment
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

/**
 * Because it implements (Any?) -> Unit, an instance can be passed anywhere such a callback is
 * expected. One instance is bound to a single kind, so each payload type needs its own handler.
 */
class PersonalInfoEventHandler(val fragment: VerificationPersonalInfoFragment, val kind: Int, ) : (Any?) -> Unit {

    // kind picks which event type this handler processes
    override fun invoke(p1: Any?) {

        // The generic casts below check only the outer class at runtime. A payload that does not
        // match its kind fails with ClassCastException here or when its content is first used.
        when (kind) {
            0 -> {
                // This cast is to a non-null type, so a null payload throws for kind 0. Kinds 1 to
                // 3 cast to nullable types and ignore null.
                val event = p1 as SingleEvent<VerificationCommonResponseModel?>
                // The flag is cleared before the content check, so an event whose content was
                // already handled still resets it.
                fragment.setActivityFlagValue(false)
                event.getContentIfNotHandled()?.let {
                    it.profilePic?.let { profilePic ->
                        fragment.viewModel.photoPath =
                            profilePic.url
                        fragment.setProfileImage()
                    }
                    it.speciality?.let { speciality ->
                        speciality.speciality?.let { it1 ->
                            fragment.lazyAdapter.value
                                .addAll(it1)
                        }
                    }
                    it.profileData?.let { deprn ->

                        fragment.observable.apply {
                            // Each field is set and then announced with its BR id so data-bound
                            // views refresh. A missing personalDetails value becomes an empty
                            // string rather than null.
                            firstName = deprn.personalDetails?.firstName ?: ""
                            notifyPropertyChanged(BR.mFirstName)
                            lastName = deprn.personalDetails?.lastName ?: ""
                            notifyPropertyChanged(BR.mLastName)
                            email = deprn.personalDetails?.email ?: ""
                            notifyPropertyChanged(BR.mEmailId)
                            mobileNumber = deprn.personalDetails?.contactNo ?: ""
                            notifyPropertyChanged(BR.mMobileNo)
                            speciality = deprn.personalDetails?.speciality ?: ""
                            notifyPropertyChanged(BR.mSpeciality)
                            // The comparison is case-sensitive. "Female" checks radioFemale, while
                            // "female", "FEMALE" or a null sex all check radioMale.
                            if(deprn.personalDetails?.sex.equals("Female",false)){
                                fragment.binding.genderRadioGroup.check(R.id.radioFemale)
                            }else{
                                fragment.binding.genderRadioGroup.check(R.id.radioMale)
                            }
                        }
                    }
                    it.experience?.let { experience ->
                        experience.experiences?.let { list ->
                            fragment.experienceAdapter.apply {
                                // An empty server list still yields one blank, unverified row, so
                                // the form always shows an editable experience entry.
                                if (list.size == 0) {
                                    //add empty state
                                    experiences.add(Experiences().also { exp ->
                                        exp.yearsTo = ""
                                        exp.yearsFrom = ""
                                        exp.description = ""
                                        exp.isVerified = false
                                    })
                                    notifyItemInserted(0)
                                } else {
                                    experiences.addAll(list)
                                    // The range starts at 0, which matches the inserted rows only
                                    // when the adapter list was empty before this event.
                                    notifyItemRangeInserted(0, list.size)
                                }
                            }
                        }

                    }
                    // For every education record, its degree and institute are added to the lookup
                    // lists if absent, so the adapter's degree and institute choices cover every
                    // record shown.
                    it.education?.let { education ->

                        education.educations?.let { list ->
                            for (i in 0 until education.educations?.size!!) {

                                var degreeFound = false
                                // The !! requires degree.degreeList and institute.institutesList
                                // to be non-null whenever educations are present. return@forEach
                                // ends only the current lambda call, so scanning continues, but
                                // the flag stays true once set.
                                it.degree?.degreeList!!.forEach {  degreeList ->
                                    if(education.educations?.get(i)?.degreeName == degreeList.name){
                                        degreeFound = true
                                        return@forEach
                                    }
                                }
                                var instituteFound = false
                                it.institute?.institutesList!!.forEach { instituteList ->

                                    if(education.educations?.get(i)?.instituteName == instituteList.instituteName){
                                        instituteFound = true
                                        return@forEach
                                    }
                                }

                                // Example: a record with degreeName "X" and degreeId 7 that is
                                // absent from degreeList appends a DegreeList named "X" with id 7.
                                // A null id becomes 0.
                                if(!degreeFound){
                                    it.degree?.degreeList?.add(DegreeList().also {localDegree ->
                                        localDegree.name = education.educations?.get(i)?.degreeName
                                        localDegree.id = education.educations?.get(i)?.degreeId ?: 0
                                    })
                                }
                                if(!instituteFound){
                                    it.institute?.institutesList?.add(InstitutesList().also {localInstitute ->
                                        localInstitute.instituteName = education.educations?.get(i)?.instituteName
                                        localInstitute.instituteId = education.educations?.get(i)?.instituteId ?: 0
                                    })
                                }
                            }
                            // degree and institute are read after the loop above, so they include
                            // any entries appended there.
                            fragment.educationAdapter.apply {
                                val degree = it.degree?.degreeList
                                val institute = it.institute?.institutesList
                                // As with experiences, an empty list becomes one blank unverified
                                // row.
                                if (list.size == 0) {
                                    //add empty state
                                    educations.add(Educations().also { edu ->
                                        edu.degreeName = ""
                                        edu.degreeName = ""
                                        edu.instituteName = ""
                                        edu.isVerified = false
                                    })
                                    notifyItemInserted(0)
                                } else {
                                    educations.addAll(list)
                                    notifyItemRangeInserted(0, educations.size)
                                }
                                degree?.let {
                                    degrees.addAll(it)
                                }
                                institute?.let {
                                    institutes.addAll(it)
                                }

                            }
                        }

                    }

                }


            }
            1 -> {
                // A null event is skipped, but only after the activity flag has already been
                // cleared.
                val event = p1 as SingleEvent<VerificationUploadCommonResponseModel?>?
                fragment.setActivityFlagValue(false)
                event?.let {
                    it.getContentIfNotHandled()?.let {
                        it.experience?.let { list ->
                            for (i in 0 until fragment.experienceAdapter.experiences.size) {
                                for (j in 0 until list.size) {
                                    // Rows are matched case-insensitively on description, and
                                    // blank server descriptions never match. If several server
                                    // entries match one row, the last one's id is kept.
                                    if (!TextUtils.isEmpty(list[j].description) && fragment.experienceAdapter.experiences[i].description.equals(
                                            list[j].description,
                                            true
                                        )
                                    ) {
                                        // Matching copies the server id onto the row as well as
                                        // setting isVerified.
                                        fragment.experienceAdapter.experiences[i].isVerified = true
                                        fragment.experienceAdapter.experiences[i].id = list[j].id
                                    }
                                }

                            }
                            // A full refresh is used because any number of rows may have changed.
                            fragment.experienceAdapter.notifyDataSetChanged()
                        }
                        it.education?.let { edu ->
                            for (i in 0 until fragment.educationAdapter.educations.size) {
                                for (j in 0 until edu.size) {
                                    // Education rows match on instituteId alone. The id stored on
                                    // the row comes from recordId.
                                    if (fragment.educationAdapter.educations[i].instituteId == edu[j].instituteId) {
                                        fragment.educationAdapter.educations[i].isVerified = true
                                        fragment.educationAdapter.educations[i].id =
                                            edu[j].recordId
                                    }
                                }

                            }
                            fragment.educationAdapter.notifyDataSetChanged()
                        }
                        // Navigation happens whenever the content is non-null, even when
                        // experience and education are both null.
                        fragment.viewModel.navigate(RouteDestination.VerificationFlow.VerificationConsultationFragment.instance)

                    }
                }

            }
            2 -> {
                val event = p1 as SingleEvent<Int?>?
                fragment.setActivityFlagValue(false)
                event?.let {
                    it.getContentIfNotHandled()?.let { pos ->
                        if (pos != fragment.experienceAdapter.itemCount - 1) {
                            fragment.experienceAdapter.experiences.removeAt(pos)
                        } else {
                            fragment.experienceAdapter.experiences[pos] = Experiences().also { exp ->
                                exp.yearsTo = ""
                                exp.yearsFrom = ""
                                exp.description = ""
                                exp.isVerified = false
                            }
                        }
                        // A full refresh covers both the removal, which shifts later positions,
                        // and the in-place reset.
                        fragment.experienceAdapter.notifyDataSetChanged()
                    }
                }
            }
            3 -> {
                val event = p1 as SingleEvent<Int?>?
                fragment.setActivityFlagValue(false)
                event?.let {
                    it.getContentIfNotHandled()?.let { pos ->
                        if (pos != fragment.educationAdapter.itemCount - 1) {
                            // Unlike the experience branch, the exact position is notified, so
                            // only that row is rebound.
                            fragment.educationAdapter.educations.removeAt(pos)
                            fragment.educationAdapter.notifyItemRemoved(pos)
                        } else {
                            // The blank row also resets from, to and id, so it no longer refers to
                            // a stored record.
                            fragment.educationAdapter.educations[pos] =
                                Educations().also { education ->
                                    education.degreeName = ""
                                    education.instituteName = ""
                                    education.from = ""
                                    education.to = ""
                                    education.isVerified = false
                                    education.id = 0
                                }
                            fragment.educationAdapter.notifyItemChanged(pos)
                        }
                    }
                }
            }
            else -> {
                // This payload is not wrapped in SingleEvent, so the same response is applied
                // again each time it is delivered.
                val it = p1 as AddFileResponse

                fragment.setActivityFlagValue(false)
                when (it.status) {
                    // On success, message carries the new photo path for the view model. On any
                    // other status, message is shown as the activity subtitle instead.
                    Status.SUCCESS -> {

                        it.message?.let { photoPath ->
                            fragment.viewModel.photoPath =
                                photoPath
                        }

                    }
                    else -> {
                        it.message?.let { msg ->
                            fragment.setActivitySubtitle(msg)
                        }

                    }

                }
                // This runs for every status, so after a failure the image is redrawn from the
                // existing photoPath.
                fragment.setProfileImage()
            }
        }
    }
}
