/*
 * Wraps a Glass value together with clinic and patient ids; all three are nullable, so Gson by
 * default leaves out whichever ones are null.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddGlassRequest(
    @SerializedName("clinicid")
    @Expose val clinicid: String?,
    @SerializedName("patientid")
    @Expose val patientid: String?,
    @SerializedName("glass")
    @Expose val glass: Glass?
)
