/*
 * Gson request body asking for a PDF. It combines a clinic id, patient details and attachment
 * details with a clinic-settings flag, and has no platform field.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so callers must pass all four. The objects may be null, but
 * checkClinicSettings is a non-null Int.
 */
data class FetchPdfRequest(
    @SerializedName("clinicid")
    @Expose
    val clinicId: String?,
    @SerializedName("patientdetails")
    @Expose
    val patientDetails: AttachmentPatientDetail?,
    @SerializedName("attachmentdetails")
    @Expose
    val attachmentDetails: AttachmentDetails?,
    @SerializedName("checkclinicsettings")
    @Expose
    val checkClinicSettings: Int
) {
    /**
     * The flag is logged as checkSettings rather than its JSON key checkclinicsettings.
     */
    override fun toString(): String {
        return "FetchPdfRequest(clinicId=$clinicId, patientDetails=$patientDetails, attachmentDetails=$attachmentDetails, checkSettings=$checkClinicSettings)"
    }
}
