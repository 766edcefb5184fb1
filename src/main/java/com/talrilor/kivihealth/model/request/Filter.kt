/*
 * Gson filter object that pairs an appointment status with an appointment type, both optional
 * strings.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, and any string value is accepted.
 */
data class Filter(

    @SerializedName("status")
    @Expose
    var status: String? = null,

    @SerializedName("appointmenttype")
    @Expose
    var appointmentType: String? = null

) {
    /**
     * Text for logging only.
     */
    override fun toString(): String {
        return "Filter(status=$status, appointmenttype=$appointmentType)"
    }
}
