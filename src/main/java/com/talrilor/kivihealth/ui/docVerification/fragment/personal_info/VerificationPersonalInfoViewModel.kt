/*
 * Loads and saves a doctor's personal verification data for one clinic, and reports each outcome
 * through LiveData that a screen observes. Creating the ViewModel starts a single background load
 * of seven lookups, which are combined into one result. Deleting an education or experience entry
 * reports the removed entry's id, or null when it fails. uploadProfile sends a multipart profile
 * image. updateProfile saves the profile and then uploads only the experience and education lists
 * that are not empty. Every request is scoped by dataManager.currentClinicId.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info

import com.talrilor.kivihealth.model.request.EducationAddRequestArray
import com.talrilor.kivihealth.model.request.ExperienceAddRequestArray
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.VerificationCommonResponseModel
import com.talrilor.kivihealth.model.VerificationUploadCommonResponseModel
import com.talrilor.kivihealth.model.request.AddFileResponse
import com.talrilor.kivihealth.model.request.BankDetailRequest
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.request.EducationAddRequest
import com.talrilor.kivihealth.model.request.EducationRemoveRequest
import com.talrilor.kivihealth.model.request.ExperienceAddRequest
import com.talrilor.kivihealth.model.request.ExperienceRemoveRequest
import com.talrilor.kivihealth.model.request.ProfileUpdateRequest
import com.talrilor.kivihealth.model.response.EducationUploadResponse
import com.talrilor.kivihealth.model.response.ExperienceUploadResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

@HiltViewModel
class VerificationPersonalInfoViewModel @Inject constructor(
    val dataManager: AppDataManager,
    private val apiHelper: ApiHelper
) : BaseViewModel() {

    var photoUri: Uri? = null
    var photoPath: String? = null
    /**
     * Receives the one combined result that the init load posts, so each ViewModel instance fills
     * it once.
     */
    val commonDataLiveData by lazy { MutableLiveData<SingleEvent<VerificationCommonResponseModel>>() }
    val profileUpdateLiveData by lazy { MutableLiveData<SingleEvent<VerificationUploadCommonResponseModel?>>() }
    /**
     * Carries the removed experience's id when the call succeeds and null for any other outcome,
     * so the observer knows which row to drop.
     */
    val deleteExperienceLiveData by lazy { MutableLiveData<SingleEvent<Int?>>() }
    val deleteEducationLiveData by lazy { MutableLiveData<SingleEvent<Int?>>() }
    /**
     * Unlike the other streams, this one holds a plain AddFileResponse and is set on the main
     * thread with value rather than posted.
     */
    val uploadLiveData by lazy { MutableLiveData<AddFileResponse>() }

    init {
        // This request carries the clinic id as it is stored, and the experience and education
        // lookups reuse it.
        val request = BankDetailRequest(dataManager.currentClinicId)
        val profileRequest = DoctorProfileEditRequest().apply {
            // The profile requests need the clinic id as an Int, so it is converted here while the
            // other requests get it unconverted.
            clinicid = dataManager.currentClinicId.toInt()
        }
        // The fetch starts from init, so it runs once for each ViewModel instance and not each
        // time the observing screen is recreated.
        getAllCommonAPiData(profileRequest, request)
    }

    private fun getAllCommonAPiData(
        profileRequest: DoctorProfileEditRequest,
        request: BankDetailRequest
    ) {
        // The seven calls run one after another in this coroutine, so the load takes as long as
        // all of them added together.
        viewModelScope.launch(Dispatchers.IO) {
            // A failed request leaves its part of the result null
            val profilePic = try {
                apiHelper.getDoctorEditProfilePicture(profileRequest)
            } catch (e: Exception) {
                null
            }
            val specialityList = try {
                apiHelper.getSpecialityData()
            } catch (e: Exception) {
                null
            }
            val experienceList = try {
                apiHelper.getAllExperiences(request)
            } catch (e: Exception) {
                null
            }
            val educationList = try {
                apiHelper.getAllEducation(request)
            } catch (e: Exception) {
                null
            }
            val instituteList = try {
                apiHelper.getInstituteList()
            } catch (e: Exception) {
                null
            }
            val degreeList = try {
                apiHelper.getDegreeList()
            } catch (e: Exception) {
                null
            }
            val userInfo = try {
                apiHelper.getDoctorEditProfileInfo(profileRequest)
            } catch (e: Exception) {
                null
            }
            // The arguments are positional and must follow the constructor order. The profile
            // picture is fetched first but passed last.
            val finalData = VerificationCommonResponseModel(
                specialityList?.data,
                experienceList?.data,
                educationList?.data,
                instituteList?.data,
                degreeList?.data,
                userInfo?.data,
                profilePic?.data
            )
            // postValue is needed because this coroutine runs on the IO dispatcher.
            commonDataLiveData.postValue(SingleEvent(finalData))
        }
    }

    /**
     * Delete education data
     */
    fun deleteEducation(request: EducationRemoveRequest, id: Int) {
        viewModelScope.launch {
            // A null response is treated the same as a non-success status: both post null.
            val response = apiHelper.deleteEducation(request)
            if (response?.status == Status.SUCCESS) {
                deleteEducationLiveData.postValue(SingleEvent(id))
            } else {
                deleteEducationLiveData.postValue(SingleEvent(null))
            }
        }
    }

    /**
     * Delete experience data
     */
    fun deleteExperience(request: ExperienceRemoveRequest, id: Int) {
        viewModelScope.launch {
            // The id passed in is echoed back on success so the screen can match the deletion to
            // its list item.
            val response = apiHelper.deleteExperience(request)
            if (response?.status == Status.SUCCESS) {
                deleteExperienceLiveData.postValue(SingleEvent(id))
            } else {
                deleteExperienceLiveData.postValue(SingleEvent(null))
            }
        }
    }

    fun uploadProfile(
        imageRequestBody: MultipartBody.Part,
        fileName: RequestBody,
        status: RequestBody,
        name: String
    ) {
        viewModelScope.launch {
            val response = apiHelper.uploadEditProfile(imageRequestBody, fileName, status)
            // LiveData.value may only be set on the main thread, so the result is assigned inside
            // this main-dispatcher block.
            withContext(Dispatchers.Main) {
                uploadLiveData.value =
                    if (response?.status == Status.SUCCESS) {
                        // On success the second field holds the caller's name. On failure it holds
                        // an error message instead, so observers must check the status before
                        // reading it.
                        AddFileResponse(Status.SUCCESS, name)
                    } else {
                        AddFileResponse(Status.FAILURE, "There was some error in processing your profile request")
                    }
            }
        }
    }


    fun updateProfile(
        experienceUploadResponse: ArrayList<ExperienceAddRequestArray>,
        educationUploadResponse: ArrayList<EducationAddRequestArray>,
        request: ProfileUpdateRequest,
        newResponse: Ref.ObjectRef<VerificationUploadCommonResponseModel?>
    ) {
        viewModelScope.launch {
            // The profile update is always sent first, and a failure only leaves profile null, so
            // the list uploads still run.
            val profile = try {
                apiHelper.updateEditProfile(request)
            } catch (e: Exception) {
                null
            }
            // The branch is chosen by which lists have entries. For example, 2 experiences and 0
            // educations skip this branch and take the next one, which leaves the education part
            // null.
            if (experienceUploadResponse.size > 0 && educationUploadResponse.size > 0) {
                val experienceAddRequest = ExperienceAddRequest(
                    clinicId = dataManager.currentClinicId,
                    experiences = experienceUploadResponse
                )
                val experience = try {
                    apiHelper.uploadExperience(experienceAddRequest)
                } catch (e: Exception) {
                    null
                }
                val educationAddRequest = EducationAddRequest().apply {
                    this.educations = educationUploadResponse
                    this.clinicId = dataManager.currentClinicId
                }
                val educationResponse = try {
                    apiHelper.uploadEducation(educationAddRequest)
                } catch (e: Exception) {
                    null
                }
                // newResponse belongs to the caller but is only written after the suspending calls
                // finish. The caller should read the result from profileUpdateLiveData rather than
                // from the holder right after this method returns.
                newResponse.element = VerificationUploadCommonResponseModel(
                    profile?.data,
                    experience?.data,
                    educationResponse?.data
                )
            } else if (experienceUploadResponse.size > 0) {
                val experienceAddRequest = ExperienceAddRequest().apply {
                    this.experiences = experienceUploadResponse
                    this.clinicId = dataManager.currentClinicId
                }
                val experience = try {
                    apiHelper.uploadExperience(experienceAddRequest)
                } catch (e: Exception) {
                    null
                }
                newResponse.element = VerificationUploadCommonResponseModel(profile?.data, experience?.data, null)
            } else if (educationUploadResponse.size > 0) {
                val educationAddRequest = EducationAddRequest().apply {
                    this.educations = educationUploadResponse
                    this.clinicId = dataManager.currentClinicId
                }
                val educationResponse = try {
                    apiHelper.uploadEducation(educationAddRequest)
                } catch (e: Exception) {
                    null
                }
                newResponse.element = VerificationUploadCommonResponseModel(profile?.data, null, educationResponse?.data)
            } else {
                // With both lists empty, only the profile update is sent, and both upload parts
                // stay null.
                newResponse.element = VerificationUploadCommonResponseModel(profile?.data, null, null)
            }
            // A null component in the posted model means that call was skipped, threw, or returned
            // no data.
            profileUpdateLiveData.postValue(SingleEvent(newResponse.element))
        }
    }
}
