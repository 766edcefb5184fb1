/*
 * Request body sent through Gson under the keys shown; both fields stay null until set.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

data class WaitingStopRoomRequest(
    @SerializedName("waitingRoomId")
    var waitingRoomId: String? = null,
    @SerializedName("lorlaniaId")
    var lorlaniaId: String? = null
)
