/*
 * Holds one stream record read from JSON through Gson, with each annotated field bound to the key
 * named in its SerializedName; isSelected and errorMessage are the only fields without one.
 */
package com.lorlania.core.network.api.livestreaming.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so Gson
 * starts from these values and keys missing from the JSON keep an empty string, false or zero.
 */
data class StreamResponse(
    @SerializedName("createdOn")
    var createdOn: String = "",
    @SerializedName("_id")
    var id: String = "",
    @SerializedName("isDeleted")
    var isDeleted: Boolean = false,
    @SerializedName("streaming")
    var streaming: Boolean = false,
    @SerializedName("modifiedOn")
    var modifiedOn: String = "",
    @SerializedName("streamKey")
    var streamKey: String = "",
    @SerializedName("streamName")
    var streamName: String = "",
    @SerializedName("streamPlatform")
    var streamPlatform: String = "",
    @SerializedName("streamingUrl")
    var streamingUrl: String = "",
    @SerializedName("streamPageUrl")
    var streamPageUrl: String = "",
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("__v")
    var v: Int = 0,

    var isSelected: Boolean = false,
    var errorMessage: String? = null
)
