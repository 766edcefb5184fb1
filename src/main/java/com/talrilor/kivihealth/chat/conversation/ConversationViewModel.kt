/*
 * Asks the socket server for all patient conversations of the current clinic. A request is sent
 * only when both a clinic id and an auth token are present. The call returns nothing and stores no
 * state.
 */
package com.talrilor.kivihealth.chat.conversation

import com.google.gson.Gson
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.AllPatientConversationRequest
import com.talrilor.kivihealth.socket.SocketRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class ConversationViewModel @Inject constructor(val socketRepository: SocketRepository, val appDataManager: AppDataManager, val gson: Gson) : BaseViewModel() {

    public fun fetchConversations() {
        // With no clinic id or no token, nothing is sent and no error is reported.
        if (appDataManager.currentClinicId.isNotEmpty()) {
            val authToken = appDataManager.authToken
            if (!authToken.isNullOrEmpty()) {
                val data = JSONObject()
                val allPatientConversationRequest = AllPatientConversationRequest()
                try {
                    allPatientConversationRequest.clinicid=appDataManager.currentClinicId
                    allPatientConversationRequest.access_token=appDataManager.authToken
                    // The request goes in as a JSON string under "data", not as a nested object.
                    // If put fails, the empty object is still emitted.
                    data.put("data", gson.toJson(allPatientConversationRequest))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                socketRepository.socketService.socket.emit("fetchallPatientsConversion", data)
            }
        }

    }
}
