/*
 * Matches PadSectionsData key for key and type for type, so the same JSON section parses into
 * either, and no property has a default.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PadSettingData(
    @SerializedName("title")
    @Expose
    var title: String,
    @SerializedName("enabled")
    @Expose
    var enabled: Boolean,
    @SerializedName("controls")
    @Expose
    var controls: ArrayList<CommonPrintResponse>
)
