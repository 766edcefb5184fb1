/*
 * Handles the room-details-with-PIN result: a non-null response is stored as a Success state in
 * the view model, which then ends loading and allows the meeting to continue, while a null
 * response changes nothing.
 */
package org.galsavik.telemedicine.coreTemplate.viewModel

import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinResponse
import com.lorlania.core.network.api.participants.model.RoomDetailsWithPinState
import org.galsavik.telemedicine.common.utilities.Log

class JoinMeetingResponseHandler(private val viewModel: CoreTemplateViewModel) : (RoomDetailsWithPinResponse?) -> Unit {

    override fun invoke(res: RoomDetailsWithPinResponse?) {
        if(res != null){
            Log.d("JMClient","RoomDetailsWithPinState Success")
            viewModel.roomDetailsFromPin.value = RoomDetailsWithPinState.Success(res)
            viewModel.setIsLoadingDone(true)
            viewModel.setCanContinueMeeting(true)
        }
    }
}
