/*
 * Wraps the join details under a top-level "data" key for Gson serialization.
 */
package com.lorlania.core.network.api.participants.model

import com.google.gson.annotations.SerializedName

data class JoinCallRequest(
    @SerializedName("data")
    val joinCallRequestInfo: JoinCallRequestInfo,
)
