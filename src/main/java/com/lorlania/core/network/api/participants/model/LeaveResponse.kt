/*
 * Gson-mapped response holding a "status" string that defaults to empty.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

data class LeaveResponse(
    @SerializedName("status") private val status: String? = ""
)
