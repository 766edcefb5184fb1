/*
 * Gson fills success and streamPageUrl from JSON keys of the same names; both are declared
 * non-nullable.
 */
package com.lorlania.core.network.api.livestreaming.model

import com.google.gson.annotations.SerializedName

data class LiveStreamingStartResponse (
    @SerializedName("success")
    var success: Boolean,

    @SerializedName("streamPageUrl")
    var streamPageUrl: String
)
