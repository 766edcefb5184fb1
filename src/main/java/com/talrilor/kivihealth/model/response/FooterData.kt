/*
 * Holds a print footer setting parsed by Gson: a title and an enabled flag, plus four
 * CommonPrintResponse parts for the default footer, the footer content and its left and right
 * sides.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FooterData (
    @Expose@SerializedName("title")var title:String,
    @Expose@SerializedName("enabled")var enabled:Boolean,
    @Expose@SerializedName("showfooterdefault")var showFooterDefault: CommonPrintResponse,
    @Expose@SerializedName("footercontent")var footerContent:CommonPrintResponse,
    @Expose@SerializedName("footerleft")var footerLeft:CommonPrintResponse,
    @Expose@SerializedName("footerright")var footerRight:CommonPrintResponse)
