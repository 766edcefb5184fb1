/*
 * Two nullable flags, false by default, read by Gson and passed between Android components as a
 * Parcelable.
 */
package com.lorlania.core.network.api.participants.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class YtLiveStream(
    @SerializedName("streaming")
    var streaming: Boolean? = false,
    @SerializedName("enabled")
    var enabled: Boolean? = false

    ) : Parcelable
