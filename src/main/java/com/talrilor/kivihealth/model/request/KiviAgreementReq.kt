/*
 * Builds a JSON agreement body for one clinic: kiviagreement is fixed at true, fromplatform at
 * "android", and only the clinic id varies per instance.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KiviAgreementReq(clinicId: Int) {
    @SerializedName("kiviagreement")
    @Expose
    private val kiviAgreement = true
    @SerializedName("clinicid")
    @Expose
    private val clinicId: Int
    @SerializedName("fromplatform")
    @Expose
    private val fromPlatform: String

    /**
     * 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false; since
     * kiviAgreement is always true the seed is 1231, so clinicId 7 gives 1231*31+7 = 38168 before
     * the platform text is mixed in.
     */
    override fun hashCode(): Int {
        var result =
            if (kiviAgreement) 1231 else 1237
        result = result * 31 + clinicId
        result = result * 31 + fromPlatform.hashCode()
        return result
    }

    override fun toString(): String {
        return "KiviAgreementReq(kiviAgreement=$kiviAgreement, clinicId=$clinicId, fromPlatform=$fromPlatform)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KiviAgreementReq) return false

        if (kiviAgreement != other.kiviAgreement) return false
        if (clinicId != other.clinicId) return false
        if (fromPlatform != other.fromPlatform) return false

        return true
    }

    init {
        this.clinicId = clinicId
        fromPlatform = "android"
    }
}
