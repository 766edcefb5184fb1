/*
 * Maps print layout settings from JSON: a title and an enabled flag, plus one CommonPrintResponse
 * per setting such as margins, box heights, font sizes, page size and orientation. Every setting
 * except useNewPrescriptionFormat is lateinit. A missing key therefore leaves a property that
 * throws UninitializedPropertyAccessException when hashCode, equals or toString reads it. The
 * private setters leave Gson reflection as the only writer outside the class.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrintSettingData {

    @Expose
    @SerializedName("title")
    lateinit var title: String
        private set

    /**
     * Starts false and stays false when the JSON omits "enabled", because the initializer runs in
     * the no-argument constructor.
     */
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false
        private set

    /**
     * All four margin entries share the CommonPrintResponse type, so what each one means comes
     * only from the JSON key it is bound to.
     */
    @Expose
    @SerializedName("topmarginehr")
    lateinit var topMarginEhr: CommonPrintResponse
        private set

    @Expose
    @SerializedName("bottommarginehr")
    lateinit var bottomMarginEhr: CommonPrintResponse
        private set

    @Expose
    @SerializedName("rightmarginehr")
    lateinit var rightMarginEhr: CommonPrintResponse
        private set

    @Expose
    @SerializedName("leftmarginehr")
    lateinit var leftMarginEhr: CommonPrintResponse
        private set

    @Expose
    @SerializedName("impressionboxheight")
    lateinit var impressionBoxHeight: CommonPrintResponse
        private set

    @Expose
    @SerializedName("impressionfontsize")
    lateinit var impressionFontSize: CommonPrintResponse
        private set

    @Expose
    @SerializedName("reportboxheight")
    lateinit var reportBoxHeight: CommonPrintResponse
        private set

    @Expose
    @SerializedName("reportfontsize")
    lateinit var reportFontSize: CommonPrintResponse
        private set

    @Expose
    @SerializedName("ehrpagesize")
    lateinit var ehrPageSize: CommonPrintResponse
        private set

    @Expose
    @SerializedName("ehrpageorientation")
    lateinit var ehrPageOrientation: CommonPrintResponse
        private set

    @Expose
    @SerializedName("editorfontstyle")
    lateinit var editorFontStyle: CommonPrintResponse
        private set

    @Expose
    @SerializedName("ehrpageheadingfontsize")
    lateinit var ehrPageHeadingFontSize: CommonPrintResponse
        private set

    @Expose
    @SerializedName("ehrpagecontentfontsize")
    lateinit var ehrPageContentFontSize: CommonPrintResponse
        private set

    @Expose
    @SerializedName("ehrpagesmallfontsize")
    lateinit var ehrPageSmallFontSize: CommonPrintResponse
        private set

    @Expose
    @SerializedName("showheaderehr")
    lateinit var showHeaderEhr: CommonPrintResponse
        private set

    @Expose
    @SerializedName("sendemailehr")
    lateinit var sendEmailEhr: CommonPrintResponse
        private set

    @Expose
    @SerializedName("printprescriptionformat")
    lateinit var printPrescriptionFormat: CommonPrintResponse
        private set

    /**
     * The only optional setting: it stays null when its key is absent, so responses without it can
     * still be hashed, compared and printed.
     */
    @Expose
    @SerializedName("useNewPrescriptionFormat")
    var useNewPrescriptionFormat: CommonPrintResponse? = null
        private set


    /**
     * Combines all twenty fields in declaration order with the 31 multiplier, the same set that
     * equals compares, and a null useNewPrescriptionFormat adds 0. The result stays consistent
     * with equals only while CommonPrintResponse's hashCode agrees with its own equals.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + topMarginEhr.hashCode()
        result = 31 * result + bottomMarginEhr.hashCode()
        result = 31 * result + rightMarginEhr.hashCode()
        result = 31 * result + leftMarginEhr.hashCode()
        result = 31 * result + impressionBoxHeight.hashCode()
        result = 31 * result + impressionFontSize.hashCode()
        result = 31 * result + reportBoxHeight.hashCode()
        result = 31 * result + reportFontSize.hashCode()
        result = 31 * result + ehrPageSize.hashCode()
        result = 31 * result + ehrPageOrientation.hashCode()
        result = 31 * result + editorFontStyle.hashCode()
        result = 31 * result + ehrPageHeadingFontSize.hashCode()
        result = 31 * result + ehrPageContentFontSize.hashCode()
        result = 31 * result + ehrPageSmallFontSize.hashCode()
        result = 31 * result + showHeaderEhr.hashCode()
        result = 31 * result + sendEmailEhr.hashCode()
        result = 31 * result + printPrescriptionFormat.hashCode()
        result = 31 * result + (useNewPrescriptionFormat?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first field that differs. Each CommonPrintResponse is compared with
     * that class's equals, and the last, nullable field counts as equal when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PrintSettingData

        if (title != other.title) return false
        if (enabled != other.enabled) return false
        if (topMarginEhr != other.topMarginEhr) return false
        if (bottomMarginEhr != other.bottomMarginEhr) return false
        if (rightMarginEhr != other.rightMarginEhr) return false
        if (leftMarginEhr != other.leftMarginEhr) return false
        if (impressionBoxHeight != other.impressionBoxHeight) return false
        if (impressionFontSize != other.impressionFontSize) return false
        if (reportBoxHeight != other.reportBoxHeight) return false
        if (reportFontSize != other.reportFontSize) return false
        if (ehrPageSize != other.ehrPageSize) return false
        if (ehrPageOrientation != other.ehrPageOrientation) return false
        if (editorFontStyle != other.editorFontStyle) return false
        if (ehrPageHeadingFontSize != other.ehrPageHeadingFontSize) return false
        if (ehrPageContentFontSize != other.ehrPageContentFontSize) return false
        if (ehrPageSmallFontSize != other.ehrPageSmallFontSize) return false
        if (showHeaderEhr != other.showHeaderEhr) return false
        if (sendEmailEhr != other.sendEmailEhr) return false
        if (printPrescriptionFormat != other.printPrescriptionFormat) return false
        return useNewPrescriptionFormat == other.useNewPrescriptionFormat
    }

    /**
     * The labels use the lowercase JSON key names rather than the Kotlin property names, so the
     * output lines up with the JSON keys. Reading any unset lateinit property here throws.
     */
    override fun toString(): String {
        return "PrintSettingData(title=$title, enabled=$enabled, topmarginehr=$topMarginEhr, bottommarginehr=$bottomMarginEhr, rightmarginehr=$rightMarginEhr, leftmarginehr=$leftMarginEhr, impressionboxheight=$impressionBoxHeight, impressionfontsize=$impressionFontSize, reportboxheight=$reportBoxHeight, reportfontsize=$reportFontSize, ehrpagesize=$ehrPageSize, ehrpageorientation=$ehrPageOrientation, editorfontstyle=$editorFontStyle, ehrpageheadingfontsize=$ehrPageHeadingFontSize, ehrpagecontentfontsize=$ehrPageContentFontSize, ehrpagesmallfontsize=$ehrPageSmallFontSize, showheaderehr=$showHeaderEhr, sendemailehr=$sendEmailEhr, printprescriptionformat=$printPrescriptionFormat, useNewPrescriptionFormat=$useNewPrescriptionFormat)"
    }
}
