/*
 * Wraps the "invoiceCategories" array of a settings response. Gson fills the list, it is null when
 * the key is absent, and outside code cannot replace it.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvoiceCategorySettingsResponse {
    @SerializedName("invoiceCategories")
    @Expose
    var invoiceCategories: ArrayList<com.talrilor.kivihealth.model.response.InvoiceCategories?>? = null
        private set

    override fun toString(): String {
        return "InvoiceCategorySettingsResponse(invoiceCategories=" + invoiceCategories + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceCategorySettingsResponse) return false
        // Elements may be null. List equality compares them in order, so a null entry matches only
        // a null entry.
        return if (invoiceCategories != other.invoiceCategories) false else true
    }

    override fun hashCode(): Int {
        return invoiceCategories?.hashCode() ?: 0
    }
}
