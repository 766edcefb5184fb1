/*
 * Loads the clinic's common print settings and saves edited ones through ApiHelper. Each request
 * runs in its own coroutine tied to the view model's scope. Loaded data is delivered wrapped in a
 * SingleEvent, while save responses are posted as they are returned.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.common

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.talrilor.kivihealth.utils.SingleEvent
import unnamed.CommonUtils

@HiltViewModel
class CommonPrintSettingsViewModel @Inject constructor(
    appDataManager: AppDataManager,
    private val apiHelper: ApiHelper
) : BaseViewModel() {
    /**
     * commonDataEvent is filled through CommonUtils.postResourceEvent, while saveResult gets the save
     * response as returned. Both use postValue, so observers are updated on the main thread.
     */
    val commonDataEvent = MutableLiveData<SingleEvent<Resource<*>>>()
    /**
     * As LiveData, it keeps the last save response, so an observer attached later still receives
     * it.
     */
    val saveResult = MutableLiveData<Resource<*>>()
    var imageUri: Uri? = null

    fun getCommonData() {
        // The coroutine is cancelled when the view model is cleared, so a response arriving after
        // that is not posted.
        viewModelScope.launch {
            CommonUtils.postResourceEvent<Resource<*>>(apiHelper.getCommonClinicSettingData(), commonDataEvent)
        }
    }

    fun saveCommonPrintData(data: JsonObject) {
        viewModelScope.launch {
            saveResult.postValue(apiHelper.saveCommonPrintsData(data))
        }
    }
}
