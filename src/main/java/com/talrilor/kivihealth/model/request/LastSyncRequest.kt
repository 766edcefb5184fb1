/*
 * Carries paging and last-sync parameters for a clinic as JSON; the constructor copies its four
 * arguments into the serialized fields, and equals, hashCode and toString all cover the same four.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LastSyncRequest(page: Int, lastSync: Long, clinicId: String?, dated: String?) {
    @SerializedName("clinicid")
    @Expose
    private var clinicId: String?

    @SerializedName("lastSync")
    @Expose
    private val lastSync: Long

    @SerializedName("page")
    @Expose
    private val page: Int

    @SerializedName("dated")
    @Expose
    private var dated: String? = null

    /**
     * Runs after the property initializers above it, so the parameter replaces dated's null
     * default.
     */
    init {
        this.page = page
        this.lastSync = lastSync
        this.clinicId = clinicId
        this.dated = dated
    }

    override fun hashCode(): Int {
        var result = clinicId?.hashCode() ?: 0
        // Folds the 64-bit timestamp into 32 bits as Long.hashCode does: for 2^32+5, high word 1
        // xor low word 5 gives 4.
        result = 31 * result + (lastSync xor (lastSync ushr 32)).toInt()
        result = 31 * result + page
        result = 31 * result + (dated?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastSyncRequest) return false

        if (clinicId != other.clinicId) return false
        if (lastSync != other.lastSync) return false
        if (page != other.page) return false
        if (dated != other.dated) return false

        return true
    }

    override fun toString(): String {
        return "LastSyncRequest(clinicId=$clinicId, lastSync=$lastSync, page=$page, dated=$dated)"
    }

}
