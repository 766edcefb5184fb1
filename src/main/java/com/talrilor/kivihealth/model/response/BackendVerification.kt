/*
 * Groups three optional verification parts read from JSON: a document, bank data and an
 * activate-profile setting. Equality and hashing cover all three; a null part equals null and
 * hashes to 0.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BackendVerification() {

    @Expose
    @SerializedName("document")
    var document: VerificationDocument? = null

    /**
     * Private, so only this class reads it, yet it still takes part in equals and hashCode.
     */
    @Expose
    @SerializedName("bank")
    private var bank: Bank? = null

    @Expose
    @SerializedName("activateProfile")
    var activateProfile: Setting? = null


    override fun toString(): String {
        return "BackendVerification(document=$document, bank=$bank)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackendVerification) return false

        if (document != other.document) return false
        if (bank != other.bank) return false
        if (activateProfile != other.activateProfile) return false

        return true
    }

    override fun hashCode(): Int {
        var result = document?.hashCode() ?: 0
        result = 31 * result + (bank?.hashCode() ?: 0)
        result = 31 * result + (activateProfile?.hashCode() ?: 0)
        return result
    }
}
