/*
 * Pairs a clinic id with a raw JsonObject under "parameter", so whoever builds that object sets
 * the payload's shape.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvestigationDeleteRequest(
    @Expose
    @SerializedName("clinicid")
    var clinicId: String?,

    @Expose
    @SerializedName("parameter")
    val parameter: JsonObject?
)
