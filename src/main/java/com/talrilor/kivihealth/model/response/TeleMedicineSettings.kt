/*
 * Gson model for one set of tele-medicine settings: a days string, two from/to time-slot pairs,
 * Int flags for call, chat, video, in-clinic, on-request, prepaid and postpaid, plus duration,
 * price and a maximum appointment count.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON comes through as null and callers must
 * check before use; the flags are Ints, not Booleans, so their meaning rests on the numbers the
 * server sends.
 */
data class TeleMedicineSettings(

    @SerializedName("id")
    @Expose
    val id: Int?,

    @SerializedName("days")
    @Expose
    val days: String?,

    @SerializedName("timeslotfrom")
    @Expose
    val timeSlotFrom: String?,

    @SerializedName("timeslotto")
    @Expose
    val timeSlotTo: String?,

    @SerializedName("timeslotfrom2")
    @Expose
    val timeSlotFrom2: String?,

    @SerializedName("timeslotto2")
    @Expose
    val timeSlotTo2: String?,

    @SerializedName("isonrequest")
    @Expose
    val isOnRequest: Int?,

    @SerializedName("forcall")
    @Expose
    val forCall: Int?,

    @SerializedName("forchat")
    @Expose
    val forChat: Int?,

    @SerializedName("forvideo")
    @Expose
    val forVideo: Int?,

    @SerializedName("duration") @Expose
    val duration: Int?,

    @SerializedName("inclinic")
    @Expose
    val inClinic: Int?,

    @SerializedName("price")
    @Expose
    val price: Int?,

    @SerializedName("maximumAppointment")
    @Expose
    val maximumAppointment: Int?,

    @SerializedName("prepaid")
    @Expose
    val prepaid: Int?,

    @SerializedName("postpaid")
    @Expose
    val postpaid: Int?,
)
