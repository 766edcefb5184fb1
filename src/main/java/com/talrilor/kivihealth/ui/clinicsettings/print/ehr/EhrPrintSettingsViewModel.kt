/*
 * Fetches and saves the clinic's EHR print settings through ApiHelper on the IO dispatcher. Each
 * call posts a LOADING resource first, then the call's result, to LiveData the fragment observes.
 * Load results are wrapped in SingleEvent, while save results are posted as a plain Resource.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.ehr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.response.EHRPrintResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CommonUtils
import javax.inject.Inject

@HiltViewModel
class EhrPrintSettingsViewModel @Inject constructor(appDataManager: AppDataManager, private val apiHelper: ApiHelper)
    : BaseViewModel() {
    /**
     * postValue is used throughout because results arrive on an IO thread, not the main thread.
     */
    val ehrData = MutableLiveData<SingleEvent<Resource<EHRPrintResponse>>>()
    val saveStatus = MutableLiveData<Resource<*>>()

    fun getEHRData() {
        ehrData.postValue(SingleEvent(Resource<Nothing>(Status.LOADING)))
        viewModelScope.launch(Dispatchers.IO) {
            CommonUtils.postResourceEvent(apiHelper.getEHRClinicSettingData(), ehrData)
        }
    }

    fun saveEHRData(data: JsonObject) {
        saveStatus.postValue(Resource<Nothing>(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            // Whatever the save call returns is posted as is, replacing the LOADING value.
            saveStatus.postValue(apiHelper.saveEHRClinicSettingResponse(data))
        }
    }
}
