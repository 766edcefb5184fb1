/*
 * Gson model for the system part of a chat message: a text plus users added or removed.
 */
package com.lorlania.core.network.api.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Both user lists default to empty lists rather than null.
 */
data class ChatSystemComponent(
    @SerializedName("message") val systemComponentMessage: String? = null,
    @SerializedName("usersAdded") val userAdded: List<UserAddedOrRemoved> = emptyList(),
    @SerializedName("usersRemoved") val userRemoved: List<UserAddedOrRemoved> = emptyList()
)
