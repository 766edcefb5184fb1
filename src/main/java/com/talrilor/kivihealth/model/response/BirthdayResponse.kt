/*
 * Wraps a list of Patient objects from the database model package, read from the JSON "patients"
 * key.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BirthdayResponse() {

    @SerializedName("patients")
    @Expose
    var patients: ArrayList<com.talrilor.kivihealth.data.db.model.Patient>? = null


    override fun toString(): String {
        return "BirthdayResponse(patients=$patients)"
    }

    /**
     * Equality compares the lists element by element in order, using Patient's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BirthdayResponse) return false

        if (patients != other.patients) return false

        return true
    }

    /**
     * A null list hashes to 0.
     */
    override fun hashCode(): Int {
        return patients?.hashCode() ?: 0
    }
}
