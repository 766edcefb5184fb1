/*
 * Carries the same two nullable flags, Gson-mapped and parcelable through Parcelize.
 */
package com.lorlania.core.network.api.participants.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both flags are mutable after parsing.
 */
@Parcelize
data class FbLiveStreamByLorlaNiaId(
    @SerializedName("streaming")
    var streaming: Boolean? = false,
    @SerializedName("enabled")
    var enabled: Boolean? = false,
) : Parcelable
