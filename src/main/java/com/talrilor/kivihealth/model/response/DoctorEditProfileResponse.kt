/*
 * Top-level edit-profile response wrapping the nested doctor object, a forceupdate integer and
 * terms-and-conditions data whose type comes from the model.request package.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.request.DoctorTermsAndConditions

data class DoctorEditProfileResponse(
    @Expose
    @SerializedName("doctor")
    val doctor: DoctorEditProfileDoctor?,
    @Expose
    @SerializedName("forceupdate")
    val forceUpdate: Int,

    @Expose
    @SerializedName("doctorsTermsAndConditions")
    val doctorTermsAndConditions: DoctorTermsAndConditions?
)
