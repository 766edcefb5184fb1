/*
 * Message body with optional text and attachments; attachments default to an empty list rather
 * than null.
 */
package com.lorlania.core.network.api.chat.model

import com.google.gson.annotations.SerializedName

data class MessageComponent(
    @SerializedName("text")
    val text: String? = null,

    @SerializedName("attachments")
    val attachments: List<Attachments>? = emptyList()
)
