/*
 * Fetches the prescription list on the IO dispatcher and publishes LOADING, then the response, as
 * single events. The dialog observes these events to decide what result to send.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.TimeLineRequest
import com.talrilor.kivihealth.model.response.PrescriptionRList
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CaseCompleteReasonsDialogViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    val apiHelper: ApiHelper
) : BaseViewModel() {

    /**
     * Written with postValue because the coroutine runs off the main thread. LOADING may be
     * replaced before observers see it, since postValue keeps only the latest pending value.
     */
    val prescriptionResult = MutableLiveData<SingleEvent<Resource<PrescriptionRList>>>()

    /**
     * Each call starts a separate request and does not cancel an earlier one.
     */
    fun checkPrescription(timeLineRequest: TimeLineRequest) =
        viewModelScope.launch(Dispatchers.IO) {
            prescriptionResult.postValue(SingleEvent(Resource(Status.LOADING)))
            val prescriptionListResponse = apiHelper.getPrescriptionList(timeLineRequest)
            prescriptionResult.postValue(SingleEvent(prescriptionListResponse))
        }
}
