/*
 * Fetches an image's saved annotations on the IO dispatcher and publishes them through
 * annotationLiveData for the slideshow screen.
 */
package com.talrilor.kivihealth.ui.files

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.response.AnnotationModel
import com.talrilor.kivihealth.network.ApiHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SlidesShowViewModel @Inject constructor(val appDataManager: AppDataManager,val apiHelper: ApiHelper):BaseViewModel()
{
    val annotationLiveData = MutableLiveData<AnnotationModel?>()
    /**
     * Runs on IO, so it must use postValue. It expects the response data to be a JsonObject with
     * an inner "data" object, which Gson parses into AnnotationModel. If either is missing,
     * nothing is posted. A null patientId is sent as an empty string.
     */
    fun getAnnotation(patientId: String?, fileId: Int) {
        viewModelScope.launch(Dispatchers.IO){
            (apiHelper.getImageAnnotations(patientId.orEmpty(), fileId)?.data as? JsonObject)?.let {
                it.getAsJsonObject("data")?.let { data ->
                    val annotation = Gson().fromJson(data.toString(), AnnotationModel::class.java)
                    annotationLiveData.postValue(annotation)
                }
            }
        }
    }

}
