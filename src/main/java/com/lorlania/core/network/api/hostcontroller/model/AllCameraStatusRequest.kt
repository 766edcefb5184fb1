/*
 * Body that switches every participant's camera; video is the target state, and isHardMute is
 * serialized under the key hard.
 */
package com.lorlania.core.network.api.hostcontroller.model

import com.google.gson.annotations.SerializedName

data class AllCameraStatusRequest(
    @SerializedName("lorlaniaId")
    private val lorlaNiaId: String,
    @SerializedName("roomID")
    private val roomId: String,
    @SerializedName("video")
    private val video: Boolean,
    @SerializedName("hard")
    private val isHardMute: Boolean
)
