/*
 * Holds two nullable flags, read by Gson from the JSON keys streaming and enabled, and passable
 * between Android components as a Parcelable.
 */
package com.lorlania.core.network.api.participants.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class YtLiveStreamByLorlaNiaId(
    @SerializedName("streaming")
    var streaming: Boolean? = false,
    @SerializedName("enabled")
    var enabled: Boolean? = false,
) : Parcelable
