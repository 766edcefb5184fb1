/*
 * Wraps the "inventorySuppliers" array of a response. Gson fills the list, it is null when the key
 * is absent, and only this class can replace it.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InventorySupplierRes {
    @SerializedName("inventorySuppliers")
    @Expose
    var inventorySuppliers: ArrayList<InventorySupplier>? = null
        private set

    override fun toString(): String {
        return "InventorySupplierRes(inventorySuppliers=" + inventorySuppliers + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventorySupplierRes) return false
        // Lists are equal only with equal elements in the same order, so each InventorySupplier's
        // own equals decides.
        return if (inventorySuppliers != other.inventorySuppliers) false else true
    }

    override fun hashCode(): Int {
        return inventorySuppliers?.hashCode() ?: 0
    }
}
