/*
 * Request body that turns a participant's camera on or off; Gson serializes the private fields by
 * reflection, so they still reach the JSON.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

data class CameraStatusRequest(
	@SerializedName("lorlaniaId") private val lorlaniaId: String,
	@SerializedName("roomID") private val roomId: String,
	@SerializedName("participantId") private val participantId: String,
	@SerializedName("video") private val video: Boolean,
)
