/*
 * Wraps the list of receipts that Gson reads from the receiptid key of a payment response.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddPaymentInvoiceData(
    @SerializedName("receiptid")
    @Expose
    var receiptid: ArrayList<AddPaymentInvoiceReceiptid>? = null
)
