/*
 * Holds three agreement strings for a doctor, each mapped to its own JSON key, nullable and null
 * by default, so any of them may be absent.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DoctorTermsAndConditions(
    @SerializedName("nmsconsultationagreement")
    @Expose
    var nmsConsultationAgreement: String? = null,

    @SerializedName("kiviagreement")
    @Expose
    var kiviagreement: String? = null,

    @SerializedName("jhhconsultationagreement")
    @Expose
    var jhhConsultationAgreement: String? = null)
