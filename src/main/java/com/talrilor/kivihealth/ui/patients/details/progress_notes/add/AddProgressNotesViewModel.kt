/*
 * Backs the add-progress-note screen: on creation it loads consultants into a LiveData, and its
 * public methods create a note template, submit a progress note or load note history. Each network
 * call runs in viewModelScope, and the launched job is passed to loading(). Results reach the
 * screen only through updateResultCallback. Submit and template-creation results are first reduced
 * by handleResponse to a DefaultResponse tagged with a request-type code. Set patientId before
 * submitting or loading history, because both requests are built from it.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.domain.FetchConsultantsUseCase
import com.talrilor.kivihealth.model.request.AddProgressNoteRequest
import com.talrilor.kivihealth.model.request.ProgressNoteDetail
import com.talrilor.kivihealth.model.request.TimeLineRequest
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class AddProgressNotesViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    private val fetchConsultantsUseCase: FetchConsultantsUseCase,
    private val apiHelper: ApiHelper
) :
    BaseViewModel() {
    /**
     * Read by callAddProgressNote and callProgressNotesHistoryAPI when they build their requests,
     * so it must be set before either is called.
     */
    var patientId = ""
    var timestamp: Long = 0L
    var draftTitle: String? = null
    var draftDescription: String = ""
    var selectedTemplateId: String = "0"
    var selectedConsultantId: String? = "0"

    companion object {}

    /**
     * Starts as an empty list, so observers see a non-null value before the fetch in init
     * finishes.
     */
    private val consultantsData = MutableLiveData<List<Any>?>().apply { value = emptyList() }
    val consultants: LiveData<List<Any>?> = consultantsData

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on Dispatchers.IO; setting value off the main
            // thread would throw.
            consultantsData.postValue(fetchConsultantsUseCase.invoke(false))
        }
    }


    /**
     * On SUCCESS, statusCode carries requestType (1 for a submitted note, 2 for a new template) so
     * the observer can tell which call finished; for any other status, status and message pass
     * through with a null payload.
     */
    private fun handleResponse(response: Resource<*>, requestType: Int) {
        val status = response.status
        val message = response.message
        var modifiedResponse: DefaultResponse? = null
        if (response.status == Status.SUCCESS) {
            modifiedResponse = DefaultResponse()
            modifiedResponse.markStatusOk()
            modifiedResponse.statusCode = requestType
            modifiedResponse.message = message
        }
        updateResultCallback(Resource(status, message, modifiedResponse))
    }

    /**
     * Creates new template
     */
    fun addNewProgressNoteTemplate(
        title: String,
        description: String
    ) {
        val taskDetailsObject = JsonObject()
        taskDetailsObject.also {
            it.addProperty("title", title)
            it.addProperty("description", description)
        }

        viewModelScope.launch {
            val response = apiHelper.saveAllMedicalEHRResponse(
                "progress",
                taskDetailsObject
            )
            // After a successful save, the template list is reloaded; its result arrives through
            // updateResultCallback as a separate callback from the tagged response below.
            if (response != null && response.status == Status.SUCCESS) {
                fetchProgressNotesTemplate()
            }
            // A null response reports nothing to the observer.
            if (response != null) {
                handleResponse(response, 2)
            }
        }.loading()
    }

    fun callAddProgressNote(progressNoteDetail: ProgressNoteDetail) {
        viewModelScope.launch {
            val reqParam = AddProgressNoteRequest(
                patientId,
                appDataManager.currentClinicId,
                progressNoteDetail
            )
            val response = apiHelper.getAddProgressNoteInfo(reqParam)
            if (response != null) {
                handleResponse(response, 1)
            }
        }.loading()
    }

    /**
     * Fetches progress note templates
     */
    private fun fetchProgressNotesTemplate() {
        viewModelScope.launch {
            val response = apiHelper.getProgressNotesTemplate()
            if (response != null) {
                // Forwarded as is, without a request-type tag.
                updateResultCallback(response)
            }
        }.loading()
    }

    fun callProgressNotesHistoryAPI() {
        // Built before launch, so it uses the patientId and clinic id current at call time.
        val timeLineRequest = TimeLineRequest(patientId, appDataManager.currentClinicId)
        viewModelScope.launch {
            val response = apiHelper.getProgressNotesList(timeLineRequest)
            if (response != null) {
                updateResultCallback(response)
            }
        }.loading()
    }

}
