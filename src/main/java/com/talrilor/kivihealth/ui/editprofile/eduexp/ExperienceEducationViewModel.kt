/*
 * Loads the data an edit-profile screen needs for experience and education, with one method per
 * API call, each run on the IO dispatcher. Every method follows the same path: call ApiHelper,
 * then continue only if the result is non-null and its status is SUCCESS. It then switches to the
 * main dispatcher, stores the data in a plain property and posts it to the matching LiveData. The
 * methods share no state, so they can be called in any order and their results can arrive in any
 * order.
 */
package com.talrilor.kivihealth.ui.editprofile.eduexp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.BankDetailRequest
import com.talrilor.kivihealth.model.response.DegreeListResponse
import com.talrilor.kivihealth.model.response.EducationResponse
import com.talrilor.kivihealth.model.response.ExperienceResponse
import com.talrilor.kivihealth.model.response.InstitutesListRes
import com.talrilor.kivihealth.model.response.Speciality
import com.talrilor.kivihealth.model.response.SpecializationResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the data manager, which supplies the current clinic id, and the API helper.
 */
@HiltViewModel
class ExperienceEducationViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val apiHelper: ApiHelper
) : BaseViewModel() {

    var loaded = false
    /**
     * Each nullable property holds the last successful result for its LiveData below. It stays
     * null until that fetch succeeds, and a failed or null response leaves the earlier value in
     * place.
     */
    var institutesList: InstitutesListRes? = null
    var experience: ExperienceResponse? = null
    var education: EducationResponse? = null
    var specialization: SpecializationResponse? = null
    var degreeList: DegreeListResponse? = null
    var speciality: Speciality? = null

    /**
     * Observers get a value only after a successful fetch, so nothing is emitted when a call
     * fails.
     */
    val institutesData = MutableLiveData<InstitutesListRes>()
    val experienceData = MutableLiveData<ExperienceResponse>()
    val educationData = MutableLiveData<EducationResponse>()
    val specializationListData = MutableLiveData<SpecializationResponse>()
    val degreeListData = MutableLiveData<DegreeListResponse>()
    val specialityData = MutableLiveData<Speciality>()

    /**
     * Institutes and degrees are fetched with no request argument, unlike the clinic-scoped calls
     * below.
     */
    fun getInstitute() {
        viewModelScope.launch(Dispatchers.IO) {
            apiHelper.getInstituteList()?.let {
                if (it.status == Status.SUCCESS) {
                    withContext(Dispatchers.Main) {
                        // The cast requires the response data to be of this type or null; any
                        // other type throws ClassCastException inside the coroutine.
                        institutesList = it.data as InstitutesListRes?
                        institutesData.postValue(institutesList)
                    }
                }
            }
        }
    }

    fun getAllExperiences() {
        viewModelScope.launch(Dispatchers.IO) {
            // The request carries only the current clinic id, read when the coroutine runs, so the
            // experiences belong to whichever clinic is current at that moment.
            val request = BankDetailRequest(appDataManager.currentClinicId)
            apiHelper.getAllExperiences(request)?.let {
                if (it.status == Status.SUCCESS) {
                    withContext(Dispatchers.Main) {
                        experience = it.data as ExperienceResponse?
                        experienceData.postValue(experience)
                    }
                }
            }
        }
    }

    fun getAllEducation() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = BankDetailRequest(appDataManager.currentClinicId)
            apiHelper.getAllEducation(request)?.let {
                if (it.status == Status.SUCCESS) {
                    withContext(Dispatchers.Main) {
                        education = it.data as EducationResponse?
                        educationData.postValue(education)
                    }
                }
            }
        }
    }

    fun getAllSpecialization() {
        viewModelScope.launch(Dispatchers.IO) {
            // Specializations are scoped to the current clinic in the same way as experiences and
            // education.
            val request = BankDetailRequest(appDataManager.currentClinicId)
            apiHelper.getAllSpecialization(request)?.let {
                if (it.status == Status.SUCCESS) {
                    withContext(Dispatchers.Main) {
                        specialization = it.data as SpecializationResponse?
                        specializationListData.postValue(specialization)
                    }
                }
            }
        }
    }

    fun getDegreeList() {
        viewModelScope.launch(Dispatchers.IO) {
            apiHelper.getDegreeList()?.let {
                if (it.status == Status.SUCCESS) {
                    withContext(Dispatchers.Main) {
                        degreeList = it.data as DegreeListResponse?
                        degreeListData.postValue(degreeList)
                    }
                }
            }
        }
    }

    /**
     * This fetch also checks that the data is present before publishing. A successful but empty
     * response therefore leaves speciality and specialityData untouched.
     */
    fun specializationData() {
        viewModelScope.launch(Dispatchers.IO) {
            apiHelper.getSpecialityData()?.let {
                if (it.status == Status.SUCCESS) {
                    // Only publish when the response actually carries data
                    if(it.data!=null) {
                        withContext(Dispatchers.Main) {
                            // Because of the null check above, this LiveData only ever receives a
                            // non-null Speciality.
                            speciality = it.data as Speciality?
                            specialityData.postValue(speciality)
                        }
                    }
                }
            }
        }
    }

}
