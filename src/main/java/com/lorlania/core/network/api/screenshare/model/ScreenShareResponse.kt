/*
 * Holds the server's reply to a screen share call: a message text and a success flag.
 */
package com.lorlania.core.network.api.screenshare.model

import com.google.gson.annotations.SerializedName

data class ScreenShareResponse(
    @SerializedName("message") val message: String,
    @SerializedName("success") val success: Boolean
)
