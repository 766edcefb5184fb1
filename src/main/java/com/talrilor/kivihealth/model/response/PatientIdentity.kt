/*
 * Holds a patient's identity document details: the type of identity, an id card number and an nhid
 * value, each mapped from JSON by Gson. Unlike the neighbouring response classes its setters are
 * public, so any caller can change the fields after parsing. equals and hashCode use all three
 * fields.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PatientIdentity {
    @SerializedName("identitytype")
    @Expose
    var identityType: String? = null

    @SerializedName("idcardno")
    @Expose
    var idCardNo: String? = null

    @SerializedName("nhid")
    @Expose
    var nhId: String? = null

    override fun toString(): String {
        return "PatientIdentity(identityType=$identityType, idCardNo=$idCardNo, nhId=$nhId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientIdentity) return false

        if (identityType != other.identityType) return false
        if (idCardNo != other.idCardNo) return false
        if (nhId != other.nhId) return false

        return true
    }

    /**
     * Null fields add 0, so two instances with the same nulls hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        var result = identityType?.hashCode() ?: 0
        result = 31 * result + (idCardNo?.hashCode() ?: 0)
        result = 31 * result + (nhId?.hashCode() ?: 0)
        return result
    }


}
