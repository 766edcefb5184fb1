/*
 * Alternate edit-profile response with one mutable personalDetails field, which callers may
 * reassign after parsing.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DoctorEditProfileResponseNew(
    @Expose
    @SerializedName("personalDetails")
    var personalDetails: PersonalDetails?
)
