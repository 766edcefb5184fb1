/*
 * Wraps one AddParameterValueItem with clinic and patient ids. No field has a default, so all
 * three must be passed, though any may be null.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddParameterValueRequest(
    @Expose
    @SerializedName("clinicid")
    private var clinicId :String?,
    @Expose
    @SerializedName("patientid")
    private var patientId :String?,
    @Expose
    @SerializedName("parameter")
    private var parameter: AddParameterValueItem?
)
