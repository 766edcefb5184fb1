/*
 * Holds one Gson-mapped verification payload whose seven nullable fields each take the JSON key of
 * the same name and map it to a response type from the response package. A single class can then
 * carry any of these sections: speciality, experience, education, institute, degree, profile data
 * or profile picture.
 */
package com.talrilor.kivihealth.model

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.response.DegreeListResponse
import com.talrilor.kivihealth.model.response.DoctorEditProfilePictureResponse
import com.talrilor.kivihealth.model.response.DoctorEditProfileResponseNew
import com.talrilor.kivihealth.model.response.EducationResponse
import com.talrilor.kivihealth.model.response.ExperienceResponse
import com.talrilor.kivihealth.model.response.InstitutesListRes
import com.talrilor.kivihealth.model.response.Speciality

/**
 * The constructor has no defaults, so any key missing from the JSON leaves its field null. Callers
 * must null-check whichever section they read.
 */
@StabilityInferred(parameters = 0)
data class VerificationCommonResponseModel(
    @SerializedName("speciality") @Expose val speciality: Speciality?,
    @SerializedName("experience") @Expose val experience: ExperienceResponse?,
    @SerializedName("education") @Expose val education: EducationResponse?,
    @SerializedName("institute") @Expose val institute: InstitutesListRes?,
    @SerializedName("degree") @Expose val degree: DegreeListResponse?,
    @SerializedName("profileData") @Expose val profileData: DoctorEditProfileResponseNew?,
    @SerializedName("profilePic") @Expose val profilePic: DoctorEditProfilePictureResponse?
)
