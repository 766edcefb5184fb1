/*
 * Holds invoice figures as Floats mapped to their JSON keys. Nothing here computes totalSum from
 * total, gst and discount.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvoiceDetailModel(
    @Expose
    @SerializedName("total")
    var total: Float,

    @Expose
    @SerializedName("gst")
    var gst: Float,

    @Expose
    @SerializedName("discount")
    var discount: Float,

    @Expose
    @SerializedName("totalSum")
    var totalSum: Float
)
