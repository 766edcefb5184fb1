/*
 * Holds the inventory settings: a private title and enabled flag, two Setting entries for
 * low-quantity and expired-item emails, and the inventory email field. Every property has a
 * default, so Gson can use the no-argument constructor and any key absent from the JSON keeps its
 * default instead of null. equals and hashCode cover all five properties, so a difference in any
 * nested Setting or InventoryEmail makes two settings differ.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public class InventorySettings {
    /**
     * Private, like enabled, so both are seen from outside only through toString, equals and
     * hashCode.
     */
    @SerializedName("title")
    @Expose
    private var title: String = ""

    @SerializedName("enabled")
    @Expose
    private var enabled = false

    /**
     * Both Setting defaults are fresh instances, so reading them is possible even when the JSON
     * omits them.
     */
    @SerializedName("notifyemailforlowquantity")
    @Expose
    var notifyEmailForLowQuantity: Setting = Setting()

    @SerializedName("notifyemailforexpireditems")
    @Expose
    var notifyEmailForExpiredItems: Setting = Setting()

    @SerializedName("inventoryemail")
    @Expose
    var inventoryEmail: InventoryEmail = InventoryEmail()

    override fun toString(): String {
        return "InventorySettings(title=$title, enabled=$enabled, notifyEmailForLowQuantity=$notifyEmailForLowQuantity, notifyEmailForExpiredItems=$notifyEmailForExpiredItems, inventoryEmail=$inventoryEmail)"
    }

    /**
     * Nested comparisons rely on Setting.equals and InventoryEmail.equals; since InventoryEmail
     * compares all four of its fields, a different title or enabled value inside it is enough to
     * make two settings differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventorySettings) return false

        if (title != other.title) return false
        if (enabled != other.enabled) return false
        if (notifyEmailForLowQuantity != other.notifyEmailForLowQuantity) return false
        if (notifyEmailForExpiredItems != other.notifyEmailForExpiredItems) return false
        if (inventoryEmail != other.inventoryEmail) return false

        return true
    }
    /**
     * Combines the same five properties as equals with factor 31; no null checks are made, because
     * every property is non-null in Kotlin.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + notifyEmailForLowQuantity.hashCode()
        result = 31 * result + notifyEmailForExpiredItems.hashCode()
        result = 31 * result + inventoryEmail.hashCode()
        return result
    }


}
