/*
 * Holds the inventory lots list together with a visibility flag from the response. Equality and
 * hashing use both, with the list compared element by element through Lots.equals.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InventoryLotsRes {

    /**
     * Stays false when "visibility" is missing from the JSON.
     */
    @SerializedName("visibility")
    @Expose
    var visibility = false

    @SerializedName("inventoryLots")
    @Expose
    var inventoryLots: ArrayList<Lots>? = null

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false; a null list adds 0, so visible with no
     * lots gives 1231*31 = 38161.
     */
    override fun hashCode(): Int {
        var result = visibility.hashCode()
        result = 31 * result + (inventoryLots?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryLotsRes) return false

        if (visibility != other.visibility) return false
        if (inventoryLots != other.inventoryLots) return false

        return true
    }

    override fun toString(): String {
        return "InventoryLotsRes(visibility=$visibility, inventoryLots=$inventoryLots)"
    }


}
