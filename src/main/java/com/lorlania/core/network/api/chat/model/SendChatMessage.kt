package com.lorlania.core.network.api.chat.model

import com.google.gson.annotations.SerializedName

/**
 * The wire key is "lorlaniaId" with a lowercase m, and the annotation keeps it through renames.
 */
data class SendChatMessage(@SerializedName("lorlaniaId") val lorlaNiaId: String,
              @SerializedName("messageComponent") val messageComponent : MessageComponent)
