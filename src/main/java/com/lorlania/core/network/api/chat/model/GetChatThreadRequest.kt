package com.lorlania.core.network.api.chat.model

import com.google.gson.annotations.SerializedName

/**
 * A single optional id sent under the key "lorlaniaId"; the field is nullable.
 */
data class GetChatThreadRequest(
    @SerializedName("lorlaniaId")
    val lorlaNiaId: String? = ""
)
