/*
 * Holds one recipient's state for a message; the two ids may be null, while status and both flags
 * always hold non-null values.
 */
package com.lorlania.core.network.api.chat.model

import com.google.gson.annotations.SerializedName

data class Recipient(
    @SerializedName("messageId")
    val messageId: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("unread")
    val isUnread: Boolean = false,
    @SerializedName("deleted")
    val isDeleted: Boolean = false
)
