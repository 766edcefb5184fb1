/*
 * Represents one setting entry with a field name, value, title and enabled flag. Only value is
 * public, but equals, hashCode and toString cover all four.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CalendarSetting() {


    /**
     * Private like title and enabled, so outside code reaches it only through toString.
     */
    @SerializedName("field")
    @Expose
    private var fieldName: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null

    @SerializedName("title")
    @Expose
    private var title: String? = null

    /**
     * Stays false when the JSON lacks "enabled".
     */
    @SerializedName("enabled")
    @Expose
    private var enabled: Boolean = false


    override fun toString(): String {
        return "CalendarSetting(field=$fieldName, value=$value, title=$title, enabled=$enabled)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarSetting) return false

        if (fieldName != other.fieldName) return false
        if (value != other.value) return false
        if (title != other.title) return false
        if (enabled != other.enabled) return false

        return true
    }

    /**
     * With all strings null and enabled false, the result stays 0 until the last step gives 31 * 0
     * + 1237 = 1237.
     */
    override fun hashCode(): Int {
        var result = fieldName?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        return result
    }
}
