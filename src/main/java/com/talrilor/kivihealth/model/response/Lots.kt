package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A batch of an inventory item: its number, the quantity left and the expiry date.
 */
data class Lots(
    @Expose @SerializedName("batchnumber") val batchNumber: String? = null,
    @Expose @SerializedName("totalquantity") val totalQuantity: Int? = null,
    @Expose @SerializedName("expiresat") val expiresAt: String? = null
)
