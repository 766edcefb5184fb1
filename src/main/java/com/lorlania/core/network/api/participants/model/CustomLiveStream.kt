/*
 * Holds nullable streaming and enabled flags read by Gson from JSON.
 */
package com.lorlania.core.network.api.participants.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An explicit JSON null stores null, not false.
 */
@Parcelize
data class CustomLiveStream(
    @SerializedName("streaming")
    var streaming: Boolean? = false,
    @SerializedName("enabled")
    var enabled: Boolean? = false,
) : Parcelable
