/*
 * Backs the MRN verification screen. It fetches education, experiences, degrees, institutes and
 * verification documents through ApiHelper on the IO dispatcher. It also downloads, removes and
 * uploads the council certificate file. The four list fetches assign the typed result to a cache
 * field on the main thread and post the raw data to a matching LiveData. The list and document
 * fetches publish nothing on failure or null data. The download and upload methods publish null
 * when they fail.
 */
package com.talrilor.kivihealth.ui.mrnverification

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.AddFileResponse
import com.talrilor.kivihealth.model.request.BankDetailRequest
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.request.VerificationDocRequest
import com.talrilor.kivihealth.model.response.DegreeListResponse
import com.talrilor.kivihealth.model.response.EducationResponse
import com.talrilor.kivihealth.model.response.ExperienceResponse
import com.talrilor.kivihealth.model.response.FileDetails
import com.talrilor.kivihealth.model.response.InstitutesListRes
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.model.response.UploadCertificateResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

@HiltViewModel
class MrnVerificationFragmentViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val apiHelper: ApiHelper
) : BaseViewModel() {
    var fileUri: Uri? = null
    /**
     * Cached typed copies of the last successful fetch results. Each stays null until its fetch
     * succeeds with non-null data.
     */
    var institutesList: InstitutesListRes? = null
    var degreeListResponse: DegreeListResponse? = null
    var experienceResponse: ExperienceResponse? = null
    var educationResponse: EducationResponse? = null


    /**
     * Holds the downloaded file's name, or null on failure. It is wrapped in SingleEvent so a
     * consumer can handle each result once.
     */
    val downloadResult by lazy { MutableLiveData<SingleEvent<String?>>() }
    /**
     * Holds SUCCESS with the first uploaded file's s3url. It is null when the upload fails or
     * returns no file details.
     */
    val uploadResult by lazy { MutableLiveData<AddFileResponse?>() }
    /**
     * Typed Any? because the untyped result.data is posted as is. Observers must cast it to the
     * matching response type.
     */
    val instituteLiveData = MutableLiveData<Any?>()
    val experienceLiveData = MutableLiveData<Any?>()
    val educationLiveData = MutableLiveData<Any?>()
    val degreeLiveData = MutableLiveData<Any?>()
    /**
     * Posts 1 after removeMrnFile returns, whatever the API outcome was.
     */
    val removeResult by lazy { MutableLiveData<SingleEvent<Int>>() }
    val verificationDocs by lazy { MutableLiveData<Any?>() }

    fun downloadFile(s3Url: String, s3FileName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.downloadFile(s3Url, s3FileName, null)
            // Both checks must pass. A SUCCESS response whose filename is null or "" still posts
            // SingleEvent(null).
            if (result?.status == Status.SUCCESS && !(result.data as SendPDFResponse?)?.filename.isNullOrEmpty()) {
                downloadResult.postValue(SingleEvent((result.data as SendPDFResponse?)?.filename))
            } else downloadResult.postValue(SingleEvent(null))
        }
    }

    fun getAllEducation() {
        viewModelScope.launch(Dispatchers.IO) {
            val bankDetailRequest =
                BankDetailRequest(appDataManager.currentClinicId)
            // The request carries only the current clinic id from appDataManager.
            val result = apiHelper.getAllEducation(bankDetailRequest)
            if (result?.status == Status.SUCCESS) {
                if (result.data != null) {
                    // Switches to Main so the cache field is written on the main thread. The
                    // LiveData update still uses postValue.
                    withContext(Dispatchers.Main) {
                        educationResponse = result.data as EducationResponse
                        educationLiveData.postValue(result.data)
                    }
                }
            }
        }
    }

    fun getAllExperiences() {
        viewModelScope.launch(Dispatchers.IO) {
            val bankDetailRequest =
                BankDetailRequest(appDataManager.currentClinicId)
            val result = apiHelper.getAllExperiences(bankDetailRequest)
            if (result?.status == Status.SUCCESS) {
                if (result.data != null) {
                    withContext(Dispatchers.Main) {
                        // The cast assumes the success payload is an ExperienceResponse. Any other
                        // type throws inside the coroutine.
                        experienceResponse = result.data as ExperienceResponse
                        experienceLiveData.postValue(result.data)
                    }
                }
            }
        }
    }

    fun getDegreeList() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.getDegreeList()
            if (result?.status == Status.SUCCESS) {
                if (result.data != null) {
                    withContext(Dispatchers.Main) {
                        degreeListResponse = result.data as DegreeListResponse
                        degreeLiveData.postValue(result.data)
                    }
                }
            }
        }
    }

    fun getInstitute() {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike education and experiences, this fetch and the degree list send no clinic id.
            val result = apiHelper.getInstituteList()
            if (result?.status == Status.SUCCESS) {
                if (result.data != null) {
                    withContext(Dispatchers.Main) {
                        institutesList = result.data as InstitutesListRes
                        instituteLiveData.postValue(result.data)
                    }
                }
            }
        }
    }

    /**
     * Failure or null data posts nothing, so observers keep whatever value was posted before.
     */
    fun getVerificationDocs(vrd: VerificationDocRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.getRegistrationNumber(vrd)
            if (result?.status == Status.SUCCESS) {
                if (result.data != null) {
                    verificationDocs.postValue(result.data)
                }
            }
        }
    }

    fun removeMrnFile(doctorProfileEditRequest: DoctorProfileEditRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            // The API result is ignored, so removal failures are not reported to observers.
            apiHelper.removeMrnFile(doctorProfileEditRequest)
            removeResult.postValue(SingleEvent(1))
        }
    }

    fun updateMrnSaveTime() {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends an empty JSON body. The call's result is not read.
            apiHelper.updateDoctorMrn(JsonObject())
        }
    }

    /**
     * Each text field arrives already wrapped as a RequestBody, ready for the multipart call.
     */
    fun uploadMRNDetails(
        filePart: MultipartBody.Part,
        type: RequestBody,
        institute: RequestBody,
        resNo: RequestBody,
        year: RequestBody,
        isRenueal: RequestBody,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.uploadVerificationFilesWithCouncil(
                filePart,
                type,
                institute,
                resNo,
                year,
                isRenueal
            )
            // uploadResult.value requires the main thread, so the response is unpacked after
            // switching to Main.
            withContext(Dispatchers.Main) {
                val uploadData = result?.data as UploadCertificateResponse?
                val fileDetails: List<FileDetails>? = uploadData?.fileDetails
                // Only the first FileDetails entry is used. For example, two returned files yield
                // the s3url of index 0.
                if (result?.status == Status.SUCCESS && fileDetails != null && fileDetails.isNotEmpty()) {
                    uploadResult.value = AddFileResponse(Status.SUCCESS, fileDetails[0].s3url)
                } else uploadResult.value = null
            }
        }
    }

}
