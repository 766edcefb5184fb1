package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * IPD-notes print settings: the page setup and the sections printed and shown on the pad.
 */
class IPDSettingsResponse {
    @Expose
    @SerializedName("printSettings")
    lateinit var printSettings: PrintSettingsIpdData

    @Expose
    @SerializedName("printSections")
    var printSections: PrintSectionsIpdData? = null

    @Expose
    @SerializedName("padSections")
    var padSections: PadSectionsIpdData? = null

    @Expose
    @SerializedName("ipdIntermediateSection")
    var ipdIntermediateSection: ArrayList<PrintSettingsIpdDataItem>? = null
}
