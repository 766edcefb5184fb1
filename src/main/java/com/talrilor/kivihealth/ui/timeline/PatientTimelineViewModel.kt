/*
 * Loads a patient's timeline data and handles PDF export and sharing for it, with every result
 * sent out through LiveData wrapped in SingleEvent. loadSelectedTab reads the shared patientId and
 * tabIndex fields. Tab 0 fetches six lists one after another and posts one merged list; tabs 1 to
 * 6 each post LOADING and then the single list for that tab. The PDF flow has two steps:
 * callCreatePdfApi or fetchNewPrescriptionPdf asks for a file name, then downloadFile fetches it,
 * and either outcome reaches pdfLiveData paired with the caller's position. patientId must be set
 * before any of these calls, because each request reads it.
 */
package com.talrilor.kivihealth.ui.timeline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.AttachmentDetails
import com.talrilor.kivihealth.model.request.AttachmentPatientDetail
import com.talrilor.kivihealth.model.request.FetchPdfRequest
import com.talrilor.kivihealth.model.request.GlassListResponse
import com.talrilor.kivihealth.model.request.TimeLineRequest
import com.talrilor.kivihealth.model.request.WhatsappShareRequest
import com.talrilor.kivihealth.model.response.HandWritingList
import com.talrilor.kivihealth.model.response.PrescriptionRList
import com.talrilor.kivihealth.model.response.ProgressNotes
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.model.response.TimelineAppointmentList
import com.talrilor.kivihealth.model.response.TreatmentPlansList
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.CommonUtils.postResourceEvent

