/*
 * Drives the document verification screen. Each public method starts a coroutine on the IO
 * dispatcher, calls one ApiHelper endpoint and reports the result through a LiveData that the UI
 * observes. Removals and uploads share channels keyed by a document type code from 0 for MRN to 4
 * for other, so one observer can route each result to the right slot. Most results are wrapped in
 * SingleEvent, so a one-off outcome such as a message or a new file URL is handled once. Status
 * and MRN calls read clinic and user IDs from AppDataManager, which must hold them before those
 * calls run.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.request.IdentityCertificateRequest
import com.talrilor.kivihealth.model.request.UpdateCouncilRequest
import com.talrilor.kivihealth.model.request.VerificationDocRequest
import com.talrilor.kivihealth.model.request.VerificationModel
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.model.response.UploadCertificateResponse
import com.talrilor.kivihealth.model.response.VerificationDocStatusResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Hilt-injected view model that outlives configuration changes, so the LiveData values and the
 * selected file state below persist across screen rotation.
 */
@HiltViewModel
class VerificationCertificateViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val apiHelper: ApiHelper,
) : BaseViewModel() {
    /**
     * Holds the raw data from the registration number lookup, typed as Any so the observer must
     * cast it; like most fields here it is created lazily on first access.
     */
    val docsLiveData by lazy {
        MutableLiveData<Any?>()
    }

    // Emits the type of the removed document: 0 MRN, 1 ID front, 2 ID back, 3 education, 4 other
    val removeResultLiveData by lazy {
        MutableLiveData<SingleEvent<Int>>()
    }
    val downloadLiveData by lazy {
        MutableLiveData<SingleEvent<String?>>()
    }
    /**
     * Carries an upload result as a pair: the document type code and S3 URL, or -1 and an error
     * message. The LiveData itself is nullable so it can be cleared after a failure.
     */
    val uploadResultLiveData by lazy {
        MutableLiveData<SingleEvent<Pair<Int, String?>>?>()
    }
    /**
     * Holds the latest verification status; observers receive null when the request returns no
     * resource.
     */
    val verificationStatusLiveData = MutableLiveData<Any?>()
    val councilUpdateLiveData by lazy {
        MutableLiveData<SingleEvent<String?>>()
    }
    val saveResultLiveData by lazy {
        MutableLiveData<SingleEvent<String?>>()
    }
    /**
     * Picked file and document ID kept in the view model so they outlive recreation of the
     * fragment.
     */
    var selectedFileUri: Uri? = null
    var cachedDocId: String = ""

    /**
     * Fetches the verification status for the current doctor and clinic. The two !! reads throw a
     * NullPointerException if either ID is missing, before any coroutine starts.
     */
    fun getVerificationStatus() {
        val clinicId = appDataManager.currentClinicId!!
        val userId = appDataManager.userId!!
        val request = VerificationDocRequest(
            doctorid = userId,
            clinicid = clinicId
        )
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.getDocVerificationStatus(request)
            if (resource != null) {
                // Posts the raw data first, then posts it again typed when it is a
                // VerificationDocStatusResponse; since postValue coalesces pending posts, an
                // observer may see only the last one.
                verificationStatusLiveData.postValue(resource.data)
                (resource.data as? VerificationDocStatusResponse)?.let {
                    verificationStatusLiveData.postValue(it)
                }
            } else {
                verificationStatusLiveData.postValue(null)
            }
        }
    }

    /**
     * Removes the MRN document for the clinic stored in AppDataManager, not a clinic passed in;
     * toInt throws NumberFormatException if that stored ID is not numeric.
     */
    fun removeMrnFile() {
        val request = DoctorProfileEditRequest()
        request.clinicid = appDataManager.currentClinicId!!.toInt()
        request.resetFromPlatform()
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.removeMrnFile(request)
            // A failed or null response posts nothing, so the screen gets no removal event for it.
            if (resource?.status == Status.SUCCESS) {
                removeResultLiveData.postValue(SingleEvent(0))
            }
        }
    }

    /**
     * Downloads a file and emits its name, or a null event when the call fails or the response has
     * no filename, so the observer can handle both outcomes in one place.
     */
    fun downloadFile(url: String, fileName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.downloadFile(url, fileName, null)
            val filename = (resource?.data as? SendPDFResponse)?.filename
            if (resource?.status == Status.SUCCESS && !filename.isNullOrEmpty()) {
                downloadLiveData.postValue(SingleEvent(filename))
            } else {
                downloadLiveData.postValue(SingleEvent(null))
            }
        }
    }

    /**
     * Loads the documents already on file; on failure or missing data nothing is posted, so
     * observers keep the previous value.
     */
    fun getVerificationDocs(request: VerificationDocRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.getRegistrationNumber(request)
            if (resource != null && resource.status == Status.SUCCESS && resource.data != null) {
                docsLiveData.postValue((resource.data))
            }
        }
    }

    /**
     * Education and other-document removals take a prepared DoctorProfileEditRequest, built as in
     * removeDocument with a numeric clinic ID.
     */
    fun removeEducationDoc(request: DoctorProfileEditRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.removeEducationDoc(request)
            if (resource?.status == Status.SUCCESS) {
                removeResultLiveData.postValue(SingleEvent(3))
            }
        }
    }

    /**
     * Front and back identity removals call the same endpoint; only the request's documentType
     * tells them apart, as removeDocument shows.
     */
    fun removeIDProofBack(request: IdentityCertificateRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.removeAddress(request)
            if (resource?.status == Status.SUCCESS) {
                removeResultLiveData.postValue(SingleEvent(2))
            }
        }
    }

    fun removeIDProofFront(request: IdentityCertificateRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.removeAddress(request)
            if (resource?.status == Status.SUCCESS) {
                removeResultLiveData.postValue(SingleEvent(1))
            }
        }
    }

    fun removeOtherDoc(request: DoctorProfileEditRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.removeOtherDoc(request)
            if (resource?.status == Status.SUCCESS) {
                removeResultLiveData.postValue(SingleEvent(4))
            }
        }
    }

    /**
     * On success this starts a fresh status fetch and then posts the server message, so the
     * screen's status reflects the save; failures emit nothing.
     */
    fun saveVerificationStatus(request: VerificationDocRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.saveDocVerificationStatus(request)
            if (resource?.status == Status.SUCCESS) {
                // Launches its own coroutine, so the save message below may arrive before the
                // refreshed status.
                getVerificationStatus()
                saveResultLiveData.postValue(SingleEvent(resource.message))
            }
        }
    }

    /**
     * Emits the server message on success or a null event otherwise, letting the observer tell the
     * two apart.
     */
    fun updateCouncil(request: UpdateCouncilRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.editCouncil(request)
            if (resource?.status == Status.SUCCESS) {
                councilUpdateLiveData.postValue(SingleEvent(resource.message))
            } else {
                councilUpdateLiveData.postValue(SingleEvent(null))
            }
        }
    }

    /**
     * Uploads an education document and reports it under code 3; the caller builds the file part
     * and the four text fields, which are sent as given.
     */
    fun uploadEduQualificationDetails(
        filePart: MultipartBody.Part,
        createFrom: RequestBody, createFor: RequestBody,
        useCase: RequestBody,
        platform: RequestBody,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.uploadVerificationFiles(
                filePart,
                createFrom,
                createFor,
                useCase,
                platform
            )
            // Switches to the main thread so setValue can be used; setValue delivers to active
            // observers before the next line runs.
            withContext(Dispatchers.Main) {
                val data = (resource?.data as? UploadCertificateResponse)?.fileDetails
                // Reports only the first file entry's S3 URL; a null or empty list counts as a
                // failure.
                if (resource?.status == Status.SUCCESS && data != null && data.isNotEmpty()) {
                    uploadResultLiveData.value =
                        SingleEvent(Pair(3, data.get(0).s3url))
                } else {
                    uploadResultLiveData.value =
                        SingleEvent(
                            Pair(
                                -1,
                                "There is some issue in processing your certificate request"
                            )
                        )
                    // Clears the value at once. Active observers already got the failure pair
                    // through setValue, and observers that attach later see null rather than a
                    // stale error.
                    uploadResultLiveData.value = null
                }
            }
        }
    }

    /**
     * Follows the same flow as the education upload, but through the back-side identity endpoint
     * and reported under code 2.
     */
    fun uploadIdentityBackDetails(
        filePart: MultipartBody.Part,
        createFrom: RequestBody, createFor: RequestBody,
        useCase: RequestBody,
        platform: RequestBody,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.uploadVerificationFilesForBackSideIdentity(
                filePart,
                createFrom,
                createFor,
                useCase,
                platform
            )
            withContext(Dispatchers.Main) {
                val data = (resource?.data as? UploadCertificateResponse)?.fileDetails
                if (resource?.status == Status.SUCCESS && data != null && data.isNotEmpty()) {
                    uploadResultLiveData.value =
                        SingleEvent(Pair(2, data.get(0).s3url))
                } else {
                    uploadResultLiveData.value =
                        SingleEvent(
                            Pair(
                                -1,
                                "There is some issue in processing your certificate request"
                            )
                        )
                    uploadResultLiveData.value = null
                }
            }
        }
    }

    /**
     * Front identity upload. It uses the same endpoint as education and other documents, so only
     * code 1 in the result sets it apart.
     */
    fun uploadIdentityDetails(
        filePart: MultipartBody.Part,
        createFrom: RequestBody, createFor: RequestBody,
        useCase: RequestBody,
        platform: RequestBody,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.uploadVerificationFiles(
                filePart,
                createFrom,
                createFor,
                useCase,
                platform
            )
            withContext(Dispatchers.Main) {
                val data = (resource?.data as? UploadCertificateResponse)?.fileDetails
                if (resource?.status == Status.SUCCESS && data != null && data.isNotEmpty()) {
                    uploadResultLiveData.value =
                        SingleEvent(Pair(1, data.get(0).s3url))
                } else {
                    uploadResultLiveData.value =
                        SingleEvent(
                            Pair(
                                -1,
                                "There is some issue in processing your certificate request"
                            )
                        )
                    uploadResultLiveData.value = null
                }
            }
        }
    }

    /**
     * MRN upload; it also sends the council name and reports under code 0.
     */
    fun uploadMRNDetails(
        filePart: MultipartBody.Part,
        createFrom: RequestBody, createFor: RequestBody,
        useCase: RequestBody,
        platform: RequestBody,
        councilName: RequestBody,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.uploadVerificationFilesWithCouncil(
                filePart,
                createFrom,
                createFor,
                useCase,
                platform,
                councilName
            )
            withContext(Dispatchers.Main) {
                val data = (resource?.data as? UploadCertificateResponse)?.fileDetails
                if (resource?.status == Status.SUCCESS && data != null && data.isNotEmpty()) {
                    uploadResultLiveData.value =
                        SingleEvent(Pair(0, data.get(0).s3url))
                } else {
                    uploadResultLiveData.value =
                        SingleEvent(
                            Pair(
                                -1,
                                "There is some issue in processing your certificate request"
                            )
                        )
                    uploadResultLiveData.value = null
                }
            }
        }
    }

    /**
     * Upload for other documents, reported under code 4.
     */
    fun uploadOthersDetails(
        filePart: MultipartBody.Part,
        createFrom: RequestBody, createFor: RequestBody,
        useCase: RequestBody,
        platform: RequestBody,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = apiHelper.uploadVerificationFiles(
                filePart,
                createFrom,
                createFor,
                useCase,
                platform
            )
            withContext(Dispatchers.Main) {
                val data = (resource?.data as? UploadCertificateResponse)?.fileDetails
                if (resource?.status == Status.SUCCESS && data != null && data.isNotEmpty()) {
                    uploadResultLiveData.value =
                        SingleEvent(Pair(4, data.get(0).s3url))
                } else {
                    uploadResultLiveData.value =
                        SingleEvent(
                            Pair(
                                -1,
                                "There is some issue in processing your certificate request"
                            )
                        )
                    uploadResultLiveData.value = null
                }
            }
        }
    }

    /**
     * Takes away the document a replacement stands for, through the same removal as the screen's
     * remove button for that document.
     */
    fun removeDocument(document: VerificationModel) {
        // The clinic ID is passed as a string for identity requests and converted with toInt for
        // profile edits, which throws if it is not numeric.
        val clinicId = document.clinicId
        // Maps the support ID string to the same codes used by the removal events. For example,
        // "2" builds a request with documentType "backside" and ends with event 2, and any
        // unmatched value falls through to the other-document removal. "0" ignores
        // document.clinicId and uses the stored clinic.
        when (document.certificatesupporTId) {
            "0" -> removeMrnFile()
            "1" -> removeIDProofFront(IdentityCertificateRequest(clinicId = clinicId))
            "2" -> removeIDProofBack(IdentityCertificateRequest(documentType = "backside", clinicId = clinicId))
            "3" -> removeEducationDoc(DoctorProfileEditRequest().apply { clinicid = clinicId.toInt(); resetFromPlatform() })
            else -> removeOtherDoc(DoctorProfileEditRequest().apply { clinicid = clinicId.toInt(); resetFromPlatform() })
        }
    }
}
