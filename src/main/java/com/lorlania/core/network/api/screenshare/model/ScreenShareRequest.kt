/*
 * Holds the screen share request body. Every field is private, optional and null by default, so
 * values are set only through the constructor.
 */
package com.lorlania.core.network.api.screenshare.model

import com.google.gson.annotations.SerializedName

data class ScreenShareRequest(
    @SerializedName("action") private val action: String? = null,
    @SerializedName("lorlaniaId") private val lorlaniaId: String? = null,
    @SerializedName("participantUri") private val participantUri: String? = null,
)
