/*
 * Groups a clinic's basic details, charges, location and timings into one object, which
 * SignUpRequest nests under the key clinicDetails.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All four fields are private and have no defaults, so each must be passed to the constructor,
 * though any of them may be null.
 */
data class SignUpClinicDetails(
    @Expose
    @SerializedName("basicDetails")
    private var basicDetails: SignUpBasicDetails?,

    @Expose
    @SerializedName("charges")
    private var charges: SignUpCharges?,

    @Expose
    @SerializedName("location")
    private var location: SignUpLocation?,

    @Expose
    @SerializedName("timings")
    private var timings: SignUpTiming?
)
