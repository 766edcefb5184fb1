/*
 * Gson writes enabled, serverUrl and streamKey under JSON keys of the same names; only enabled is
 * non-nullable.
 */
package com.lorlania.core.network.api.livestreaming.model

import com.google.gson.annotations.SerializedName

data class EnableLiveStreamRequest(
    @SerializedName("enabled")
    var enabled: Boolean,
    @SerializedName("serverUrl")
    var serverUrl: String?,
    @SerializedName("streamKey")
    var streamKey: String?
)
