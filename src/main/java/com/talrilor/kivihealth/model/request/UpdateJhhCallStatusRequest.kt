/*
 * Gson request body that reports a call status for an appointment and caller.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateJhhCallStatusRequest private constructor(
        @SerializedName("usertype")
        @Expose
        private var userType: String?,

        @SerializedName("appointmentid")
        @Expose
        private var appointmentId: String?,

        @SerializedName("callerid")
        @Expose
        private var callerId: String?,

        @SerializedName("status")
        @Expose
        private var status: String?,
) {
    /**
     * Objects built through this constructor always have usertype "DOCTOR". The other fields may
     * be null, and Gson leaves null fields out by default.
     */
    constructor(appointmentId: String?, callerId: String?, status: String?) :
            this("DOCTOR", appointmentId, callerId, status)
}
