/*
 * Describes an item to share with a patient, which Gson writes under the keys id,
 * checkclinicsettings and patientid.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * checkClinicSettings is 0 unless the caller sets it, while itemId and patientId must always be
 * passed.
 */
data class WhatsappShareRequest(
    @SerializedName("id")
    @Expose val itemId: String,
    @SerializedName("checkclinicsettings")
    @Expose val checkClinicSettings: Int = 0,
    @SerializedName("patientid")
    @Expose val patientId: String
)