/**
 * Hilt injects the data manager and API helper, and every network call runs in viewModelScope, so
 * pending work is cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class PatientTimelineViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val apiHelper: ApiHelper
) : BaseViewModel() {

    /**
     * Read when each request is built, not when it is assigned. An id containing "-" makes
     * loadSelectedTab return without sending any request.
     */
    var patientId: String = ""
    /**
     * Chooses the branch in loadSelectedTab. Only 0 through 6 have a branch, and any other value
     * does nothing.
     */
    var tabIndex = 0
    /**
     * Only tab 0 posts here. Items of several model types are mixed as Any, so an observer must
     * check each element's type.
     */
    val mergedTimelineLiveData: MutableLiveData<SingleEvent<List<Any>>> by lazy { MutableLiveData() }
    val treatmentPlanLiveData: MutableLiveData<SingleEvent<Resource<TreatmentPlansList?>>> by lazy { MutableLiveData() }
    val appointmentsLiveData: MutableLiveData<SingleEvent<Resource<TimelineAppointmentList?>>> by lazy { MutableLiveData() }
    val progressNotesLiveData: MutableLiveData<SingleEvent<Resource<ProgressNotes?>>> by lazy { MutableLiveData() }
    val handWritingLiveData: MutableLiveData<SingleEvent<Resource<HandWritingList?>>> by lazy { MutableLiveData() }
    val glassLiveData: MutableLiveData<SingleEvent<Resource<GlassListResponse?>>> by lazy { MutableLiveData() }
    val prescriptionsLiveData: MutableLiveData<SingleEvent<Resource<PrescriptionRList?>>> by lazy { MutableLiveData() }
    /**
     * The Int is the position passed into the PDF calls, which tells the observer which row the
     * success or failure belongs to.
     */
    val pdfLiveData: MutableLiveData<SingleEvent<Resource<Pair<SendPDFResponse?, Int>>>> by lazy { MutableLiveData() }
    /**
     * The WhatsApp and email calls share this one stream, so an observer cannot tell from the
     * value alone which call produced it.
     */
    private val shareLiveData: MutableLiveData<SingleEvent<Resource<JsonObject>>> = MutableLiveData()
    /**
     * Starts one background fetch for the current tab and returns at once. Results arrive later on
     * the LiveData that matches tabIndex.
     */
    fun loadSelectedTab() {
        if (patientId.contains("-")) return

        when (tabIndex) {
            0 -> {
                // The id is copied before launch so the request built inside the coroutine uses
                // the value from call time, even if patientId changes meanwhile.
                val timelinePatientId = patientId
                viewModelScope.launch(Dispatchers.IO) {
                    val request =
                        TimeLineRequest(timelinePatientId, appDataManager.getCurrentClinicId())
                    // Each list is requested only after the previous one has completed.
                    val treatmentDeferred = async {
                        apiHelper.getTreatmentPlansList(request)
                    }
                    // An exception from awaiting the request becomes null here, and the merge
                    // below then adds nothing from that list.
                    val treatmentResponse = try {
                        treatmentDeferred.await()
                    } catch (e: Exception) {
                        null
                    }

                    val appointmentsDeferred = async {
                        apiHelper.getPatientAppointments(request)
                    }
                    val appointmentsResponse = try {
                        appointmentsDeferred.await()
                    } catch (e: Exception) {
                        null
                    }

                    val progressDeferred = async {
                        apiHelper.getProgressNotesList(request)
                    }
                    val progressResponse = try {
                        progressDeferred.await()
                    } catch (e: Exception) {
                        null
                    }

                    val handwritingDeferred = async {
                        apiHelper.getHandWritingList(request)
                    }
                    val handWritingResponse = try {
                        handwritingDeferred.await()
                    } catch (e: Exception) {
                        null
                    }

                    val prescriptionsDeferred = async {
                        apiHelper.getPrescriptionList(request)
                    }
                    val prescriptionResponse = try {
                        prescriptionsDeferred.await()
                    } catch (e: Exception) {
                        null
                    }

                    val glassDeferred = async {
                        apiHelper.getGlassList(request)
                    }
                    val glasslistResponse = try {
                        glassDeferred.await()
                    } catch (e: Exception) {
                        null
                    }

                    // Items are appended in a fixed order: treatment plans, appointments, progress
                    // notes, handwritings, prescriptions, then glass entries. For example, 2 plans
                    // and 3 notes give a list of 5, with the plans first. No sorting happens here.
                    val mergedList = mutableListOf<Any>()
                    treatmentResponse?.data?.treatmentPlans?.let { mergedList.addAll(it) }
                    appointmentsResponse?.data?.appointments?.let { mergedList.addAll(it) }
                    progressResponse?.data?.progressNotes?.let { mergedList.addAll(it) }
                    handWritingResponse?.data?.handwritings?.let { mergedList.addAll(it) }
                    prescriptionResponse?.data?.prescriptionList?.let { mergedList.addAll(it) }
                    // Only the glass list is filtered for null elements before merging.
                    glasslistResponse?.data?.glassList?.let { mergedList.addAll(it.filterNotNull()) }
                    // With nothing merged, a failed request is told through resultCallback with its
                    // message, so a failure does not pass for an empty history.
                    if (mergedList.isEmpty()) listOf(treatmentResponse, appointmentsResponse, progressResponse,
                        handWritingResponse, prescriptionResponse, glasslistResponse)
                        .firstOrNull { it != null && it.status != Status.SUCCESS }?.let { updateResult(it) }

                    // The merged list is posted even when it is empty, after any failure has
                    // already been reported through updateResult.
                    mergedTimelineLiveData.postValue(SingleEvent(mergedList))
                }
            }

            1 -> {
                val request =
                    TimeLineRequest(patientId, appDataManager.getCurrentClinicId())
                viewModelScope.launch(Dispatchers.IO) {
                    // LOADING is posted before the request, so the observer can show progress
                    // before postResourceEvent hands over the response.
                    appointmentsLiveData.postValue(SingleEvent(Resource(Status.LOADING)))
                    val response = apiHelper.getPatientAppointments(request)
                    postResourceEvent(response, appointmentsLiveData)
                }
            }

            2 -> {
                val request =
                    TimeLineRequest(patientId, appDataManager.getCurrentClinicId())
                viewModelScope.launch(Dispatchers.IO) {
                    prescriptionsLiveData.postValue(SingleEvent(Resource(Status.LOADING)))
                    // Invoke the API call from the API helper class.
                    val response = apiHelper.getPrescriptionList(request)
                    postResourceEvent(response, prescriptionsLiveData)
                }
            }

            3 -> {
                val request =
                    TimeLineRequest(patientId, appDataManager.getCurrentClinicId())
                viewModelScope.launch(Dispatchers.IO) {
                    progressNotesLiveData.postValue(SingleEvent(Resource(Status.LOADING)))
                    // Invoke the API call from the API helper class.
                    val response = apiHelper.getProgressNotesList(request)
                    postResourceEvent(response, progressNotesLiveData)
                }
            }

            4 -> {
                val request =
                    TimeLineRequest(patientId, appDataManager.getCurrentClinicId())
                viewModelScope.launch(Dispatchers.IO) {
                    treatmentPlanLiveData.postValue(SingleEvent(Resource(Status.LOADING)))
                    // Invoke the API call from the API helper class.
                    val response = apiHelper.getTreatmentPlansList(request)
                    postResourceEvent(response, treatmentPlanLiveData)
                }
            }

            5 -> {
                val request =
                    TimeLineRequest(patientId, appDataManager.getCurrentClinicId())
                viewModelScope.launch(Dispatchers.IO) {
                    handWritingLiveData.postValue(SingleEvent(Resource(Status.LOADING)))
                    // Invoke the API call from the API helper class.
                    val response = apiHelper.getHandWritingList(request)
                    postResourceEvent(response, handWritingLiveData)
                }
            }

            6 -> {
                val request =
                    TimeLineRequest(patientId, appDataManager.getCurrentClinicId())
                // Unlike the other tabs, this launch uses viewModelScope's default dispatcher
                // rather than Dispatchers.IO.
                viewModelScope.launch {
                    glassLiveData.postValue(SingleEvent(Resource(Status.LOADING)))
                    val response = apiHelper.getGlassList(request)
                    postResourceEvent(response, glassLiveData)
                }
            }
        }
    }
    /**
     * Returns the private instance itself, so callers get a mutable reference to the same stream.
     */
    fun getShareLiveData(): MutableLiveData<SingleEvent<Resource<JsonObject>>> = shareLiveData
    /**
     * The outcome is reported only through updateResult, and a null response reports nothing. No
     * tab data is reloaded here.
     */
    fun deleteProgressNote(requestBody: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.deletePatientProgressNote(requestBody)
            response?.let { updateResult(it) }
        }
    }
    /**
     * First asks the server to generate a PDF for this patient and attachment. Only if that
     * succeeds does it go on to downloadFile, so each call ends in exactly one pdfLiveData event.
     */
    fun callCreatePdfApi(
        attachmentId: String, pdfType: String, clinicSetting: Int, position: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val fetchPdfRequest = FetchPdfRequest(
                appDataManager.getCurrentClinicId(),
                AttachmentPatientDetail(patientId, ""),
                AttachmentDetails(attachmentId = attachmentId, attachmentType = pdfType),
                clinicSetting
            )

            val pdfResponse = apiHelper.generatePdfForPatients(fetchPdfRequest)
            // Success needs both SUCCESS status and a non-empty filename. A SUCCESS reply with an
            // empty filename therefore takes the failure branch, carrying the server's message or
            // "".
            if (pdfResponse?.status == Status.SUCCESS && !pdfResponse.data?.filename.isNullOrEmpty()) {
                val fileName = pdfResponse.data?.filename ?: ""
                val orientation = pdfResponse.data?.orientation
                // downloadFile starts its own coroutine, so this coroutine ends while the download
                // is still running.
                downloadFile(fileName, orientation, position)
            } else {
                pdfLiveData.postValue(
                    SingleEvent(
                        Resource(
                            Status.FAILURE, pdfResponse?.message ?: "",
                            Pair(pdfResponse?.data, position)
                        )
                    )
                )
            }
        }
    }

    /**
     * Builds the download URL by appending the file name to AppConfig.pdfBaseUrl. For example,
     * "x.pdf" becomes pdfBaseUrl followed by "x.pdf". The orientation returned by generation is
     * passed through to the API helper.
     */
    private fun downloadFile(fileName: String, orientation: String?, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val pdfUrl = AppConfig.pdfBaseUrl + fileName
            val responseBody = apiHelper.downloadFile(pdfUrl, fileName, orientation)
            // Both branches cast data to SendPDFResponse? and keep the position. Only the status
            // and message differ, and the message falls back to "" when it is null.
            if (responseBody?.status == Status.SUCCESS) {
                pdfLiveData.postValue(
                    SingleEvent(
                        Resource(
                            Status.SUCCESS, responseBody.message ?: "",
                            Pair(responseBody.data as SendPDFResponse?, position)
                        )
                    )
                )
            } else {
                pdfLiveData.postValue(
                    SingleEvent(
                        Resource(
                            Status.FAILURE, responseBody?.message ?: "",
                            Pair(responseBody?.data as SendPDFResponse?, position)
                        )
                    )
                )
            }
        }
    }

    /**
     * Posts the helper's result directly, with no LOADING event first, unlike callSendEmailAPI.
     */
    fun callWhatsappShareApi(fileName: String, id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            shareLiveData.postValue(
                SingleEvent(
                    apiHelper.whatsappShare(
                        fileName,
                        WhatsappShareRequest(itemId = id, patientId = patientId)
                    )
                )
            )
        }
    }

    /**
     * Emails either a timeline attachment or a new prescription, chosen by
     * sharedFromNewPrescription, and posts the result to shareLiveData.
     */
    fun callSendEmailAPI(
        emailId: String,
        id: String,
        type: String,
        sharedFromNewPrescription: Boolean
    ) {
        // LOADING is posted from the calling thread before the coroutine starts. postValue accepts
        // calls from any thread.
        shareLiveData.postValue(SingleEvent(Resource(Status.LOADING)))
        viewModelScope.launch(Dispatchers.IO) {
            // The attachment path sends clinic, patient, email, id and type with clinicSetting 0.
            // The new-prescription path sends only the id and email.
            if (!sharedFromNewPrescription) {
                val result = apiHelper.sendEmailToPatients(
                    FetchPdfRequest(
                        appDataManager.getCurrentClinicId(),
                        AttachmentPatientDetail(patientId, emailId),
                        AttachmentDetails(attachmentId = id, attachmentType = type),
                        0
                    )
                )
                shareLiveData.postValue(SingleEvent(result))
            } else {
                val result = apiHelper.sendNewPrescriptionEmail(
                    id, emailId
                )
                shareLiveData.postValue(SingleEvent(result))
            }
        }
    }

    /**
     * Follows the same two steps as callCreatePdfApi, but generation is keyed by the prescription
     * id and clinicSetting alone, without patientId. A missing filename or a non-SUCCESS reply
     * posts a FAILURE event with this position.
     */
    fun fetchNewPrescriptionPdf(id: String, clinicSetting: Int, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultPdf = apiHelper.getNewPrescriptionPdf(id, clinicSetting)
            if (resultPdf?.status == Status.SUCCESS && !resultPdf.data?.filename.isNullOrEmpty()) {
                val fileName = resultPdf.data?.filename ?: ""
                val orientation = resultPdf.data?.orientation
                downloadFile(fileName, orientation, position)
            } else {
                pdfLiveData.postValue(
                    SingleEvent(
                        Resource(
                            Status.FAILURE, resultPdf?.message ?: "",
                            Pair(resultPdf?.data, position)
                        )
                    )
                )
            }
        }
    }
}
