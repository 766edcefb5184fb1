package com.lorlania.core.network.api.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Thread lookup body sent as "lorlaniaId"; groupId is optional and stays null unless set.
 */
data class ChatThreadRequest(
    @SerializedName("lorlaniaId")
    val lorlaNiaId: String,
    @SerializedName("groupId")
    val groupId: String? = null
)
