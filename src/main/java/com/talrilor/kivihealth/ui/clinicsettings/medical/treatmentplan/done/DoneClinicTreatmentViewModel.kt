/*
 * Sends the treatment plan update JSON through ApiHelper and publishes the request's progress in
 * updateProceduresResult, which the fragment watches with DoneClinicTreatmentStatusHandler.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class DoneClinicTreatmentViewModel @Inject constructor(
    appDataManager: AppDataManager,
    val apiHelper: ApiHelper,
) : BaseViewModel() {

    val updateProceduresResult = MutableLiveData<Resource<*>?>()

    fun sendUpdateProcedures(jsonObject: JsonObject) {
        // LOADING is set on the calling thread before the request starts. The response arrives on
        // the IO dispatcher, so it is published with postValue. Each call starts a new request
        // without cancelling an earlier one.
        updateProceduresResult.value = Resource<Any>(Status.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            val response = apiHelper.updateTreatmentProceduresData(jsonObject)
            updateProceduresResult.postValue(response)
        }
    }
}
