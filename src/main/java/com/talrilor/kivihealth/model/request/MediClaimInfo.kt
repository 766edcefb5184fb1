/*
 * Holds the five text fields of a medical insurance claim, each serialized under a key equal to
 * its property name. The init block copies the constructor arguments in, and all fields stay
 * public and mutable after that. equals and hashCode use all five, so changing any field changes
 * the hash.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MediClaimInfo(
    insuranceName: String, policyNumber: String, tpaName: String,
    claimNumber: String, mediClaimCardNumber: String
) {
    @SerializedName("insuranceName")
    @Expose
    var insuranceName: String

    @SerializedName("policyNumber")
    @Expose
    var policyNumber: String

    @SerializedName("tpaName")
    @Expose
    var tpaName: String

    @SerializedName("claimNumber")
    @Expose
    var claimNumber: String

    @SerializedName("mediClaimCardNumber")
    @Expose
    var mediClaimCardNumber: String

    override fun toString(): String {
        return "MediClaimInfo(insuranceName=$insuranceName, policyNumber=$policyNumber, tpaName=$tpaName, claimNumber=$claimNumber, mediClaimCardNumber=$mediClaimCardNumber)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediClaimInfo) return false

        if (insuranceName != other.insuranceName) return false
        if (policyNumber != other.policyNumber) return false
        if (tpaName != other.tpaName) return false
        if (claimNumber != other.claimNumber) return false
        if (mediClaimCardNumber != other.mediClaimCardNumber) return false

        return true
    }

    /**
     * Mutating a field while the object sits in a HashSet or as a HashMap key leaves it under its
     * old hash, so it can no longer be found there.
     */
    override fun hashCode(): Int {
        var result = insuranceName.hashCode()
        result = 31 * result + policyNumber.hashCode()
        result = 31 * result + tpaName.hashCode()
        result = 31 * result + claimNumber.hashCode()
        result = 31 * result + mediClaimCardNumber.hashCode()
        return result
    }

    /**
     * Properties are declared without initializers, so this block must assign each one; Kotlin
     * rejects a field left unassigned.
     */
    init {
        this.insuranceName = insuranceName
        this.policyNumber = policyNumber
        this.tpaName = tpaName
        this.claimNumber = claimNumber
        this.mediClaimCardNumber = mediClaimCardNumber
    }
}
