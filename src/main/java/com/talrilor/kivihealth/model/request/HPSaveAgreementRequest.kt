/*
 * Request body for saving an agreement. All four values are nullable with no defaults, so every
 * caller must pass each one. expiredAt is sent unformatted.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HPSaveAgreementRequest(
    @Expose
    @SerializedName("patientid")
    val patientId: String?,
    @Expose
    @SerializedName("clinicid")
    val clinicId: String?,

    @Expose
    @SerializedName("doctorid")
    val doctorId: String?,
    @Expose
    @SerializedName("expiredat")
    val expiredAt: String?
)
