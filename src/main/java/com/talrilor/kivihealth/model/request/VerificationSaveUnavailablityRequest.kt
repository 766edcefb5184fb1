/*
 * Holds the doctor, clinic and from and to dates of an unavailability entry, as Gson JSON keys.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null Strings with no defaults, so each one must be supplied.
 */
data class VerificationSaveUnavailablityRequest(
    @SerializedName("doctor")
    @Expose
    var doctor: String,
    @SerializedName("clinic")
    @Expose
    var clinic: String,
    @SerializedName("fromDate")
    @Expose
    var fromDate: String,
    @SerializedName("toDate")
    @Expose
    var toDate: String,
)
