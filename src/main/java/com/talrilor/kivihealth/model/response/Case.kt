/*
 * Describes one patient case or consultation request as Gson reads it from the server. It holds
 * the patient's identity and contact details, the requested channels, appointment and follow-up
 * data, and the acceptance or rejection timestamps. Every date and time stays a raw string, so
 * parsing happens wherever the values are used.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only timeStampAcceptedAt and patientAccepted are var, so they can be updated in place after
 * parsing. As data class properties they take part in equals and hashCode, so changing them
 * changes how the case compares and hashes.
 */
data class Case(
    @SerializedName("reason")
    @Expose
    val reason: String?,

    @SerializedName("fromplatform")
    @Expose
    val fromPlatForm: String?,

    @SerializedName("kivipatientid")
    @Expose
    val kiviPatientId: String?,

    @SerializedName("timestampacceptedat")
    @Expose
    var timeStampAcceptedAt: String?,

    @SerializedName("profilepic")
    @Expose
    val profilePic: String?,

    @SerializedName("sex")
    @Expose
    val sex: Int,

    @SerializedName("mobile")
    @Expose
    val mobile: String?,

    @SerializedName("netmedspatientid")
    @Expose
    val netmedsPatientId: String?,

    @SerializedName("timestampcreatedat")
    @Expose
    val timeStampCreatedAt: String?,

    @SerializedName("video")
    @Expose
    val video: Int,

    @SerializedName("consultationid")
    @Expose
    val consultationId: String?,

    @SerializedName("lastname")
    @Expose
    val lastName: String?,

    @SerializedName("call")
    @Expose
    val call: Int,

    @SerializedName("chat")
    @Expose
    val chat: Int,

    @SerializedName("name")
    @Expose
    val name: String?,

    @SerializedName("id")
    @Expose
    val id: String?,

    @SerializedName("email")
    @Expose
    val email: String?,

    @SerializedName("age")
    @Expose
    val age: String?,

    @SerializedName("appointmentdatetime")
    @Expose
    val appointmentDateTime: String?,

    @SerializedName("patientaccepted")
    @Expose
    var patientAccepted: String?,

    @SerializedName("patientacceptedat")
    @Expose
    val patientAcceptedAt: String?,

    @SerializedName("patientrejectedat")
    @Expose
    val patientRejectedAt: String?,

    @SerializedName("followup")
    @Expose
    val followUp: String?
)
