/*
 * Holds the "medicines" object of a constants JSON payload. Because medicines is lateinit,
 * toString, equals and hashCode all throw UninitializedPropertyAccessException if they run before
 * the property is set.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConstantValues {
    @SerializedName("medicines")
    @Expose
    lateinit var medicines: Types

    override fun toString(): String {
        return "ConstantValues(type=$medicines)"
    }

    override fun hashCode(): Int {
        return medicines.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstantValues) return false

        if (medicines != other.medicines) return false

        return true
    }


}
