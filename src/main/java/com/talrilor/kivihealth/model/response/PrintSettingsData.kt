/*
 * Holds a print-settings block that Gson fills from a JSON response. Each property is matched to
 * the key named in its SerializedName annotation. Most settings are nested CommonPrintResponse
 * objects. title, enabled and defaultSignature are plain values, and commonuploadedsign uses
 * CommonPrintResponseVal. No logic runs here.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null, yet Gson builds instances without calling this constructor, so a key
 * missing from the JSON leaves its property null until it is read. Expose only takes effect when
 * the Gson instance is set to skip unexposed fields.
 */
data class PrintSettingsData(
    @SerializedName("title") @Expose val title: String,
    @SerializedName("enabled") @Expose val enabled: Boolean,
    @SerializedName("topmargin") @Expose val topmargin: CommonPrintResponse,
    @SerializedName("bottommargin") @Expose val bottommargin: CommonPrintResponse,
    @SerializedName("rightmargin") @Expose val rightmargin: CommonPrintResponse,
    @SerializedName("leftmargin") @Expose val leftmargin: CommonPrintResponse,
    @SerializedName("defaultpagesize") @Expose val defaultpagesize: CommonPrintResponse,
    @SerializedName("defaultpageorientation") @Expose val defaultpageorientation: CommonPrintResponse,
    @SerializedName("doctorleftsignature") @Expose val doctorleftsignature: CommonPrintResponse,
    @SerializedName("doctorrightsignature") @Expose val doctorrightsignature: CommonPrintResponse,
    @SerializedName("doctorshowleftsignature") @Expose val doctorshowleftsignature: CommonPrintResponse,
    @SerializedName("doctorshowrightsignature") @Expose val doctorshowrightsignature: CommonPrintResponse,
    @SerializedName("defaultSignature") @Expose val defaultSignature: String,
    @SerializedName("pageheadingfontsize") @Expose val pageheadingfontsize: CommonPrintResponse,
    @SerializedName("pagecontentfontsize") @Expose val pagecontentfontsize: CommonPrintResponse,
    @SerializedName("pagesmallfontsize") @Expose val pagesmallfontsize: CommonPrintResponse,
    @SerializedName("printpoweredbykivihealth") @Expose val printpoweredbykivihealth: CommonPrintResponse,
    @SerializedName("coloredprint") @Expose val coloredprint: CommonPrintResponse,
    @SerializedName("commonuploadedsign") @Expose val commonuploadedsign: CommonPrintResponseVal
)
