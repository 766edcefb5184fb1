/*
 * Describes one private chat thread with its admins, members and attachment count; no property has
 * a default value or is nullable.
 */
package com.lorlania.core.network.api.chat.model

data class PrivateChatThreadResponse(
    val __v: Int,
    val _id: String,
    val admins: List<String>,
    val cOn: String,
    val context: String,
    val createdBy: String,
    val isRestrictedChat: Boolean,
    val mOn: String,
    val members: List<Member>,
    val numberOfAttachments: Int,
    val status: String
)
