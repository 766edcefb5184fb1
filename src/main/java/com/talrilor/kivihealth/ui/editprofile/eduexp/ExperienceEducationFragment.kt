/*
 * Shows and edits a profile's experience, education and specialization lists, with the degree,
 * institute and speciality lists loaded alongside them. When the view is created, setupViewModel
 * copies each of the six data sets the view model already holds into combinedResponse, or observes
 * its LiveData through a handler tagged with an index. Each arrival calls setupViews, which builds
 * the adapters only once all six are present. Deletes send a request on an IO coroutine and update
 * the matching adapter on the main thread. The add methods are suspend functions that run the
 * upload and then mark the saved rows verified on the main thread.
 */
package com.talrilor.kivihealth.ui.editprofile.eduexp

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentExperienceEducationBinding
import com.talrilor.kivihealth.model.request.EducationAddRequest
import com.talrilor.kivihealth.model.request.EducationRemoveRequest
import com.talrilor.kivihealth.model.request.ExperienceAddRequest
import com.talrilor.kivihealth.model.request.ExperienceRemoveRequest
import com.talrilor.kivihealth.model.request.SpecializationAddRequest
import com.talrilor.kivihealth.model.request.SpecializationRemoveRequest
import com.talrilor.kivihealth.model.response.EducationUploadResponse
import com.talrilor.kivihealth.model.response.Educations
import com.talrilor.kivihealth.model.response.ExpEduCombineResponse
import com.talrilor.kivihealth.model.response.ExperienceUploadResponse
import com.talrilor.kivihealth.model.response.Experiences
import com.talrilor.kivihealth.model.response.Specialization
import com.talrilor.kivihealth.model.response.SpecializationUploadResponse
import com.talrilor.kivihealth.model.response.TotalExperience
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.editprofile.eduexp.education.EducationViewAdapter
import com.talrilor.kivihealth.ui.editprofile.eduexp.experience.ExperienceViewAdapter
import com.talrilor.kivihealth.ui.editprofile.eduexp.specialization.SpecializationViewAdapter
import com.talrilor.kivihealth.ui.editprofile.eduexp.topEducation.TopEducationAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.Observer
import unnamed.ExpEduResponseHandler
import unnamed.ExperienceEducationToggleListener

/**
 * Hilt injects the fragment through the BaseFragment-derived base class, which is typed with the
 * view binding and the view model class returned below.
 */
