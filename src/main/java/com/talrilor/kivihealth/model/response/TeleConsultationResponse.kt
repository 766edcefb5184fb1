/*
 * Gson model for the tele-consultation settings reply: it holds separate TeleMedicineSettings for
 * on-request and in-clinic modes, plus clinic timings, the agreement flag and unavailability
 * entries.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only agreementAccepted is non-null; the other fields come through as null when their keys are
 * missing.
 */
data class TeleConsultationResponse(

    @SerializedName("onreqsettings")
    @Expose
    val onReqSettings: TeleMedicineSettings?,

    @SerializedName("inclinicsettings")
    @Expose
    val inClinicSettings: TeleMedicineSettings?,

    @SerializedName("clinictimings") @Expose
    val clinicTiming: ClinicTiming?,

    @SerializedName("agreementaccepted")
    @Expose
    val agreementAccepted: Boolean,

    @SerializedName("unavailability")
    @Expose
    val unavailability: ArrayList<UnavailabilitySetting>?,

    )
