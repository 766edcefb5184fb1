/*
 * Request body naming one participant, sent under the participantID key alongside lorlaniaId.
 */
package com.lorlania.core.network.api.hostcontroller.model

import com.google.gson.annotations.SerializedName

data class RemoveParticipantRequestBody(
    @SerializedName("lorlaniaId")
    private val lorlaniaId: String,
    @SerializedName("participantID")
    private val participantId: String

)
