/*
 * Holds one invoice line item, parsed from JSON by Gson and made Parcelable so it can travel
 * inside InvoicesList.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only quantity, invoiceId and id are numeric; every price, discount and GST field, including
 * finalamount, is a String as sent, so totals must be parsed before any math. amount is the only
 * var, so it is the only field that can be reassigned after parsing.
 */
@Parcelize
data class InvoicesListitems(

    @Expose
    @SerializedName("amount")
    var amount: String?,

    @Expose
    @SerializedName("notes")
    val notes: String?,

    @Expose
    @SerializedName("quantity")
    val quantity: Int,

    @Expose
    @SerializedName("discount")
    val discount: String?,

    @Expose
    @SerializedName("gst")
    val gst: String?,

    @Expose
    @SerializedName("discountinrupee")
    val discountinrupee: String?,

    @Expose
    @SerializedName("discounttype")
    val discounttype: String?,

    @Expose
    @SerializedName("title")
    val title: String?,

    @Expose
    @SerializedName("invoiceid")
    val invoiceId: Int,

    @Expose
    @SerializedName("treatmentprocedure")
    val treatmentProcedure: String,

    @Expose
    @SerializedName("inventoryitem")
    val inventoryItem: String,

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("gstamount")
    val gstamount: String?,

    @Expose
    @SerializedName("finalamount")
    val finalamount: String?,

    @Expose
    @SerializedName("finalamountwords")
    val finalamountwords: String?
) : Parcelable
