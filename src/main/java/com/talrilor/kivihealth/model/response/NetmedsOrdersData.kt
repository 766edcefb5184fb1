package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Netmeds-orders section of EHRPrintResponse, shaped like its sibling sections.
 */
class NetmedsOrdersData {
    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false

    @Expose
    @SerializedName("controls")
    var controls: ArrayList<CommonPrintResponse> = ArrayList()
}
