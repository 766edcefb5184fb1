/*
 * Holds the record Gson reads from a JSON object with id, doctor, clinic, fromDate and toDate
 * keys, all kept as text.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The fields are non-null Strings, but Gson sets them by reflection, so a missing JSON key can
 * still leave one null.
 */
data class VerificationSaveUnAvailablityResponse(

        @SerializedName("id")
        @Expose
        val id: String,

        @SerializedName("doctor")
        @Expose
        val doctor: String,

        @SerializedName("clinic")
        @Expose
        val clinic: String,

        @SerializedName("fromDate")
        @Expose
        val fromDate: String,

        @SerializedName("toDate")
        @Expose
        val toDate: String
)
