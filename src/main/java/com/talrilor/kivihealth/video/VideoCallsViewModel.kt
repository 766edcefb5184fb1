/*
 * Holds the state of a doctor-side video call and tells the server, over the shared socket, when
 * the call has ended. Callers fill in the call fields such as patientId.
 * notifyVideoCallDisconnected combines patientId with the clinic id and auth token held by
 * appDataManager to build a "disconnectVideoCall" event. disconnectCall only resets the
 * repository's disconnect signal and sends nothing.
 */
package com.talrilor.kivihealth.video

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.socket.SocketRepository
import com.talrilor.kivihealth.utils.AppConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class VideoCallsViewModel @Inject constructor(val socketRepository: SocketRepository, private val appDataManager: AppDataManager) : BaseViewModel() {
    var activity: VideoCallsActivity? = null
    var callActive: Boolean = false
    var sessionId: String? = null
    var accessToken: String? = null
    var clinicId: String? = null
    var patientId: String? = null
    var callId: String? = null
    var doctorName:String?=null
    /** The Netmeds patient and consultation of the call, when it is one. */
    var consultationUUID: String? = null
    var netmedsConsultationId: String? = null

    /**
     * Arms the end-of-call signal for this call: a value an earlier call left behind must not end
     * this one.
     */
    fun disconnectCall() {
        socketRepository.disconnectVideoCall.value = AppConstants.STATUS_LOADING
    }
    /**
     * The event is emitted only when the current clinic id, patientId and the auth token are all
     * non-empty; otherwise nothing is sent. The sessionId parameter shadows the property, so the
     * value passed in is sent, not the sessionId field.
     */
    fun notifyVideoCallDisconnected(sessionId:String?) {
        if (appDataManager.currentClinicId.isNotEmpty() && patientId?.isNotEmpty() == true && !appDataManager.authToken.isNullOrEmpty()) {
            val data = JSONObject()
            val dataUserDetails = JSONObject()
            try {
                dataUserDetails.put("kivipatientid", patientId)
                dataUserDetails.put("clinicid", appDataManager.currentClinicId)
                dataUserDetails.put("sessionid", sessionId)
                dataUserDetails.put("from", "doctor")
                dataUserDetails.put("access_token", appDataManager.authToken)

                // The user details go under "data" as a JSON string, not as a nested object.
                data.put("data", dataUserDetails.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            socketRepository.socketService.socket.emit("disconnectVideoCall", arrayOf(data)   )
        }


    }
}
