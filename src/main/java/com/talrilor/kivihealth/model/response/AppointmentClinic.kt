/*
 * Pairs a clinic name with its integer id as parsed from JSON. Equality and hashing use both
 * fields, so two clinics with the same id but different names are not equal.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class AppointmentClinic(
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("id")
    val id: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentClinic) return false
        val clinic = other

        if (name != clinic.name) return false

        if (id != clinic.id) return false

        return true
    }

    /**
     * The non-null id is added as its raw Int value: for name null and id 7, the first step gives
     * 0 and the second gives 31*0+7 = 7.
     */
    override fun hashCode(): Int {
        var hash = 0
            hash = 31 * hash + (name?.hashCode() ?: 0)

            hash = 31 * hash + id

        return hash
    }

    override fun toString(): String = buildString {
        append("AppointmentClinic(")
        append("name=")
        append(name)

        append(", ")

        append("id=")
        append(id)

        append(")")
    }

}
