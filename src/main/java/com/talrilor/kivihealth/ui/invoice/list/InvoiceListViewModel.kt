/*
 * Loads a patient's invoices, deletes them, builds their PDFs and sends them by email or WhatsApp.
 * Each action runs an ApiHelper call on the IO dispatcher and reports through its own LiveData,
 * wrapped in SingleEvent so each result is handled once. The shared state is the invoices list:
 * fetchInvoices refills it and deleteInvoice removes from it, both on the main thread, and the
 * delete result carries the removed row's position. patientId must be set before the fetch, email,
 * PDF and WhatsApp calls, since their requests read it. PDF work takes two steps: callCreatePdfApi
 * asks the server to build the file, then downloadFile fetches it and posts the outcome with the
 * row index.
 */
package com.talrilor.kivihealth.ui.invoice.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.AttachmentDetails
import com.talrilor.kivihealth.model.request.AttachmentPatientDetail
import com.talrilor.kivihealth.model.request.FetchPdfRequest
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.model.request.WhatsappShareRequest
import com.talrilor.kivihealth.model.response.Invoices
import com.talrilor.kivihealth.model.response.InvoicesList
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

@HiltViewModel
class InvoiceListViewModel @Inject constructor(
    private val appDataManager: AppDataManager,
    private val apiHelper: ApiHelper
) : BaseViewModel() {

    /**
     * Empty until the caller sets it. An id containing "-" makes fetchInvoices return without a
     * request.
     */
    var patientId = ""

    val invoicesLiveData by lazy { MutableLiveData<SingleEvent<Resource<*>>>() }

    /**
     * Rows the screen shows. This class changes it only inside main-dispatcher blocks, so it is
     * never changed while the main thread reads it for layout.
     */
    val invoices = arrayListOf<InvoicesList>()

    val deleteLiveData by lazy { MutableLiveData<SingleEvent<Resource<Int>>>() }

    /**
     * The Int is the row index given to callCreatePdfApi, so the screen can match the outcome to
     * its row.
     */
    val pdfLiveData by lazy { MutableLiveData<SingleEvent<Resource<Pair<SendPDFResponse?, Int>>>>() }

    /**
     * Email and WhatsApp sends share this stream, so an observer cannot tell which call produced a
     * result.
     */
    val emailLiveData by lazy { MutableLiveData<SingleEvent<Resource<*>>>() }

    fun callSendEmailAPI(emailId: String, invoiceId: String) {
        // LOADING is posted before the coroutine starts, so the screen can show progress at once.
        emailLiveData.postValue(SingleEvent(Resource<Nothing>(Status.LOADING)))

        val requestBody = FetchPdfRequest(
            appDataManager.currentClinicId,
            AttachmentPatientDetail(patientId, emailId),
            AttachmentDetails(invoiceId, attachmentType = "invoice"),
            0
        )

        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.sendEmailToPatients(requestBody)
            emailLiveData.postValue(SingleEvent(response))
        }
    }

    fun fetchInvoices() {
        // Skipping here posts nothing at all, not even a failure.
        if (patientId.contains("-")) return

        val patientBody = PatientBodyRequest(patientId, appDataManager.currentClinicId)
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.getInvoiceList(patientBody)
            // The list the adapter shows is refilled on the main thread, where it is laid out, and
            // observers hear of the result in the same step.
            withContext(Dispatchers.Main) {
                (response.data as? Invoices)?.invoices?.let {
                    // Runs only when the data is an Invoices with a non-null list. On failure the
                    // old rows stay, and the response is still posted below.
                    invoices.clear()
                    invoices.addAll(it)
                }
                invoicesLiveData.value = SingleEvent(response)
            }
        }
    }

    fun callCreatePdfApi(id: String, pdfType: Int, index: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val request = FetchPdfRequest(
                appDataManager.currentClinicId,
                AttachmentPatientDetail(patientId, ""),
                AttachmentDetails(id, attachmentType = "invoice"),
                pdfType
            )

            val response = apiHelper.generatePdfForPatients(request)
            // A success with a non-empty filename hands off to downloadFile and returns, so
            // pdfLiveData gets one post from downloadFile. Any other case falls through to a
            // FAILURE post. For example, status SUCCESS with filename "" posts FAILURE with the
            // server message.
            if (response?.status == Status.SUCCESS) {
                (response.data as SendPDFResponse?)?.run {
                    if (!filename.isNullOrEmpty()) {
                        downloadFile(filename ?: "", orientation, index)
                        return@launch
                    }
                }
            }
            pdfLiveData.postValue(
                SingleEvent(
                    Resource(
                        Status.FAILURE,
                        response?.message ?: "",
                        Pair(response?.data as SendPDFResponse?, index)
                    )
                )
            )
        }
    }

    /**
     * No LOADING is posted first. The result arrives on emailLiveData.
     */
    fun callWhatsappShareApi(phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            emailLiveData.postValue(
                SingleEvent(
                    apiHelper.whatsappShare(
                        "invoice",
                        WhatsappShareRequest(phoneNumber, patientId = patientId)
                    )
                )
            )
        }
    }

    fun downloadFile(
        fileName: String,
        pageOrientation: String?,
        index: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The media base URL plus the returned file name. A null orientation is sent as "".
            val url = AppConfig.URL_MEDIA + fileName
            val response = apiHelper.downloadFile(url, fileName, pageOrientation ?: "")
            // Both branches keep the index, so the screen can update the right row either way.
            if (response?.status == Status.SUCCESS) {
                pdfLiveData.postValue(
                    SingleEvent(
                        Resource(
                            Status.SUCCESS,
                            response.message ?: "",
                            Pair(response.data as SendPDFResponse?, index)
                        )
                    )
                )
            } else {
                pdfLiveData.postValue(
                    SingleEvent(
                        Resource(
                            Status.FAILURE,
                            response?.message ?: "",
                            Pair(response?.data as SendPDFResponse?, index)
                        )
                    )
                )
            }
        }
    }

    fun deleteInvoice(invoicesList: InvoicesList, isMedicineStock: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteLiveData.postValue(SingleEvent(Resource(Status.LOADING)))

            val response =
                apiHelper.deleteInvoice(invoicesList.id.toString(), isMedicineStock)
            if (response?.status == Status.SUCCESS) {
                withContext(Dispatchers.Main) {
                    // The item is matched by equals. If the list no longer holds it, nothing is
                    // posted for this success. Example: deleting the third row gives position 2,
                    // and that position is posted so the adapter can remove that row.
                    if (invoices.contains(invoicesList)) {
                        val position = invoices.indexOf(invoicesList)
                        invoices.removeAt(position)
                        deleteLiveData.value =
                            SingleEvent(
                                Resource(
                                    Status.SUCCESS,
                                    response.message,
                                    position
                                )
                            )
                    }
                }
            } else {
                // FAILURE carries no data, so observers get no position.
                deleteLiveData.postValue(
                    SingleEvent(
                        Resource(
                            Status.FAILURE,
                            response?.message ?: ""
                        )
                    )
                )
            }
        }
    }
}
