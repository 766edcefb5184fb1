/*
 * Maps the reply to a verification upload: a profile-update value of any JSON shape, plus optional
 * lists of uploaded experience and education entries.
 */
package com.talrilor.kivihealth.model

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.response.EducationUploadResponse
import com.talrilor.kivihealth.model.response.ExperienceUploadResponse

import java.util.ArrayList

/**
 * profileUpdate is typed Any?, so Gson fills it with a generic map, list, number or string. Both
 * lists default to null when built in Kotlin without them.
 */
@StabilityInferred(parameters = 0)
data class VerificationUploadCommonResponseModel(
    @SerializedName("profileUpdate") @Expose val profileUpdate: Any?,
    @SerializedName("experience") @Expose val experience: ArrayList<ExperienceUploadResponse>? = null,
    @SerializedName("education") @Expose val education: ArrayList<EducationUploadResponse>? = null
)
