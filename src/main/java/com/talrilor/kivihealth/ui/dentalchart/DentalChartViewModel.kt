package com.talrilor.kivihealth.ui.dentalchart

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.model.request.AttachmentDetails
import com.talrilor.kivihealth.model.request.AttachmentPatientDetail
import com.talrilor.kivihealth.model.request.FetchPdfRequest
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.DentalChartViewItem
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DentalChartViewModel(private val apiHelper: ApiHelper,
                           private val appDataManager: AppDataManager
): BaseViewModel<BaseRepository>() {

    var selectedIndex: Int = 0
    val pendingItems = mutableListOf<DentalChartViewItem>()

    /**
     * Always posts on the main thread through a fresh scope, so the value is set asynchronously
     * even when the caller is already on Main.
     */
    override fun updateResult(result: Resource<*>?) {
       CoroutineScope(Dispatchers.Main).launch {
            _result.value = Event(result)
        }
    }

    fun callCreatePdfApi(id : String, fileName : String){
        viewModelScope.launch(Dispatchers.IO) {
            val attachmentDetails = AttachmentDetails(2, fileName,
                    null, "$fileName,$fileName", "dentalchart")


            val fetchPdfRequest = FetchPdfRequest(appDataManager.getUserId(), AttachmentPatientDetail(id, ""),
                    attachmentDetails, 1)

            val result = apiHelper.createPdf( fetchPdfRequest)

            // Only a successful response with a non-empty filename leads to a download. Every
            // other outcome, including failure, is reported directly.
            if (result?.status == Status.SUCCESS){
                val objects = result.data as SendPDFResponse?

                if (!objects?.getFilename().isNullOrEmpty()) {

                    val fName: String = objects?.getFilename() ?: ""
                    val contentType: String? = objects?.getOrientation()

                    // The download reports its own result, so the create-PDF result is not
                    // reported in this case.
                    downloadFile(fName, contentType)
                    return@launch
                }
            }
            // No file to download: report the result as it is
            withContext(Dispatchers.Main) {
                updateResult(result)
            }
        }
    }

    fun callSendEmailAPI(fetchPdfRequest : FetchPdfRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiHelper.sendEmail( fetchPdfRequest)
            withContext(Dispatchers.Main) {
                updateResult(result)
            }
        }
    }

    fun deleteDentalChart(chartId : String, item: DentalChartViewItem, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null treatment plan list is sent as "0".
            val treatmentPlan : String = item.dentalChartItem.getTreatmentPlanList() ?: "0"
            val result = apiHelper.deleteDentalCharts(chartId, treatmentPlan)
            // A null result reports nothing.
            result?.let {
                withContext(Dispatchers.Main) {
                    var defaultResponse: Resource<*> = result
                    if (defaultResponse.status == Status.SUCCESS) {
                        // pendingItems and selectedIndex are changed only on Main and only after a
                        // successful delete.
                        selectedIndex = position
                        pendingItems.remove(item)
                        // The data is replaced with a DefaultResponse that wraps the message.
                        defaultResponse = Resource(
                            defaultResponse.status,
                            defaultResponse.message,
                            DefaultResponse(defaultResponse.message))
                    }
                    updateResult(defaultResponse)
                }
            }
        }
    }

    fun downloadFile(fileName : String, contentType : String?){
        viewModelScope.launch(Dispatchers.IO) {
            // No separator is added, so "a.pdf" becomes baseUrl followed directly by "a.pdf".
            val baseUrl = "${AppConfig.baseUrl}${fileName}"
            val result = apiHelper.downloadFile(baseUrl, fileName, contentType)
            withContext(Dispatchers.Main) {
                updateResult(result)
            }
        }
    }
}
