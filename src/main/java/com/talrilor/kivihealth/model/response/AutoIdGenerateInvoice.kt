/*
 * Holds invoice auto-numbering settings from JSON: a title, an enabled flag, and an invoice prefix
 * and invoice number, both typed ReceiptPrefix. Unlike the receipt variant, all four fields carry
 * Expose. Equality, hashing and toString cover every field.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class AutoIdGenerateInvoice(
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean,
    @Expose
    @SerializedName("invoiceprefix")
    val invoicePrefix: ReceiptPrefix,
    @Expose
    @SerializedName("invoicenumber")
    val invoiceNumber: ReceiptPrefix
) {

    /**
     * Prints the four fields in declaration order. The prefix and number texts come from
     * ReceiptPrefix's own toString.
     */
    override fun toString(): String = buildString {
        append("AutoIdGenerateInvoice(")
        append("title=")
        append(title)

        append(", ")

        append("enabled=")
        append(enabled)

        append(", ")

        append("invoicePrefix=")
        append(invoicePrefix)

        append(", ")

        append("invoiceNumber=")
        append(invoiceNumber)

        append(")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoIdGenerateInvoice) return false
        val invoice = other

        if (title != invoice.title) return false

        if (enabled != invoice.enabled) return false

        if (invoicePrefix != invoice.invoicePrefix) return false

        if (invoiceNumber != invoice.invoiceNumber) return false

        return true
    }

    /**
     * Each field is non-null, so hashCode is called on it directly. The running hash is multiplied
     * by 31 before each field is added.
     */
    override fun hashCode(): Int {
        var hash = 0
            hash = 31 * hash + title.hashCode()

            hash = 31 * hash + enabled.hashCode()

            hash = 31 * hash + invoicePrefix.hashCode()

            hash = 31 * hash + invoiceNumber.hashCode()

        return hash
    }

}
