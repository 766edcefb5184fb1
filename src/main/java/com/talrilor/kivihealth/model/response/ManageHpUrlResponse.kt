package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Where the doctor manages HealthPatri patients: a status text ("success") and the page to open.
 */
data class ManageHpUrlResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("navUrl") val navUrl: String? = null
)
