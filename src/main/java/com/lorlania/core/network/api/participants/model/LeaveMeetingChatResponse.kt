/*
 * Gson-mapped response with one private "_id" field that Kotlin callers cannot read.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

data class LeaveMeetingChatResponse(
    @SerializedName("_id") private val id: String? = ""
)
