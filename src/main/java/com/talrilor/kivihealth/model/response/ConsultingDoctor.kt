/*
 * Holds one doctor choice read from JSON as a text/value pair plus a selected flag, with value
 * equality over all three.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConsultingDoctor {
    @Expose
    @SerializedName("text")
    var text: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("selected")
    var selected: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsultingDoctor) return false

        if (text != other.text) return false
        if (value != other.value) return false
        if (selected != other.selected) return false

        return true
    }

    /**
     * Treats a null string as 0. With text and value both null and selected false, the result is
     * 31 * 0 + 1237 = 1237, because false hashes to 1237 on the JVM.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConsultingDoctor(text=$text, value=$value, selected=$selected)"
    }

}
