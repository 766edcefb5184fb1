/*
 * Carries one optional historyId string decoded from JSON, null by default.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

data class HistoryIdResponse(
    @SerializedName("historyId") val historyId: String? = null
)
