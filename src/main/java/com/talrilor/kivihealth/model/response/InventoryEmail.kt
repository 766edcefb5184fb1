/*
 * Holds the email setting of the inventory settings: a field name, a value, a title and an enabled
 * flag, read by Gson. Only fieldName and value can be read or set from outside. title and enabled
 * stay private, so outside code sees them only through toString, equals and hashCode.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InventoryEmail {
    @SerializedName("field")
    @Expose
    var fieldName: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("title")
    @Expose
    private var title: String? = null

    /**
     * An Int rather than a Boolean; it stays 0 when the JSON has no "enabled" key.
     */
    @SerializedName("enabled")
    @Expose
    private var enabled = 0

    override fun toString(): String {
        return "InventoryEmail(field=$fieldName, value=$value, title=$title, enabled=$enabled)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InventoryEmail) return false

        if (fieldName != other.fieldName) return false
        if (value != other.value) return false
        if (title != other.title) return false
        if (enabled != other.enabled) return false

        return true
    }

    /**
     * A null fieldName, value or title adds 0; enabled is added as its plain Int value in the last
     * step.
     */
    override fun hashCode(): Int {
        var result = fieldName?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + enabled
        return result
    }
}
