/*
 * Pairs a doctor name with its integer id as parsed from JSON. Equality and hashing use both
 * fields, so two doctors with the same id but different names are not equal.
 */
package com.talrilor.kivihealth.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class AppointmentDoctor(
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("id")
    val id: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentDoctor) return false
        val doctor = other

        if (name != doctor.name) return false

        if (id != doctor.id) return false

        return true
    }

    /**
     * The non-null id is added as its raw Int value. For example, name "A" (hash 65) and id 2
     * gives 31*65+2 = 2017.
     */
    override fun hashCode(): Int {
        var hash = 0
            hash = 31 * hash + (name?.hashCode() ?: 0)

            hash = 31 * hash + id

        return hash
    }

    override fun toString(): String = buildString {
        append("AppointmentDoctor(")
        append("name=")
        append(name)

        append(", ")

        append("id=")
        append(id)

        append(")")
    }

}
