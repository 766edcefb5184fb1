package com.talrilor.kivihealth.ui.patients.exerciseplan

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.AttachmentDetails
import com.talrilor.kivihealth.model.request.AttachmentPatientDetail
import com.talrilor.kivihealth.model.request.FetchPdfRequest
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PatientExercisePlanViewModel @Inject constructor(val appDataManager: AppDataManager, val apiHelper: ApiHelper) : BaseViewModel() {

    /**
     * Set this before calling callCreatePdfApi or callSendEmailAPI, because both read it when they
     * build their requests; otherwise they send an empty id.
     */
    var patientId = ""
    var exercisePlans: ArrayList<ExercisePlanTemplate>? = null
    var pdfName: String = ""

    fun getPatientExercisePlanDetails(planId: String?) {
        viewModelScope.launch {
            val response = apiHelper.getPatientExercisePlan(planId)
            withContext(Dispatchers.Main) {
                if (response?.status == Status.SUCCESS) {
                    response.data?.let {
                        // The list is replaced only on success with a body, so a failed fetch
                        // keeps the earlier plans. The result is reported either way.
                        exercisePlans = it.templates
                    }
                }
                updateResult(response)
            }
        }
    }

    fun callCreatePdfApi(pdfPath: String, fileName: String) {
        viewModelScope.launch {
            val clinicId = appDataManager.getCurrentClinicId()
            val patientDetail = AttachmentPatientDetail(patientId, "")
            val attachmentDetail = AttachmentDetails(4, pdfPath, fileName, null, "exercise")

            val request = FetchPdfRequest(clinicId, patientDetail, attachmentDetail, 1)

            val pdfCreatedResponse = apiHelper.generatePdfForPatients(request)
            // The download runs only when creation succeeds and returns a non-empty filename. Any
            // other outcome reports the creation response itself.
            if (pdfCreatedResponse?.status == Status.SUCCESS) {
                val pdfCreated = pdfCreatedResponse.data as? SendPDFResponse
                val filePath = pdfCreated?.filename

                if (!filePath.isNullOrEmpty()) {
                    val orientation = pdfCreated?.orientation
                    // The created PDF is fetched from the server and that result is reported instead
                    viewModelScope.launch(Dispatchers.IO) {
                        // The server's filename is appended to the file base URL and also passed
                        // as the file path for the download.
                        val downloadUrl = AppConfig.FILE_BASE_URL + filePath
                        val response = apiHelper.downloadFile(downloadUrl, filePath, orientation)
                        withContext(Dispatchers.Main) {
                            updateResult(response)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        updateResult(pdfCreatedResponse)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    updateResult(pdfCreatedResponse)
                }
            }
        }
    }

    fun callSendEmailAPI(emailId: String, pdfPath: String?, orientation: String?) {
        // The request is built when this is called, so later changes to patientId do not affect an
        // email already queued.
        val clinicId = appDataManager.getCurrentClinicId()
        val patientDetail = AttachmentPatientDetail(patientId, emailId)
        val attachmentDetail = AttachmentDetails(4, pdfPath, orientation, null, "exercise")
        val requestModel = FetchPdfRequest(clinicId, patientDetail, attachmentDetail, 0)

        addJob(viewModelScope.launch {
            val response = apiHelper.sendEmailToPatients(requestModel)
            withContext(Dispatchers.Main) {
                updateResult(response)
            }
        })
    }
}
