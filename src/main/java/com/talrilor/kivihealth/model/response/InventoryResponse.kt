/*
 * Wraps the "inventoryItems" array of the response, which is null if the key is missing. equals
 * and hashCode go to the ArrayList, so items are compared pairwise through InventoryItems.equals
 * in order.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public class InventoryResponse {

    @SerializedName("inventoryItems")
    @Expose
    var inventoryItems: ArrayList<InventoryItems>? = null

    override fun toString(): String {
        return "InventoryResponse(inventoryItems=$inventoryItems)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryResponse) return false

        if (inventoryItems != other.inventoryItems) return false

        return true
    }

    override fun hashCode(): Int {
        return inventoryItems?.hashCode() ?: 0
    }


}
