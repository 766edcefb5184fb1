/*
 * Wraps the "inventorySettings" object of the response. Every property has an initializer, so the
 * class has a no-argument constructor that Gson can use. The default settings object then stays in
 * place when the key is missing, and equals and hashCode go straight to it.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public class InventorySettingResponse {
    /**
     * Starts as an empty InventorySettings, so a response with no settings still gives an object
     * whose fields can be read.
     */
    @SerializedName("inventorySettings")
    @Expose
    var inventorySettings: InventorySettings = InventorySettings()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventorySettingResponse) return false

        if (inventorySettings != other.inventorySettings) return false

        return true
    }

    override fun hashCode(): Int {
        return inventorySettings.hashCode()
    }

    override fun toString(): String {
        return "InventorySettingResponse(inventorySettings=$inventorySettings)"
    }
}
