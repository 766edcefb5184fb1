/*
 * Groups the print settings, header and footer of a clinic's common settings reply; all three are
 * declared non-null with no defaults.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommonClinicSettingResponse(
    @SerializedName("printSettings")
    @Expose
    var printSettings: PrintSettingsData,

    @SerializedName("header")
    @Expose
    var header: HeaderData,

    @SerializedName("footer")
    @Expose
    var footer: FooterData,

    )
