/*
 * Describes one inventory change as a Gson request body. Item, type, quantity, date and reason are
 * required, while price, gst, expiry and supplier default to null.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.response.InventorySupplier

data class InventoryReq(
    @Expose
    @SerializedName("item")
    val item: String,

    @Expose
    @SerializedName("type")
    val type: Int,

    @Expose
    @SerializedName("quantity")
    val quantity: Double,

    @Expose
    @SerializedName("batchnumber")
    val batchNumber: String?,

    @Expose
    @SerializedName("added_date")
    val addedDate: String,

    @Expose
    @SerializedName("actionreason")
    val actionReason: String,

    @Expose
    @SerializedName("price")
    val price:Double? = null,

    @Expose
    @SerializedName("gst")
    val gst:Double? = null,

    @SerializedName("expireSat")
    val expireSat: String? = null,

    @Expose
    @SerializedName("supplier")
    val supplier:InventorySupplier? = null
)
