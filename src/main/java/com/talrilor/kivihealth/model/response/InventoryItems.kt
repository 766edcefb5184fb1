package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An item of the clinic's product inventory with its stock figures; handed between the inventory
 * screens as the "item_id" argument.
 */
@Parcelize
data class InventoryItems(
    @Expose @SerializedName("id") val id: Int? = null,
    @Expose @SerializedName("inventoryid") val inventoryId: Int? = null,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("medicinename") val medicineName: String? = null,
    @Expose @SerializedName("unit") val unit: String? = null,
    @Expose @SerializedName("quantity") val quantity: Int? = null,
    @Expose @SerializedName("minimumquantity") val minimumQuantity: Int? = null,
    @Expose @SerializedName("stockcount") val stockCount: Int? = null,
    @Expose @SerializedName("sellingprice") val sellingPrice: String? = null,
    @Expose @SerializedName("totalpurchase") val totalPurchase: Int? = null,
    @Expose @SerializedName("totalused") val totalUsed: Int? = null,
    @Expose @SerializedName("wastage") val wastage: Int? = null,
    @Expose @SerializedName("lastused") val lastUsed: String? = null,
    @Expose @SerializedName("category") val category: String? = null,
    @Expose @SerializedName("location") val location: String? = null,
    @Expose @SerializedName("barcode") val barcode: String? = null,
    @Expose @SerializedName("lastpurchased") val lastPurchased: String? = null
) : Parcelable
