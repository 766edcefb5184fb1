/*
 * Gson model for one chat message, which carries sender details, a recipient list and two optional
 * nested components: messageComponent and systemComponent.
 */
package com.lorlania.core.network.api.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys map to different Kotlin names, such as createdBy to senderId, threadId to
 * conversationId, and cOn or mOn to the timestamps. Because every parameter has a default, Kotlin
 * emits a no-argument constructor, so Gson keeps these defaults when a key is missing.
 */
data class ChatMessage(
    @SerializedName("_id") val messageId: String = "",
    @SerializedName("status") val status: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("createdBy") val senderId: String = "",
    @SerializedName("threadId") val conversationId: String = "",
    @SerializedName("tenantId") val tenantId: String? = null,
    @SerializedName("cOn") val createdOn: String? = null,
    @SerializedName("mOn") val modifiedOn: String? = null,
    @SerializedName("creatorsName") val creatorsName: String? = null,
    @SerializedName("creatorsLName") val creatorsLName: String? = null,
    @SerializedName("creatorsEmail") val creatorsEmail: String? = null,
    @SerializedName("creatorsphoneNo") val creatorPhoneNo: String? = null,
    @SerializedName("messageComponent") val messageComponent: MessageComponent? = null,
    @SerializedName("systemComponent") val chatSystemComponent: ChatSystemComponent? = null,
    @SerializedName("recipients") val recipients: ArrayList<Recipient> = arrayListOf(),
    @SerializedName("lorlaniaId") val lorlaNiaId: String? = null
)
