/*
 * Gets a receipt PDF in two steps: the server first generates it for the receipt and type, then
 * the returned filename is downloaded from AppConfig.FILE_BASE_URL. The outer coroutine uses
 * viewModelScope's default dispatcher, and only the download moves to IO. Each outcome posts to
 * downloadResult with the caller's index in the Pair. When generation fails or returns no
 * filename, FAILURE is posted with the generation message, and no download runs. When the download
 * fails, FAILURE carries the download message, so the UI can report which step failed and for
 * which row.
 */
package com.talrilor.kivihealth.ui.receipt

import com.talrilor.kivihealth.model.response.SendPDFResponse
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.model.request.AttachmentDetails
import com.talrilor.kivihealth.model.request.AttachmentPatientDetail
import com.talrilor.kivihealth.model.request.FetchPdfRequest
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ReceiptListViewModel.callCreatePdfApi(receiptId: String, type: Int, index: Int) {
    viewModelScope.launch {
        val body = FetchPdfRequest(
            appDataManager.currentClinicId,
            AttachmentPatientDetail(patientId, ""),
            AttachmentDetails(receiptId, attachmentType = "receipt"), type
        )
        val fetchPdfBean = apiHelper.generatePdfForPatients(body)
        // Both checks are needed: a SUCCESS with a null or empty filename still goes to the
        // failure branch, since it would build a path with no file name.
        if (fetchPdfBean?.status == Status.SUCCESS && (fetchPdfBean.data as SendPDFResponse?)?.filename.isNullOrEmpty()
            .not()
        ) {
            val fileName = (fetchPdfBean.data as SendPDFResponse?)?.filename ?: ""
            val orientation = (fetchPdfBean.data as SendPDFResponse?)?.orientation ?: ""
            viewModelScope.launch(Dispatchers.IO) {
                // For example, a filename "r1.pdf" gives the path FILE_BASE_URL followed by
                // "r1.pdf", while "r1.pdf" alone is passed as the local name.
                val filePath = AppConfig.FILE_BASE_URL + fileName
                val downloadResponse = apiHelper.downloadFile(
                    filePath, fileName, orientation
                )
                if (downloadResponse?.status == Status.SUCCESS) {
                    downloadResult.value.postValue(
                        SingleEvent(
                            Resource(
                                Status.SUCCESS,
                                downloadResponse.message ?: "",
                                Pair(downloadResponse.data as SendPDFResponse?, index)
                            )
                        )
                    )
                } else {
                    downloadResult.value.postValue(
                        SingleEvent(
                            Resource(
                                Status.FAILURE,
                                downloadResponse?.message ?: "",
                                Pair(downloadResponse?.data as SendPDFResponse?, index)
                            )
                        )
                    )
                }
            }
        } else {
            // Reached for a null response, a non-SUCCESS status or a missing filename, and the
            // cast data may be null in the Pair.
            downloadResult.value.postValue(
                SingleEvent(
                    Resource(
                        Status.FAILURE,
                        fetchPdfBean?.message ?: "",
                        Pair(fetchPdfBean?.data as SendPDFResponse?, index)
                    )
                )
            )
        }
    }
}
