/*
 * Request body carrying a room's audio flag and hard-mute flag; Gson writes the private fields
 * under the annotated keys.
 */
package com.lorlania.core.network.api.hostcontroller.model

import com.google.gson.annotations.SerializedName

data class AllMicStatusRequest(
    @SerializedName("lorlaniaId")
    private val lorlaNiaId: String,
    @SerializedName("roomID")
    private val roomId: String,
    @SerializedName("audio")
    private val audio: Boolean,
    @SerializedName("hard")
    private val isHardMute: Boolean

) {

}
