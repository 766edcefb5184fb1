package com.lorlania.core.network.api.authentication.model

import com.google.gson.annotations.SerializedName

/**
 * Request class used for validating room
 * @param deviceId -[String] Device Id, sent as the unique id
 * @param name - [String] First name of the guest user
 * @param lastName -[String] Surname of guest user, defaults to the first name
 */
data class ValidateRoomRequest(
    @SerializedName("uniqueId") val deviceId: String,
    @SerializedName("name") val name: String,
    @SerializedName("lname") val lastName: String? = name,
)
