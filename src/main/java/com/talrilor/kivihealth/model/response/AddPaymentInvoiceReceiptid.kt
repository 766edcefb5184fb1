/*
 * Holds one entry of a payment's receiptid list: id, amount, creditamount, creditamountused and
 * iscreditreceipt, each an Int read by its key.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * iscreditreceipt is kept as an Int rather than a Boolean, so the JSON must give it as a number.
 */
data class AddPaymentInvoiceReceiptid(
    @SerializedName("amount")
    @Expose
    var amount: Int,
    @SerializedName("creditamountused")
    @Expose
    var creditamountused: Int,
    @SerializedName("creditamount")
    @Expose
    var creditamount: Int,
    @SerializedName("id")
    @Expose
    var id: Int,
    @SerializedName("iscreditreceipt")
    @Expose
    var iscreditreceipt: Int,
)
