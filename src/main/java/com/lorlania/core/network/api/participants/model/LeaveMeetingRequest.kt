/*
 * Gson-mapped leave-meeting body with a history id, a room id and autoDisconnect.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so LeaveMeetingRequest() compiles with no arguments.
 */
data class LeaveMeetingRequest(
    @SerializedName("historyId") private val historyId: String? = null,
    @SerializedName("roomID") private val roomID: String? = null,
    @SerializedName("autoDisconnect") private val autoDisconnect: Boolean = false
)
