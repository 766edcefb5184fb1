/*
 * Backs a video call screen. getRoomDetails posts a LOADING event, then fetches the room details
 * on the IO dispatcher into resourceLiveData. The other methods send requests whose results are
 * dropped: call status, consultation updates, and leaving the call through the core client. Only
 * the room fetch is tied to the view model's lifetime.
 */
package com.talrilor.kivihealth.ui.jhh.lorlania

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlania.core.CoreApplication
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.JhhConsultUpdateRequest
import com.talrilor.kivihealth.model.request.JhhRoomDetails
import com.talrilor.kivihealth.model.request.JhhRoomRequest
import com.talrilor.kivihealth.model.request.UpdateJhhCallStatusRequest
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CommonUtils

@HiltViewModel
class LorlaNiaVideoCallViewModel @Inject constructor(
    val appDataManager: AppDataManager,
    private val apiHelper: ApiHelper,
) : BaseViewModel() {

    /**
     * Written with postValue, which works from background threads, so both the LOADING event and
     * the fetched result can be set off the main thread.
     */
    val resourceLiveData: MutableLiveData<SingleEvent<Resource<JhhRoomDetails>>> = MutableLiveData()

    fun getRoomDetails(appointmentId : String?) {
        resourceLiveData.postValue(SingleEvent(Resource(Status.LOADING)))

        val jhhRoomRequest = JhhRoomRequest(appointmentId)
        // viewModelScope cancels this fetch when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            CommonUtils.postResourceEvent(apiHelper.fetchJhhRoomDetails(jhhRoomRequest), resourceLiveData)
        }
    }

    fun updateCallStatus(isCallFailed: String?, callingId: String?, consultationId: String?) {
        val updateRequest = UpdateJhhCallStatusRequest(
            isCallFailed,
            callingId,
            consultationId
        )
        // A new CoroutineScope is not cancelled with the view model, so this request can still run
        // after the screen closes.
        CoroutineScope(Dispatchers.IO).launch {
            apiHelper.updateJhhCallStatus(updateRequest)
        }

    }

    fun updateConsultation(jhhConsultUpdateRequest: JhhConsultUpdateRequest) {
        CoroutineScope(Dispatchers.IO).launch {
            apiHelper.updateJhhConsult(jhhConsultUpdateRequest)
        }
    }

    fun leaveLorlaniaCall() {
        CoroutineScope(Dispatchers.IO).launch {
            val lorlaNiaClientHand = CoreApplication.coreMainModule.jmClient
            // The empty lambda ignores the completion callback.
            lorlaNiaClientHand.leaveMeeting(false) {}
        }
    }


}
