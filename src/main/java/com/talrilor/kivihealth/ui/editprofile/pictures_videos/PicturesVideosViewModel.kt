/*
 * Holds the state for the profile pictures and videos screen: image and video lists, deletes,
 * image uploads and a video upload through a URL fetched from the API. Each call launches a
 * coroutine on the IO dispatcher and posts results to its own LiveData. The list, delete and
 * picture upload calls first post LOADING, then the API response. All LiveData but the video
 * upload one wrap values in SingleEvent. Delete results are paired with the list position given by
 * the caller. Image calls take the clinic id from AppDataManager's current clinic.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.DeleteProfileImageRequest
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.response.FetchS3Response
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.CommonUtils

@HiltViewModel
class PicturesVideosViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val apiHelper: ApiHelper
) : BaseViewModel() {

    val imageListLiveData = MutableLiveData<SingleEvent<Resource<*>>>()
    val videoListLiveData = MutableLiveData<SingleEvent<Resource<*>>>()

    // Results are paired with the position of the deleted item in the list
    val deleteImageLiveData = MutableLiveData<SingleEvent<Pair<Resource<*>, Int>>>()
    val deleteVideoLiveData = MutableLiveData<SingleEvent<Pair<Resource<*>, Int>>>()

    /**
     * Created on first access, either by an observer or by uploadPictures.
     */
    val uploadPicturesLiveData by lazy { MutableLiveData<SingleEvent<Resource<*>>>() }

    /**
     * Holds plain nullable Resources, not SingleEvent. Its LOADING is set by the result callback
     * before fetchS3UrlAndUploadFile is called.
     */
    val uploadVideoLiveData = MutableLiveData<Resource<*>?>()

    /**
     * pos is only echoed back with the result so the observer can find the item. id is sent as a
     * one-element gallery id list.
     */
    fun deleteProfileImage(pos: Int, id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val resource = Resource<Any?>(Status.LOADING)
            deleteImageLiveData.postValue(SingleEvent(Pair(resource, pos)))
            val list: MutableList<Int?> = ArrayList<Int?>()
            list.add(id)
            val request = DeleteProfileImageRequest(
                galleryimagesids = ArrayList(list),
                clinicid = appDataManager.currentClinicId.toInt()
            )
            val response = apiHelper.delDocPicturesList(request)
            deleteImageLiveData.postValue(SingleEvent(Pair(response!!, pos)))
        }
    }

    /**
     * id must not be null. pos is returned with the result, as for images.
     */
    fun deleteProfileVideo(pos: Int, id: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteVideoLiveData.postValue(SingleEvent(Pair(Resource<Any?>(Status.LOADING), pos)))
            val response = apiHelper.deleteDocVideo(id!!)
            deleteVideoLiveData.postValue(SingleEvent(Pair(response!!, pos)))
        }
    }

    fun fetchVideoList() {
        viewModelScope.launch(Dispatchers.IO) {
            videoListLiveData.postValue(SingleEvent(Resource<Nothing>(Status.LOADING)))
            val response = apiHelper.fetchVideoList()
            CommonUtils.postResourceEvent(response, videoListLiveData)
        }
    }

    fun getImageList() {
        viewModelScope.launch(Dispatchers.IO) {
            imageListLiveData.postValue(SingleEvent(Resource<Nothing>(Status.LOADING)))
            val request = DoctorProfileEditRequest()
            request.clinicid = appDataManager.currentClinicId.toInt()
            request.resetFromPlatform()
            val response = apiHelper.getDocPicturesList(request)
            CommonUtils.postResourceEvent(response, imageListLiveData)
        }
    }

    fun uploadPictures(list: ArrayList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            uploadPicturesLiveData.postValue(SingleEvent(Resource<Nothing>(Status.LOADING)))
            // One multipart part named "files" per path, keeping the file's own name. The callback
            // passes one path, giving one part, and an empty list still sends the request with no
            // files.
            val imageFiles: Array<MultipartBody.Part> = Array(list.size) { i ->
                val file = File(list[i])
                val requestFile: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("files", file.name, requestFile)
            }

            val clinicId = appDataManager.currentClinicId
            // Clinic id and the platform name go as form-data text parts beside the files.
            val requestClinicId = clinicId.toRequestBody(MultipartBody.FORM)
            val requestPlatform = "android".toRequestBody(MultipartBody.FORM)
            val response = apiHelper.uploadDocPictures(imageFiles, requestPlatform, requestClinicId)
            CommonUtils.postResourceEvent(response, uploadPicturesLiveData)
        }
    }

    /**
     * Works in two steps: first asks the API for an upload URL for the file's name, then sends the
     * file's bytes to that URL. It posts no LOADING of its own.
     */
    fun fetchS3UrlAndUploadFile(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(path)
            val fetchS3Url = apiHelper.fetchS3Url(file.name)
            val serverPath = (fetchS3Url?.data as? FetchS3Response)?.url
            // With no URL, the fetch response itself is posted, so observers see its status
            // instead of an upload result.
            if (serverPath.isNullOrEmpty()) {
                uploadVideoLiveData.postValue(fetchS3Url)
                return@launch
            }
            // The whole file is read into memory before the request body is built.
            val fileAsArray = file.inputStream().use { inputStream ->
                val bytes = ByteArray(inputStream.available())
                while (inputStream.read(bytes) != -1) {
                }
                bytes
            }
            val fileRequestBody = fileAsArray.toRequestBody("application/octet-stream".toMediaType())
            // The upload response is the final state, replacing the LOADING set by the callback.
            uploadVideoLiveData.postValue(apiHelper.uploadS3File(serverPath, fileRequestBody))
        }
    }
}
