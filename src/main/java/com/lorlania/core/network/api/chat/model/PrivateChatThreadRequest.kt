/*
 * Request body carrying a context string with lists of admins and members.
 */
package com.lorlania.core.network.api.chat.model

data class PrivateChatThreadRequest(
    val admins: List<String>,
    val context: String,
    val members: List<String>
)
