package com.talrilor.kivihealth.ui.receipt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.domain.GetCurrentDoctorUseCase
import com.talrilor.kivihealth.model.request.AttachmentDetails
import com.talrilor.kivihealth.model.request.AttachmentPatientDetail
import com.talrilor.kivihealth.model.request.FetchPdfRequest
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.response.ReceiptList
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CommonUtils

@HiltViewModel
class ReceiptListViewModel @Inject constructor(
    val apiHelper: ApiHelper,
    val appDataManager: AppDataManager,
    val getCurrentDoctorUseCase: GetCurrentDoctorUseCase
) : BaseViewModel() {
    var patientId: String = ""
    /**
     * Each result LiveData is created on first `.value` access and wraps results in SingleEvent so
     * every outcome is handled once, not replayed on re-observe.
     */
    val receiptsResult = lazy { MutableLiveData<SingleEvent<Resource<*>>>() }
    val receiptList = ArrayList<ReceiptList>()
    val deleteResult = lazy { MutableLiveData<SingleEvent<Resource<Any>>>() }
    val downloadResult =
        lazy { MutableLiveData<SingleEvent<Resource<Pair<SendPDFResponse?, Int>>>>() }
    val sendEmailResult = lazy { MutableLiveData<SingleEvent<Resource<*>>>() }

    /**
     * Stays 1 until the current doctor loads, and remains 1 if there is no current doctor.
     */
    var deleteAccess = 1

    init {
        // Load the current doctor's receipt delete permission
        viewModelScope.launch(Dispatchers.IO) {
            val doctor = getCurrentDoctorUseCase()
            if (doctor != null) {
                // The write is moved to the main thread, so reads from UI code on the main thread
                // never race with the IO coroutine.
                withContext(Dispatchers.Main) {
                    deleteAccess = doctor.candeletereceipt
                }
            }
        }
    }

    fun callSendEmailAPI(emailId: String, id: String) {
        // LOADING is posted before the request is built and sent, so the UI can show progress
        // immediately.
        sendEmailResult.value.postValue(SingleEvent(Resource(Status.LOADING)))
        val body = FetchPdfRequest(
            appDataManager.currentClinicId,
            AttachmentPatientDetail(patientId, emailId),
            AttachmentDetails(id, attachmentType = "receipt"), 0
        )
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.sendEmailToPatients(body)
            // The response is posted unchanged, failures included.
            sendEmailResult.value.postValue(SingleEvent(response))
        }
    }

    fun fetchReceipts() {
        // Patient ids containing "-" skip the request entirely; nothing is posted, so
        // receiptsResult keeps its previous value.
        if (patientId.contains("-")) {
            return
        }
        val request = PatientBodyRequest(
            patientId, appDataManager.currentClinicId
        )
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.getReceiptList(request)
            CommonUtils.postResourceEvent(response, receiptsResult.value)
        }
    }
}
