/*
 * Gson model for a follow-up appointment, combining a ConsultingDoctor from the response models
 * with scheduling details and a reason.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.response.ConsultingDoctor

/**
 * Unlike most request models, its JSON keys are camelCase, as in consultingDoctor. Duration, date
 * and time are plain strings with no format checked.
 */
data class FollowUpAppointment(

    @SerializedName("consultingDoctor")
    @Expose
    var consultingDoctor: ConsultingDoctor? = null,

    @SerializedName("duration")
    @Expose
    var duration: String? = null,

    @SerializedName("date")
    @Expose
    var date: String? = null,

    @SerializedName("time")
    @Expose
    var time: String? = null,

    @SerializedName("reason")
    @Expose
    var reason: String? = null
) {
    /**
     * Logs the nested doctor through ConsultingDoctor's own toString.
     */
    override fun toString(): String {
        return "FollowUpAppointment(consultingDoctor=$consultingDoctor, duration=$duration, date=$date, time=$time, reason=$reason)"
    }
}
