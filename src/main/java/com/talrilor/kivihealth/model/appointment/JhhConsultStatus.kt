/*
 * Carries a consult status reason as a nullable id and a nullable text, both read from JSON.
 */
package com.talrilor.kivihealth.model.appointment

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class JhhConsultStatus(
    @SerializedName("reasonid") @Expose val reasonId: String?,
    @SerializedName("reasontext") @Expose val reasonText: String?
)
