/*
 * Carries a clinic's in-clinic consultation settings as a Gson request body, each property tied to
 * its JSON key. Every field, prices and times included, is a non-null String, so numbers travel as
 * text.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Two time ranges are sent: timeslotfrom/timeslotto and timeslotfrom2/timeslotto2.
 */
data class InClinicSettings(
    @Expose
    @SerializedName("days")
    var days: String,

    @Expose
    @SerializedName("duration")
    var duration: String,

    @Expose
    @SerializedName("followupprice")
    var followUpPrice: String,

    @Expose
    @SerializedName("isinclinic")
    var isInClinic: String,

    @Expose
    @SerializedName("maximumAppointment")
    var maximumAppointment: String,

    @Expose
    @SerializedName("price")
    var price: String,

    @Expose
    @SerializedName("timeslotfrom")
    var timeslotFrom: String,

    @Expose
    @SerializedName("timeslotfrom2")
    var timeslotFrom2: String,

    @Expose
    @SerializedName("timeslotto")
    var timeslotTo: String,

    @Expose
    @SerializedName("timeslotto2")
    var timeslotTo2: String
)
