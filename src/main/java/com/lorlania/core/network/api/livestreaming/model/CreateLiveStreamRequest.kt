package com.lorlania.core.network.api.livestreaming.model

import com.google.gson.annotations.SerializedName

/**
 * Serialized keys match the property names; only lorlaniaId may be null, the rest are required.
 */
data class CreateLiveStreamRequest(
    @SerializedName("lorlaniaId")
    var lorlaniaId: String?,
    @SerializedName("streamKey")
    var streamKey: String,
    @SerializedName("streamName")
    var streamName: String,
    @SerializedName("streamPlatform")
    var streamPlatform: String,
    @SerializedName("streamingUrl")
    var streamingUrl: String
)
