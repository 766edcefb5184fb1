/*
 * Has the same title, enabled and controls keys as PadSectionsData, but its controls are
 * PrintSettingsIpdDataItem and every field is nullable with a null default, so missing keys stay
 * null.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PadSectionsIpdData(
    @SerializedName("title")
    @Expose
    var title: String? = null,
    @SerializedName("enabled")
    @Expose
    var enabled: Boolean? = null,
    @SerializedName("controls")
    @Expose
    var controls: ArrayList<PrintSettingsIpdDataItem>? = null
)
