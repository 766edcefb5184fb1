/*
 * Carries the invoice print settings that Gson reads from a JSON response, pairing each property
 * with the key in its SerializedName annotation. Most keys end in "invoice". title, enabled and
 * defaultSignature reuse the same key names as PrintSettingsData. Every setting other than those
 * three is a nested CommonPrintResponse.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property has a non-null type, but a key absent from the JSON still yields null, because
 * Gson fills fields directly instead of calling this constructor. The generated equals, hashCode
 * and copy cover all eighteen properties.
 */
data class PrintSettingsInvoiceData(
    @SerializedName("title") @Expose val title: String,
    @SerializedName("enabled") @Expose val enabled: Boolean,
    @SerializedName("topmargininvoice") @Expose val topmargininvoice: CommonPrintResponse,
    @SerializedName("bottommargininvoice") @Expose val bottommargininvoice: CommonPrintResponse,
    @SerializedName("rightmargininvoice") @Expose val rightmargininvoice: CommonPrintResponse,
    @SerializedName("leftmargininvoice") @Expose val leftmargininvoice: CommonPrintResponse,
    @SerializedName("doctorleftsignatureinvoice") @Expose val doctorleftsignatureinvoice: CommonPrintResponse,
    @SerializedName("doctorrightsignatureinvoice") @Expose val doctorrightsignatureinvoice: CommonPrintResponse,
    @SerializedName("doctorshowleftsignatureinvoice") @Expose val doctorshowleftsignatureinvoice: CommonPrintResponse,
    @SerializedName("doctorshowrightsignatureinvoice") @Expose val doctorshowrightsignatureinvoice: CommonPrintResponse,
    @SerializedName("defaultSignature") @Expose val defaultSignature: String,
    @SerializedName("invoicepagesize") @Expose val invoicepagesize: CommonPrintResponse,
    @SerializedName("invoicepageorientation") @Expose val invoicepageorientation: CommonPrintResponse,
    @SerializedName("invoicepageheadingfontsize") @Expose val invoicepageheadingfontsize: CommonPrintResponse,
    @SerializedName("invoicepagecontentfontsize") @Expose val invoicepagecontentfontsize: CommonPrintResponse,
    @SerializedName("invoicepagesmallfontsize") @Expose val invoicepagesmallfontsize: CommonPrintResponse,
    @SerializedName("showheaderinvoice") @Expose val showheaderinvoice: CommonPrintResponse,
    @SerializedName("showfooterinvoice") @Expose val showfooterinvoice: CommonPrintResponse
)
