/*
 * Mutable request body for loading a patient's conversations. Every field defaults to null, so the
 * object can be built empty and filled in afterwards.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * These fields are public vars, unlike the private vals in the other requests, and the access
 * token travels in the body.
 */
data class AllPatientConversationRequest(
    @SerializedName("access_token")
    @Expose
    var access_token: String? = null,

    @SerializedName("clinicid")
    @Expose
    var clinicid: String? = null,

    @SerializedName("patientid")
    @Expose
    var patientid: String? = null,

    @SerializedName("consultationid")
    @Expose
    var consultationid: String? = null,

    @SerializedName("netmedspatientid")
    @Expose
    var netmedspatientid: String? = null

)
