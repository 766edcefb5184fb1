/*
 * Loads and saves the receipt print settings through ApiHelper, and reports each request's
 * progress as a Resource in LiveData. Each call first sets LOADING on the caller's thread. It then
 * runs the network call on the IO dispatcher inside viewModelScope, so the work is cancelled when
 * the view model is cleared. The result is handed back with postValue or
 * CommonUtils.postResourceEvent.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.receipt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.response.ReceiptSettingResponse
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
class ReceiptPrintSettingsViewModel @Inject constructor(
    appDataManager: AppDataManager, val apiHelper: ApiHelper
) : BaseViewModel() {
    // exposed as a field so it does not clash with getReceiptData()
    @JvmField
    val receiptData: MutableLiveData<SingleEvent<Resource<ReceiptSettingResponse>>> = MutableLiveData()
    /**
     * Holds a plain Resource with no SingleEvent wrapper, so a newly attached observer gets the
     * last save result again.
     */
    val saveStatus: MutableLiveData<Resource<*>> = MutableLiveData()

    fun getReceiptData() {
        // Setting value directly must happen on the main thread, which is where the fragment calls
        // this from.
        receiptData.value = SingleEvent(Resource<Nothing>(Status.LOADING))
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.getReceiptSettingData()
            CommonUtils.postResourceEvent(response, receiptData)
        }
    }

    fun saveReceiptData(jsonObject: JsonObject) {
        saveStatus.value = Resource<Nothing>(Status.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.saveReceiptSettingResponse(jsonObject)
            // postValue is needed because this runs on an IO thread, where setting value would
            // throw.
            saveStatus.postValue(response)
        }
    }
}
