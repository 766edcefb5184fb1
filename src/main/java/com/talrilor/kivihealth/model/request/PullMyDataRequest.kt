/*
 * Builds the body of a pull request from a type, a clinic id and a last-sync value, any of which
 * may be null. The constructor copies them into the serialized fields, and nothing changes them
 * afterwards.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PullMyDataRequest(type: String?, clinicId: String?, lastSync: String?) {

    @SerializedName("type")
    @Expose
    private var type: String? = null

    @SerializedName("clinicid")
    @Expose
    private var clinicId: String? = null

    @SerializedName("lastsync")
    @Expose
    private var lastSync: String? = null

    /**
     * Runs after the null initialisers above, so the fields end up holding the constructor
     * arguments.
     */
    init {
        this.type = type
        this.clinicId = clinicId
        this.lastSync = lastSync
    }

    override fun toString(): String {
        return "PullMyDataRequest(type=$type, clinicId=$clinicId, lastSync=$lastSync)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PullMyDataRequest) return false
        if (type != other.type) return false
        if (clinicId != other.clinicId) return false
        if (lastSync != other.lastSync) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a request with all three fields null hashes to 0.
        var result = type?.hashCode() ?: 0
        result = result * 31 + (clinicId?.hashCode() ?: 0)
        result = result * 31 + (lastSync?.hashCode() ?: 0)
        return result
    }
}
