/*
 * Models one titled section with an on/off flag and its list of print controls, as read by Gson
 * from JSON.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PadSectionsData(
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
