/*
 * Loads and saves the IPD print settings through ApiHelper on the IO dispatcher, and exposes each
 * call's progress and result as LiveData for the fragment to observe. Load results are wrapped in
 * SingleEvent so they are handled once. Save results are not wrapped, so the fragment clears
 * saveResult itself after a success.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.ipd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talrilor.kivihealth.base.BaseViewModel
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
class IpdPrintSettingViewModel @Inject constructor(val apiHelper: ApiHelper) :
    BaseViewModel() {

    val saveResult = MutableLiveData<Resource<*>>()
    val loadResult = MutableLiveData<SingleEvent<Resource<Any>>>()

    fun getIpdData() {
        // This is set with value, so the call must come from the main thread; the network result
        // arrives later through the IO coroutine.
        loadResult.value = SingleEvent(Resource<Nothing>(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.getIpdSettingData()
            CommonUtils.postResourceEvent<Resource<Any>>(response, loadResult)
        }
    }

    fun saveIpdData(jsonObject: JsonObject) {
        saveResult.value = Resource<Nothing>(Status.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.saveIPDSettingResponse(jsonObject)
            // postValue is used because this runs on the IO dispatcher, not the main thread.
            saveResult.postValue(response)
        }
    }
}
