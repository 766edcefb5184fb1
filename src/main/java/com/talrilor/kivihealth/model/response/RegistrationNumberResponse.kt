/*
 * Groups the details returned for a registration number: MRN details, front and back identity,
 * education qualification and other data. Each is a nullable object under its own JSON key.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegistrationNumberResponse(
        @Expose
        @SerializedName("mrndetails")
        val mrnDetails: MRNDetails?,
        @Expose
        @SerializedName("identity")
        val identity: Identity?,
        @Expose
        @SerializedName("identityBack")
        val identityBack: Identity?,
        @Expose
        @SerializedName("education")
        val eduQualification: EduQualification?,
        @Expose
        @SerializedName("others")
        val others: OtherData?)