@AndroidEntryPoint(BaseFragment::class)
class ExperienceEducationFragment :
    Hilt_ExperienceEducationFragment<FragmentExperienceEducationBinding, ExperienceEducationViewModel>() {

    /**
     * Collects the six data sets as they arrive. It is created in setupViewModel, so setupViews
     * and everything that reads it must run after that.
     */
    var combinedResponse: ExpEduCombineResponse? = null
    /**
     * The four adapters stay null until setupViews passes its gate, and the add and delete methods
     * dereference them with !!, so they must only run after the lists are built.
     */
    var experienceAdapter: ExperienceViewAdapter? = null
    var educationAdapter: EducationViewAdapter? = null
    var specializationAdapter: SpecializationViewAdapter? = null
    var topEducationAdapter: TopEducationAdapter? = null
    override fun getViewModelClass(): Class<ExperienceEducationViewModel> = ExperienceEducationViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_experience_education

    /**
     * Stores the flag in viewModel.loaded. When the flag is true, it starts a fetch only for the
     * data sets the view model has not cached yet, so repeated calls do not reload them. It does
     * nothing if the view model does not exist yet.
     */
    override fun setActivityFlag(flag: Boolean) {
        super.setActivityFlag(flag)
        if (hasViewModel()) {
            viewModel.loaded = flag
            if (viewModel.loaded) {
                if (viewModel.institutesList == null) {
                    viewModel.getInstitute()
                }
                if (viewModel.degreeList == null) {
                    viewModel.getDegreeList()
                }
                if (viewModel.speciality == null) {
                    viewModel.specializationData()
                }
                if (viewModel.experience == null) {
                    viewModel.getAllExperiences()
                }
                if (viewModel.education == null) {
                    viewModel.getAllEducation()
                }
                if (viewModel.specialization == null) {
                    viewModel.getAllSpecialization()
                }
            }
        }
    }

    // Builds the lists only once every section has been loaded
    fun setupViews() {
        // All six lists must be non-null. setupViewModel may call this up to six times, and every
        // call before the last data set arrives falls through without touching the views.
        if (combinedResponse!!.experiencesArrayList != null &&
            combinedResponse!!.educationsArrayList != null &&
            combinedResponse!!.specializationArrayList != null &&
            combinedResponse!!.degreeListArrayList != null &&
            combinedResponse!!.institutesListArrayList != null &&
            combinedResponse!!.specialityArrayList != null
        ) {
            // Called with false once the complete data is in and the views are about to be built.
            setActivityFlagValue(false)
            topEducationAdapter = TopEducationAdapter()
            // Receives the education list as it is before any placeholder row is added below.
            topEducationAdapter!!.educations = combinedResponse!!.educationsArrayList
            binding.qualification.recyclerView.adapter = topEducationAdapter
            // An empty experience list gets one unverified blank Experiences row. If the list is
            // null, the safe call adds nothing and null is written back.
            if (combinedResponse!!.experiencesArrayList == null || combinedResponse!!.experiencesArrayList!!
                    .size == 0
            ) {
                // Placeholder row when the list is empty
                val experienceList = combinedResponse!!.experiencesArrayList
                val experiences = Experiences()
                experiences.isVerified = false
                experienceList?.add(experiences)
                combinedResponse!!.experiencesArrayList = experienceList
            }
            experienceAdapter = ExperienceViewAdapter(this)
            binding.experience.recyclerView.adapter = experienceAdapter

            // Refreshes the total-experience text whenever the adapter reports a new
            // TotalExperience. addExperience also fires this listener after a save.
            experienceAdapter!!.experienceSetupListener = object : ExperienceViewAdapter.OnChangeExperience {
                override fun onChangeExperience(totalExperience: TotalExperience) {
                    binding.experience.experienceEdit.text =
                        formatExperience(totalExperience)
                }
            }
            binding.experience.experienceEdit.text =
                formatExperience(combinedResponse!!.totalExperiences)
            // An empty list gets one blank unverified row. Otherwise, every entry with a nonzero
            // id is marked verified, because it already exists on the server. For a null entry,
            // the safe call leaves nothing to change.
            if (combinedResponse!!.educationsArrayList?.size == 0) {
                val educationList = combinedResponse!!.educationsArrayList
                val educations = Educations()
                educations.isVerified = false
                educationList?.add(educations)
                combinedResponse!!.educationsArrayList = educationList
            } else {
                for (i in combinedResponse!!.educationsArrayList!!.indices) {
                    if (combinedResponse!!.educationsArrayList == null || combinedResponse!!.educationsArrayList!![i] == null || combinedResponse!!.educationsArrayList!![i]!!.id != 0)
                        combinedResponse!!.educationsArrayList?.get(i)?.isVerified = true
                }
            }
            educationAdapter = EducationViewAdapter(this, null)
            binding.education.recyclerView.adapter = educationAdapter
            // The toggle listener is tagged 0 for the education section and 1 for the
            // specialization section below.
            binding.education.collapseIcon.setOnClickListener(
                ExperienceEducationToggleListener(
                    this,
                    0
                )
            )
            // Follows the same rule as education: add a blank row when the list is empty,
            // otherwise mark entries with a nonzero id as verified.
            if (combinedResponse!!.specializationArrayList == null || combinedResponse!!.specializationArrayList!!
                    .size == 0
            ) {
                val specializationList = combinedResponse!!.specializationArrayList
                val specialization = Specialization()
                specialization.isVerified = false
                specializationList?.add(specialization)
                combinedResponse!!.specializationArrayList = specializationList
            } else {
                val specializationList = combinedResponse!!.specializationArrayList
                if (specializationList != null) {
                    for (i in specializationList.indices) {
                        if (specializationList[i].id != 0) specializationList[i].isVerified =
                            true
                    }
                }
            }
            specializationAdapter = SpecializationViewAdapter(this)
            binding.additionalSpec.recyclerViewSpecialization.adapter = specializationAdapter
            binding.additionalSpec.imageCollapseExpand.setOnClickListener(
                ExperienceEducationToggleListener(
                    this,
                    1
                )
            )
            // The save button is wired last, so it is only active once every adapter exists.
            binding.buttonLayout.button.setOnClickListener(
                ExperienceEducationSaveListener(this)
            )
        }
    }

    private fun setupViewModel() {
        // A fresh holder is made on each view creation, so lists from an earlier view are not
        // reused.
        combinedResponse = ExpEduCombineResponse()
        // Each branch either takes the cached value and tries to build at once, or observes the
        // LiveData with handler index 0 to 5 in this order: experience, education, specialization,
        // degree list, institutes, speciality. Observing with viewLifecycleOwner ties the
        // observers to the view's lifetime.
        if (viewModel.experience != null) {
            combinedResponse!!.experiencesArrayList = viewModel.experience?.experiences
            combinedResponse!!.totalExperiences = viewModel.experience?.totalExperience
            setupViews()
        } else {
            viewModel.experienceData.observe(viewLifecycleOwner, Observer(ExpEduResponseHandler(0, this)))
        }
        if (viewModel.education != null) {
            combinedResponse!!.educationsArrayList = viewModel.education?.educations
            setupViews()
        } else {
            viewModel.educationData.observe(viewLifecycleOwner, Observer(ExpEduResponseHandler(1, this)))
        }
        if (viewModel.specialization != null) {
            combinedResponse!!.specializationArrayList = viewModel.specialization?.specialization
            setupViews()
        } else {
            viewModel.specializationListData.observe(viewLifecycleOwner, Observer(ExpEduResponseHandler(2, this)))
        }
        if (viewModel.degreeList != null) {
            combinedResponse!!.degreeListArrayList = viewModel.degreeList?.degreeList
            setupViews()
        } else {
            viewModel.degreeListData.observe(viewLifecycleOwner, Observer(ExpEduResponseHandler(3, this)))
        }
        if (viewModel.institutesList != null) {
            combinedResponse!!.institutesListArrayList = viewModel.institutesList?.institutesList
            setupViews()
        } else {
            viewModel.institutesData.observe(viewLifecycleOwner, Observer(ExpEduResponseHandler(4, this)))
        }
        if (viewModel.speciality != null) {
            combinedResponse!!.specialityArrayList = viewModel.speciality?.speciality
            setupViews()
        } else {
            viewModel.specialityData.observe(viewLifecycleOwner, Observer(ExpEduResponseHandler(5, this)))
        }
    }

    /**
     * Sets the activity flag to true, sends the delete request for the row's id and the current
     * clinic id, and clears the flag on the main thread whatever the result. On success the row
     * leaves the list. For example, with three rows, deleting index 0 leaves two, while deleting
     * index 2 keeps three and blanks the last.
     */
    fun deleteEducations(educations: Educations, position: Int) {
        setActivityFlagValue(true)
        val removeRequest = EducationRemoveRequest()
        removeRequest.educationId = educations.id
        removeRequest.clinicId = viewModel!!.appDataManager.currentClinicId
        lifecycleScope.launch(Dispatchers.IO) {
            val educationUploadResponse = viewModel!!.apiHelper.deleteEducation(
                removeRequest
            )
            withContext(Dispatchers.Main) {
                setActivityFlagValue(false)
                // A null response skips all list changes, but the flag is still cleared.
                educationUploadResponse?.apply {
                    if (status == Status.SUCCESS) {
                        // The last row is cleared instead of removed
                        if (position != educationAdapter!!.educations.size - 1) {
                            educationAdapter!!.educations.removeAt(position)
                            educationAdapter!!.notifyItemRemoved(position)
                        } else {
                            // The blank row has empty texts, id 0 and is unverified, so it looks
                            // like an unsaved entry.
                            educationAdapter!!.educations[position] = Educations()
                            educationAdapter!!.educations[position].degreeName = ""
                            educationAdapter!!.educations[position].instituteName = ""
                            educationAdapter!!.educations[position].from = ""
                            educationAdapter!!.educations[position].to = ""
                            educationAdapter!!.educations[position].isVerified = false
                            educationAdapter!!.educations[position].id = 0
                            educationAdapter!!.notifyItemChanged(position)
                        }
                        if (topEducationAdapter != null) {
                            if (educationAdapter!!.educations != null) {
                                // Copies the list into a new ArrayList holding the same element
                                // objects, so the top summary shows the removal or blanking just
                                // made.
                                topEducationAdapter!!.educations =
                                    ArrayList<Educations>(educationAdapter!!.educations)
                            }
                            topEducationAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * experiences must not be null, because its id is read with !!. The flow matches
     * deleteEducations, but the list is refreshed with notifyDataSetChanged instead of per-item
     * notifications.
     */
    fun deleteExperiences(experiences: Experiences?, position: Int) {
        setActivityFlagValue(true)
        val experienceRemoveRequest = ExperienceRemoveRequest()
        experienceRemoveRequest.experienceId = experiences!!.id
        experienceRemoveRequest.clinicId = viewModel!!.appDataManager.currentClinicId
        lifecycleScope.launch(Dispatchers.IO) {
            val experienceResponse = viewModel!!.apiHelper.deleteExperience(
                experienceRemoveRequest
            )
            withContext(Dispatchers.Main) {
                setActivityFlagValue(false)
                experienceResponse?.apply {
                    if (status == Status.SUCCESS) {
                        if (position != experienceAdapter!!.experiences.size - 1) {
                            experienceAdapter!!.experiences.removeAt(position)
                        } else {
                            experienceAdapter!!.experiences[position] = Experiences()
                            experienceAdapter!!.experiences[position]
                                .yearsTo = ""
                            experienceAdapter!!.experiences[position]
                                .yearsFrom = ""
                            experienceAdapter!!.experiences[position]
                                .description = ""
                            experienceAdapter!!.experiences[position]
                                .isVerified = false
                        }
                        experienceAdapter!!.notifyDataSetChanged()
                        // The total comes from the response. If data is null,
                        // formatExperience(null) writes an empty string.
                        binding.experience.experienceEdit.text =
                            formatExperience(data?.totalExperience)
                    }
                }
            }
        }
    }

    /**
     * Unlike the other deletes, a non-last row is removed by object equality rather than by index,
     * and the last-row check uses the adapter's itemCount.
     */
    fun deleteSpecializations(specialization: Specialization, position: Int) {
        setActivityFlagValue(true)
        val removeRequest =
            SpecializationRemoveRequest(
                viewModel!!.appDataManager.currentClinicId,
                specialization.id
            )
        lifecycleScope.launch(Dispatchers.IO) {
            val specializationUploadResponse = viewModel!!.apiHelper.deleteSpecialization(
                removeRequest
            )
            withContext(Dispatchers.Main) {
                setActivityFlagValue(false)
                specializationUploadResponse?.apply {
                    if (status == Status.SUCCESS) {
                        if (position != specializationAdapter!!.itemCount - 1) {
                            specializationAdapter!!.specializations.remove(
                                specialization
                            )
                        } else {
                            // The blank row resets specializationId to 0, so addSpecialization
                            // will treat it as unsaved.
                            specializationAdapter!!.specializations[position] = Specialization()
                            specializationAdapter!!.specializations[position]
                                .specializationName = ""
                            specializationAdapter!!.specializations[position]
                                .specializationId = 0
                            specializationAdapter!!.specializations[position]
                                .isVerified = false
                        }
                        specializationAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Must be called from a coroutine. The flag is cleared on the main thread once the upload
     * returns, whatever the status.
     */
    suspend fun addExperience(addRequest: ExperienceAddRequest) {
        val experienceUploadResponse = viewModel.apiHelper.uploadExperience(addRequest)
        withContext(Dispatchers.Main) {
            setActivityFlagValue(false)
            experienceUploadResponse?.apply {
                if (status == Status.SUCCESS) {
                    // The as cast to a nullable type lets a null data field through, and the
                    // matching block is then skipped.
                    val uploadResponses = data as ArrayList<ExperienceUploadResponse>?
                    if (uploadResponses != null) {
                        // Marks the saved rows as verified and stores their ids
                        for (i in experienceAdapter!!.experiences.indices) {
                            for (j in uploadResponses.indices) {
                                // Rows are matched by description, ignoring case, and responses
                                // with an empty description are skipped. For example, a row
                                // "Clinic work" matches a response "clinic work". If two rows
                                // share a description, both take the id of the last matching
                                // response.
                                if (!TextUtils.isEmpty(uploadResponses[j].description)) if (experienceAdapter!!.experiences[i].description.equals(
                                        uploadResponses[j].description,
                                        ignoreCase = true
                                    )
                                ) {
                                    experienceAdapter!!.experiences[i]
                                        .isVerified = true
                                    experienceAdapter!!.experiences[i]
                                        .id =
                                        uploadResponses[j].id
                                }
                            }
                        }
                        // Only the first response's totalExperience is shown, and the listener
                        // updates the header text with it.
                        if (uploadResponses.size > 0) {
                            val totalExperience = uploadResponses[0].totalExperience
                            experienceAdapter!!.experienceSetupListener?.onChangeExperience(totalExperience)
                        }
                        experienceAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Must be called from a coroutine. Rows are matched by instituteId, and a matched row takes
     * the response's recordId as its id. Two rows with the same institute get the same record id.
     */
    suspend fun addEducation(addRequest: EducationAddRequest) {
        val educationUploadResponse = viewModel.apiHelper.uploadEducation(addRequest)
        withContext(Dispatchers.Main) {
            setActivityFlagValue(false)
            educationUploadResponse?.apply {
                if (status == Status.SUCCESS) {
                    val uploadResponses = data as ArrayList<EducationUploadResponse>?
                    if (uploadResponses != null) {
                        for (i in educationAdapter!!.educations.indices) {
                            for (j in uploadResponses.indices) {
                                if (educationAdapter!!.educations[i].instituteId == uploadResponses[j].instituteId
                                ) {
                                    educationAdapter!!.educations[i].isVerified =
                                        true
                                    educationAdapter!!.educations[i].id =
                                        uploadResponses[j].recordId
                                }
                            }
                        }
                        educationAdapter!!.notifyDataSetChanged()
                        // Refreshes the top summary from a copy of the updated education list, as
                        // deleteEducations does.
                        if (topEducationAdapter != null) {
                            educationAdapter?.educations?.let {
                                topEducationAdapter!!.educations = ArrayList<Educations>(it)
                            }
                            topEducationAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Must be called from a coroutine. Only rows with id 0, which are not yet saved, are matched,
     * by specializationId against the response's specalizationId. Each match is refreshed with
     * notifyItemChanged(i) rather than a full reload.
     */
    suspend fun addSpecialization(addRequest: SpecializationAddRequest) {
        val specializationUploadResponse = viewModel.apiHelper.uploadSpecialization(addRequest)
        withContext(Dispatchers.Main) {
            setActivityFlagValue(false)
            specializationUploadResponse?.apply {
                if (status == Status.SUCCESS) {
                    val uploadResponses = data as ArrayList<SpecializationUploadResponse>?
                    if (uploadResponses != null) {
                        for (i in specializationAdapter!!.specializations.indices) {
                            for (j in uploadResponses.indices) {
                                if (specializationAdapter!!.specializations[i].id == 0) if (specializationAdapter!!.specializations[i].specializationId == uploadResponses[j].specalizationId
                                ) {
                                    specializationAdapter!!.specializations[i]
                                        .isVerified = true
                                    specializationAdapter!!.specializations[i]
                                        .specializationId =
                                        uploadResponses[j].specalizationId
                                    specializationAdapter!!.specializations[i]
                                        .id = uploadResponses[j].id
                                    specializationAdapter!!.notifyItemChanged(i)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds the total-experience label. null gives "", and 0 years with 0 months gives "0
         * yr". 0 years with 1 month gives "1 month", and with 5 months gives "5 months". 1 year
         * with 0 months gives "1 yr", and 2 years gives "2 yrs". In the mixed case the years word
         * is always "yrs": 1 year with 4 months gives "1 yrs 4 months", and 3 years with 1 month
         * gives "3 yrs 1 month".
         */
        fun formatExperience(totalExperience: TotalExperience?): String {
            return if (totalExperience == null) "" else if (totalExperience.years == 0 && totalExperience.months == 0) "0 yr" else if (totalExperience.years == 0 && totalExperience.months > 0) {
                "" + totalExperience.months + if (totalExperience.months == 1) " month" else " months"
            } else if (totalExperience.years > 0 && totalExperience.months == 0) {
                "" + totalExperience.years + if (totalExperience.years == 1) " yr" else " yrs"
            } else "" + totalExperience.years + " yrs " + totalExperience.months + if (totalExperience.months == 1) " month" else " months"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Runs after super so that viewLifecycleOwner is available for the LiveData observers set
        // up in setupViewModel.
        setupViewModel()
    }
}
