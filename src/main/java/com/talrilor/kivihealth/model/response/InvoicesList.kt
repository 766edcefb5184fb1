/*
 * Describes one invoice as Gson parses it from JSON, with its line items nested in invoiceitems
 * and optional IPD billing in ipdBilling. Parcelize makes the whole tree Parcelable, so it can be
 * put in a Bundle or Intent.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The money totals amount and amountreceived are Doubles, while the discount and GST values stay
 * Strings, so arithmetic on those needs parsing first. isSelected has no JSON annotation and is a
 * mutable flag, yet Parcelize still writes it to the parcel along with the other constructor
 * properties.
 */
@Parcelize
data class InvoicesList(
    @Expose
    @SerializedName("invoiceitems")
    var invoiceitems: ArrayList<InvoicesListitems>?,

    @Expose
    @SerializedName("discount")
    val discount: String?,

    @Expose
    @SerializedName("discountinrupee")
    val discountAmount: String?,

    @Expose
    @SerializedName("dateandtime")
    val dateAndTime: String?,

    @Expose
    @SerializedName("gst")
    val gst: String?,

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("discounttype")
    val discounttype: String?,

    @Expose
    @SerializedName("gstamount")
    val gstamount: String?,

    @Expose
    @SerializedName("invoicenumber")
    val invoicenumber: String?,

    @Expose
    @SerializedName("amount")
    val amount: Double,

    @Expose
    @SerializedName("createdate")
    val createdate: Long,

    @Expose
    @SerializedName("amountreceived")
    val amountreceived: Double,

    @Expose
    @SerializedName("categoryid")
    val categoryid: String?,

    @Expose
    @SerializedName("istaxexclusive")
    val isTaxExclusive: Int,

    @Expose
    @SerializedName("categoryname")
    val categoryname: String?,

    @Expose
    @SerializedName("ipdBilling")
    val ipdBilling: IpdBillingResponse?,

    @Expose
    @SerializedName("doc_id")
    val docId: String?,

    var isSelected: Boolean,

    @Expose
    @SerializedName("inventoryInvoice")
    val isInventoryInvoice: Boolean
) : Parcelable
