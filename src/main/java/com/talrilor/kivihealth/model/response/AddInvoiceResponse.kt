/*
 * Reads a total, kept as a String, and a list of TreatmentPlansListing entries from an invoice
 * response through Gson.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddInvoiceResponse(
    @SerializedName("total")
    @Expose
    var total: String,
    @SerializedName("treatmentplans")
    @Expose
    var treatmentplans: ArrayList<TreatmentPlansListing>,
)
