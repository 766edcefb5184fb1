/*
 * Sends a single clinic id as a request body. The id is non-null and fixed at construction, and
 * equality, hashing and printing depend on it alone.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayloadReq (
    @Expose
    @SerializedName("clinicid")
    private val clinicId: String ) {

    override fun toString(): String {
        return "PayloadReq(clinicId=$clinicId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayloadReq) return false

        if (clinicId != other.clinicId) return false

        return true
    }

    override fun hashCode(): Int {
        return clinicId.hashCode()
    }
}
