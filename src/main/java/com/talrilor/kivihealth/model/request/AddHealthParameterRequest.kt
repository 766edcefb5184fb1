/*
 * Sends one AddHealthParameterItem as the nested parameter object, along with a clinic id and an
 * optional patient id.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * setasDefault is a String, so it is serialized as a JSON string rather than a boolean.
 */
data class AddHealthParameterRequest(
    @SerializedName("patientid")
    @Expose
    val patientId: String?,
    @SerializedName("clinicid")
    @Expose
    val clinicId: String,
    @SerializedName("setasdefault")
    @Expose
    val setasDefault: String,
    @SerializedName("parameter")
    @Expose
    val parameter: AddHealthParameterItem
)
