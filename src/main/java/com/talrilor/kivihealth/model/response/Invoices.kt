/*
 * Gson response wrapper: the "invoices" JSON array maps to a nullable list.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Invoices(
    @Expose
    @SerializedName("invoices")
    var invoices: ArrayList<InvoicesList>?
)
