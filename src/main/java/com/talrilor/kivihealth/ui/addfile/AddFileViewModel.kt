/*
 * Backs the add-file screen: it loads the clinic's timeline folders as soon as it is created,
 * keeps the local paths of the files the user has picked, and uploads them together as one
 * multipart request. A screen sets folderId, tag and patientId and adds to selectedFilePaths
 * before it calls callUploadFileAPI. Results come back only through the two LiveData fields, and
 * each is set to LOADING first. Adding a folder reuses callFilesFolder to refresh the list, so
 * folder results and add-folder results share foldersResult.
 */
package com.talrilor.kivihealth.ui.addfile

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.AddFolderRequest
import com.talrilor.kivihealth.model.request.PullMyDataRequest
import com.talrilor.kivihealth.model.response.AddFolderResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.FileUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class AddFileViewModel @Inject constructor(
    val appDataManager: AppDataManager, private val apiHelper: ApiHelper
) : BaseViewModel() {
    /**
     * Sent as the folder id form field of the upload; it stays "0" unless a screen sets another
     * value.
     */
    var folderId = "0"
    var tag: String? = ""
    var fileUri: Uri? = null
    /**
     * Sent as its own form field and also put in front of every uploaded file name.
     */
    var patientId = ""

    /**
     * Local file paths to upload, in the order they were added; the upload reads a copy taken when
     * it starts.
     */
    val selectedFilePaths = mutableListOf<String>()

    /**
     * Receives LOADING, then either the folder list response or a FAILURE posted by
     * callAddFolderApi.
     */
    val foldersResult = MutableLiveData<Resource<*>>()
    val uploadResult = MutableLiveData<Resource<*>>()

    init {
        callFilesFolder()
    }

    fun callFilesFolder() {
        foldersResult.postValue(Resource<Nothing>(Status.LOADING))
        // postValue is used here because the response arrives on an IO thread, where LiveData's
        // setValue is not allowed.
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.callFileFolderApi(
                PullMyDataRequest(
                    "timelinefolders",
                    appDataManager.currentClinicId,
                    "0"
                )
            )
            foldersResult.postValue(response)
        }
    }

    fun callUploadFileAPI(documentName: String) {
        uploadResult.postValue(Resource<Nothing>(Status.LOADING))
        // This copy is taken on the calling thread, so paths added or removed while the request
        // runs do not change what is sent.
        val paths = selectedFilePaths.toList()
        viewModelScope.launch(Dispatchers.IO) {
            val parts = paths.map { path ->
                val file = File(path)

                val mimeType = FileUtil.getMimeType(path)

                // The uploaded file name is prefixed with the patient id
                val fileName = patientId + file.name


                // Every file goes under the same field name "images[]", with a body read from the
                // file on disk and typed by the MIME type from FileUtil.
                MultipartBody.Part.createFormData(
                    name = "images[]",
                    filename = fileName,
                    body = file.asRequestBody(mimeType.toMediaType())
                )
            }.toTypedArray()

            val docType = "1"
            val category = ""
            val isFav = "false"
            val appType = "android"

            // tag must be non-null by this point, because tag!! throws otherwise; the other values
            // are fixed form fields sent with every upload.
            val response = apiHelper.uploadPatientFiles(
                parts,
                appDataManager.currentClinicId.toRequestBody(MultipartBody.FORM),
                patientId.toRequestBody(MultipartBody.FORM),
                "0".toRequestBody(MultipartBody.FORM),
                docType.toRequestBody(MultipartBody.FORM),
                documentName.toRequestBody(MultipartBody.FORM),
                category.toRequestBody(MultipartBody.FORM),
                "File".toRequestBody(MultipartBody.FORM),
                isFav.toRequestBody(MultipartBody.FORM),
                folderId.toRequestBody(MultipartBody.FORM),
                tag!!.toRequestBody(MultipartBody.FORM),
                appType.toRequestBody(MultipartBody.FORM)
            )

            // The response is published 1000 ms after the request returns, posted from the main
            // looper.
            Handler(Looper.getMainLooper()).postDelayed({
                uploadResult.postValue(response)
            }, 1000)

        }

    }

    fun callAddFolderApi(request: AddFolderRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.addFilesFolder(request)
            // A response whose data is missing, or has no timelineFolder, counts as a failure.
            val data = (response.data as AddFolderResponse?)?.timelineFolder
            if (data != null) {
                // On success the folder list is reloaded, which posts LOADING and then the fresh
                // list to foldersResult.
                callFilesFolder()
            } else {
                foldersResult.postValue(Resource<Nothing>(Status.FAILURE, "error"))
            }
        }
    }


}
