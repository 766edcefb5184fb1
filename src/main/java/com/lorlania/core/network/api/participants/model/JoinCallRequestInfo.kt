/*
 * Gson-mapped join-call body holding an id, a token and the isInitiater flag.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

/**
 * No defaults, so callers must supply all three.
 */
data class JoinCallRequestInfo(
    @SerializedName("lorlaniaId") val lorlaniaId: String,
    @SerializedName("token") val token: String,
    @SerializedName("isInitiater") val isInitiater: Boolean
)
