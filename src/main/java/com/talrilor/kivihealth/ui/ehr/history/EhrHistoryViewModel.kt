/*
 * Loads a patient's prescription list and exposes the request state as LiveData events.
 * fetchPatientPrescription first posts LOADING, then posts the result from ApiHelper.
 */
package com.talrilor.kivihealth.ui.ehr.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.TimeLineRequest
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EhrHistoryViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val apiHelper: ApiHelper): BaseViewModel() {

    private val mutableResource = MutableLiveData<SingleEvent<Resource<Any>>>()
    val resource: LiveData<SingleEvent<Resource<Any>>> = mutableResource

    fun fetchPatientPrescription(timeLineRequest: TimeLineRequest) {
        // This is set synchronously, before the coroutine starts, so observers see the loading
        // state at once.
        mutableResource.value = SingleEvent<Resource<Any>>(Resource(Status.LOADING))
        // Earlier calls are not cancelled, so results land in the order the requests finish.
        // viewModelScope cancels the work when the view model is cleared.
        viewModelScope.launch {
            val result = apiHelper.getPrescriptionList(timeLineRequest)
            mutableResource.value = SingleEvent(result)
        }
    }
}
