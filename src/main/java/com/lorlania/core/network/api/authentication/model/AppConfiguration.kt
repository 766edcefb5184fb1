/*
 * Holds the parsed configuration response. Every property is nullable with a null default, so JSON
 * keys that are absent leave the property null.
 */
package com.lorlania.core.network.api.authentication.model

import com.google.gson.annotations.SerializedName

data class AppConfiguration(
    @SerializedName("os_type") val osType: String? = null,
    @SerializedName("roomConnectionPollingTimeInSecs") val roomConnectionPollingTimeInSecs: Int? = null,
    @SerializedName("libsbucketname") val libsBucketName: String? = null,
    @SerializedName("reactions") val reactions: CoreReactions? = null,
)
