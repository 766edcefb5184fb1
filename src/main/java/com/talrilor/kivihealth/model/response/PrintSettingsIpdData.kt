/*
 * Holds the IPD print settings that Gson reads from JSON, each key mapped through SerializedName.
 * Apart from title and enabled, every key maps to a nested PrintSettingsIpdDataItem.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a missing key or a JSON null is a normal state that callers must
 * handle. title is private, so outside code cannot read it, though it still takes part in the
 * generated equals, hashCode and toString.
 */
data class PrintSettingsIpdData(
    @SerializedName("title") @Expose private val title: String?,
    @SerializedName("enabled") @Expose val enabled: Boolean?,
    @SerializedName("ipdtopmargin") @Expose val ipdtopmargin: PrintSettingsIpdDataItem?,
    @SerializedName("ipdbottommargin") @Expose val ipdbottommargin: PrintSettingsIpdDataItem?,
    @SerializedName("ipdrightmargin") @Expose val ipdrightmargin: PrintSettingsIpdDataItem?,
    @SerializedName("ipdleftmargin") @Expose val ipdleftmargin: PrintSettingsIpdDataItem?,
    @SerializedName("ipdpagesize") @Expose val ipdpagesize: PrintSettingsIpdDataItem?,
    @SerializedName("ipdpageorientation") @Expose val ipdpageorientation: PrintSettingsIpdDataItem?,
    @SerializedName("ipdheadingfontsize") @Expose val ipdheadingfontsize: PrintSettingsIpdDataItem?,
    @SerializedName("ipdcontentfontsize") @Expose val ipdcontentfontsize: PrintSettingsIpdDataItem?,
    @SerializedName("ipdsubcontentfontsize") @Expose val ipdsubcontentfontsize: PrintSettingsIpdDataItem?,
    @SerializedName("ipdshowheader") @Expose val ipdshowheader: PrintSettingsIpdDataItem?,
    @SerializedName("ipdprintipdnotesformat") @Expose val ipdprintipdnotesformat: PrintSettingsIpdDataItem?
)
