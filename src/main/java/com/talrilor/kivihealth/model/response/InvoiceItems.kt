/*
 * Describes one invoice line: its name, notes, quantity, cost, service tax, discount with its
 * type, and the line's type and ids, mapped to JSON keys for Gson.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are private, so other code cannot read them, and Gson reaches the fields by
 * reflection; id defaults to an empty string when the constructor gets no value for it.
 */
data class InvoiceItems(
    @SerializedName("name")
    @Expose
    private val name: String,
    @SerializedName("notes")
    @Expose
    private val notes: String,
    @SerializedName("quantity")
    @Expose
    private val quantity: Int,
    @SerializedName("cost")
    @Expose
    private val cost: Float,
    @SerializedName("servicetax")
    @Expose
    private val servicetax: Float,
    @SerializedName("discount")
    @Expose
    private val discount: Float,
    @SerializedName("discounttype")
    @Expose
    private val discounttype: String,
    @SerializedName("type")
    @Expose
    private val type: String,
    @SerializedName("mainid")
    @Expose
    private val mainid: String,
    @SerializedName("id")
    @Expose
    private val id: String = ""
)
