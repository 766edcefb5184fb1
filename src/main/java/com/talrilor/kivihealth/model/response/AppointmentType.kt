/*
 * Holds a text and value pair from JSON together with a mutable selected flag. All three fields
 * take part in equality and hashing.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class AppointmentType(
    @Expose
    @SerializedName("text")
    val text: String?,
    @Expose
    @SerializedName("value")
    val value: String?,
    @Expose
    @SerializedName("selected")
    var selected: Boolean
) {

    override fun toString(): String = buildString {
        append("AppointmentType(")
        append("text=")
        append(text)

        append(", ")

        append("value=")
        append(value)

        append(", ")

        append("selected=")
        append(selected)

        append(")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentType) return false
        val type = other

        if (text != type.text) return false

        if (value != type.value) return false

        if (selected != type.selected) return false

        return true
    }

    /**
     * On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false. With text and value
     * both null, the result is 1231 or 1237. Flipping selected therefore changes the hash of an
     * instance that is already stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var hash = 0
            hash = 31 * hash + (text?.hashCode() ?: 0)

            hash = 31 * hash + (value?.hashCode() ?: 0)

            hash = 31 * hash + selected.hashCode()

        return hash
    }

}
