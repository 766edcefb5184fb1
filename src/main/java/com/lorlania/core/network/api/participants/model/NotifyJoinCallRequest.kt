/*
 * Gson-mapped body pairing a history id with a phone number.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

/**
 * Both are optional, and omitted arguments stay null.
 */
data class NotifyJoinCallRequest(
    @SerializedName("historyId") private val historyId: String? = null,
    @SerializedName("phoneNo") private val phoneNo: String? = null
)
