/*
 * Holds the same nullable streaming and enabled flags, deserialized by Gson.
 */
package com.lorlania.core.network.api.participants.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable write and read code.
 */
@Parcelize
data class CustomLiveStreamByLorlaNiaId(
    @SerializedName("streaming")
    var streaming: Boolean? = false,
    @SerializedName("enabled")
    var enabled: Boolean? = false,
) : Parcelable
