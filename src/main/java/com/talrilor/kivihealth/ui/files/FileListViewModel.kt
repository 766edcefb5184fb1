/*
 * Loads a clinic's file folders, the files of one folder, and single file downloads, each through
 * an ApiHelper call in an IO coroutine on viewModelScope. Each result is wrapped in a SingleEvent
 * and posted to its own LiveData for folders, files or downloads. Folders load once on
 * construction. Callers set folderId and folderPath before calling fetchFiles, which reads both.
 */
package com.talrilor.kivihealth.ui.files

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.FileRequest
import com.talrilor.kivihealth.model.request.PullMyDataRequest
import com.talrilor.kivihealth.model.response.PatientFilesResponseFiles
import com.talrilor.kivihealth.model.response.SendPDFResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.CommonUtils

@HiltViewModel
class FileListViewModel @Inject constructor(val appDataManager: AppDataManager,
                                            private val apiHelper: ApiHelper) : BaseViewModel() {

    var folderId: String? = null
    var currentPage = 0
    var folderPath = ""
    val filesLiveData by lazy { MutableLiveData<Any>() }
    val fileList = ArrayList<PatientFilesResponseFiles>()
    val downloadLiveData by lazy { MutableLiveData<Any>() }
    val foldersLiveData = MutableLiveData<Any>()

    /**
     * Runs at construction, so the folder request starts with the clinic id appDataManager holds
     * at that moment.
     */
    init {
        callFilesFolder()
    }

     fun callFilesFolder() {
        viewModelScope.launch(Dispatchers.IO) {
            val request = PullMyDataRequest("timelinefolders", appDataManager.currentClinicId, "0")
            val response = apiHelper.callFileFolderApi(request)
            // postValue is used because this coroutine runs off the main thread.
            foldersLiveData.postValue(SingleEvent(response))
        }
    }

    fun fetchFiles() {
        // A folderPath starting with a dash returns before any request is built, so nothing is
        // posted to filesLiveData.
        if (folderPath.startsWith("-")) return
        // A null folderId falls to the last branch and is set on the request as null.
        val request = FileRequest(folderPath, appDataManager.currentClinicId)
        // Negative ids select a filtered view instead of a real folder
        when (folderId) {
            "-1" -> request.folderId = ""
            "-2" -> {
                request.folderId = ""
                request.enableMobileUploads()
            }
            "-3" -> {
                request.folderId = ""
                request.enableOthers()
            }
            else -> request.folderId = folderId
        }
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.getFileList(request)
            filesLiveData.postValue(SingleEvent(response))
        }
    }

    fun downloadFile(downloadUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val downloadFolder = try {
                // Drops as many leading characters as the base URL has: with a 20-character base
                // and a 50-character URL the last 30 remain. A URL shorter than the base throws,
                // so the whole URL is used.
                downloadUrl.substring(AppConfig.baseUrl.length)
            } catch (e: Exception) {
                null
            } ?: downloadUrl
            val response = apiHelper.downloadFile(downloadUrl, downloadFolder, "")
            // A null response also takes the failure branch, giving an empty message and null
            // data.
            if (response?.status == Status.SUCCESS) {
                val resource = Resource(Status.SUCCESS, response.message ?: "", Pair(response.data, 0))
                downloadLiveData.postValue(SingleEvent(resource))
            } else {
                val resource = Resource(Status.FAILURE, response?.message ?: "", Pair(response?.data as SendPDFResponse?, 0))
                downloadLiveData.postValue(SingleEvent(resource))
            }
        }
    }
}
