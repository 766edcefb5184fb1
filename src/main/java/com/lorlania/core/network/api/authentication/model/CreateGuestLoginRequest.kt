/*
 * Carries a guest login request for Gson; the caller supplies the room, pin, name and device
 * values, while the contact, endpoint and host-token fields have defaults.
 */
package com.lorlania.core.network.api.authentication.model

import com.google.gson.annotations.SerializedName

/**
 * phoneNo and machineIp default to the text "null", so they are sent as that string rather than as
 * a JSON null, unlike participantEndPointName and hostToken.
 */
data class CreateGuestLoginRequest(
    @SerializedName("lorlaniaId") val lorlaNiaId: String?,
    @SerializedName("roomID") val roomId: String?,
    @SerializedName("roomPin") val roomPin: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("phoneNo") val phoneNo: String = "null",
    @SerializedName("emailId") val emailId: String = "",
    @SerializedName("machineIp") val machineIp: String = "null",
    @SerializedName("participantEndPointName") val participantEndPointName: String? = null,
    @SerializedName("participantEndPointType") val participantEndPointType: String = "AndroidSDK",
    @SerializedName("hostToken") val hostToken: String? = null,
    @SerializedName("deviceId") val deviceId: String?,
)
