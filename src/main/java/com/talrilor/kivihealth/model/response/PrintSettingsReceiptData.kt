/*
 * Holds receipt print settings that Gson maps from JSON: a title, an enabled flag, a
 * defaultSignature string, and fifteen settings of type CommonPrintResponse, one for each
 * remaining JSON key. The data class generates equals, hashCode and copy over all eighteen
 * properties. Only toString is written by hand.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrintSettingsReceiptData (
    @field:Expose
    @field:SerializedName("title")
    val title: String,

    @field:Expose
    @field:SerializedName("enabled")
    val enabled: Boolean,

    @field:Expose
    @field:SerializedName("topmarginreceipt")
    val topMarginReceipt: CommonPrintResponse,

    @field:Expose
    @field:SerializedName("bottommarginreceipt")
    val bottomMarginReceipt: CommonPrintResponse,

    @field:Expose
    @field:SerializedName("rightmarginreceipt")
    val rightMarginReceipt: CommonPrintResponse,

    @field:Expose
    @field:SerializedName("leftmarginreceipt")
    val leftMarginReceipt: CommonPrintResponse,

    @field:Expose
    @field:SerializedName("receiptpagesize")
    val receiptPageSize: CommonPrintResponse,

    @field:Expose
    @field:SerializedName("receiptpageorientation")
    val receiptPageOrientation: CommonPrintResponse,

    @field:Expose
    @field:SerializedName("doctorleftsignaturereceipt")
    val doctorLeftSignatureReceipt: CommonPrintResponse,

    @field:Expose
    @field:SerializedName("doctorrightsignaturereceipt")
    val doctorRightSignatureReceipt: CommonPrintResponse,

    @field:Expose
    @field:SerializedName("doctorshowleftsignaturereceipt")
    val doctorShowLeftSignatureReceipt: CommonPrintResponse,

    @field:Expose
    @field:SerializedName("doctorshowrightsignaturereceipt")
    val doctorShowRightSignatureReceipt: CommonPrintResponse,

    @field:Expose
    @field:SerializedName("defaultSignature")
    val defaultSignature: String,

    @field:Expose
    @field:SerializedName("receiptpageheadingfontsize")
    val receiptPageHeadingFontSize: CommonPrintResponse,

    @field:Expose
    @field:SerializedName("receiptpagecontentfontsize")
    val receiptPageContentFontSize: CommonPrintResponse,

    @field:Expose
    @field:SerializedName("receiptpagesmallfontsize")
    val receiptPageSmallFontSize: CommonPrintResponse,

    @field:Expose
    @field:SerializedName("showheaderreceipt")
    val showHeaderReceipt: CommonPrintResponse,

    @field:Expose
    @field:SerializedName("showfooterreceipt")
    val showFooterReceipt: CommonPrintResponse
){
    // Replaces the generated toString so the fifteen CommonPrintResponse settings are labelled by
    // their lowercase JSON keys, for example topmarginreceipt= instead of topMarginReceipt=. The
    // labels for title, enabled and defaultSignature already match their keys. A new property
    // appears here only if it is added to this string by hand.
    override fun toString(): String {
        return "PrintSettingsReceiptData(title=$title, enabled=$enabled, topmarginreceipt=$topMarginReceipt, bottommarginreceipt=$bottomMarginReceipt, rightmarginreceipt=$rightMarginReceipt, leftmarginreceipt=$leftMarginReceipt, receiptpagesize=$receiptPageSize, receiptpageorientation=$receiptPageOrientation, doctorleftsignaturereceipt=$doctorLeftSignatureReceipt, doctorrightsignaturereceipt=$doctorRightSignatureReceipt, doctorshowleftsignaturereceipt=$doctorShowLeftSignatureReceipt, doctorshowrightsignaturereceipt=$doctorShowRightSignatureReceipt, defaultSignature=$defaultSignature, receiptpageheadingfontsize=$receiptPageHeadingFontSize, receiptpagecontentfontsize=$receiptPageContentFontSize, receiptpagesmallfontsize=$receiptPageSmallFontSize, showheaderreceipt=$showHeaderReceipt, showfooterreceipt=$showFooterReceipt)"
    }
}
