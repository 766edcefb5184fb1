/*
 * Holds nullable streaming and enabled flags that Gson maps from JSON keys.
 */
package com.lorlania.core.network.api.participants.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Null differs from the false default.
 */
@Parcelize
data class FbLiveStream(
    @SerializedName("streaming")
    var streaming: Boolean? = false,
    @SerializedName("enabled")
    var enabled: Boolean? = false,
) : Parcelable
