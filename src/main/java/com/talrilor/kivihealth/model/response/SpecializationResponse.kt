/*
 * Wraps the nullable specialization array, where each element is a Specialization with its own
 * defaults.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpecializationResponse(
    @Expose
    @SerializedName("specialization")
    var specialization: ArrayList<Specialization>?
)
