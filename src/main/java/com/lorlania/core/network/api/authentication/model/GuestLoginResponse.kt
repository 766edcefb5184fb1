package com.lorlania.core.network.api.authentication.model

import com.google.gson.annotations.SerializedName

/**
 * Response after a guest login
 * @param jwtToken - [String] token received back after the login
 * @param guestUserId -[String] guest user id
 * @param isHost -[Boolean] If the guest user is Host or not
 */
data class GuestLoginResponse(
    @SerializedName("jwt") val jwtToken: String,
    @SerializedName("guestUserId") val guestUserId: String,
    @SerializedName("isHost") val isHost: Boolean? = false,
)
