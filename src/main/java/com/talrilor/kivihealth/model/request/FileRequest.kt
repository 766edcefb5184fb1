/*
 * Gson request body for listing files of a patient at a clinic. Optional flags and a folder id
 * narrow the request, and the flags are set through the enable methods.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * patientId and clinicId have no default, so callers must supply them, even if null. The other
 * fields start as null.
 */
data class FileRequest(
    @SerializedName("patientid")
    @Expose
    var patientId: String?,
    @SerializedName("clinicid")
    @Expose
    var clinicId: String?,

    @SerializedName("mobileuploads")
    @Expose
    var mobileUploads: Int? = null,

    @SerializedName("others")
    @Expose
    var others: Int? = null,

    @SerializedName("folderid")
    @Expose
    var folderId: String? = null
) {
    /**
     * Sets the flag to 1. No method here resets it, so it stays set for the object's lifetime.
     */
    fun enableMobileUploads() {
        mobileUploads = 1
    }

    /**
     * Same as enableMobileUploads, but for the others flag.
     */
    fun enableOthers() {
        others = 1
    }

    /**
     * Text for logging only.
     */
    override fun toString(): String {
        return "FileRequest(patientId=$patientId, clinicId=$clinicId, mobileuploads=$mobileUploads, others=$others, folderid=$folderId)"
    }
}
