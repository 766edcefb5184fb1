/*
 * Pairs a clinic id with a Parameter under the keys clinicid and parameter, and both may be null.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvestigationAddParamRequest(
    @Expose
    @SerializedName("clinicid")
    var clinicId: String?,

    @Expose
    @SerializedName("parameter")
    val parameter: Parameter?
)
