/*
 * Appointment counts from the dashboard reply, kept as strings: the total and the cancelled
 * number.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DashBoardItemAppointment(
    @Expose @SerializedName("total") var total: String,
    @Expose @SerializedName("cancelled") var cancelled: String
)
