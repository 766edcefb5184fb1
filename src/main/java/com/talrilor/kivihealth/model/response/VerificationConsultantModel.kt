/*
 * Gathers in-clinic and premium entries, both typed as InClinicData, plus unavailability periods
 * and whether the agreement was accepted.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerificationConsultantModel(
    @Expose @SerializedName("inclinic") val inClinicList: ArrayList<InClinicData>,
    @Expose @SerializedName("premium") val premium: ArrayList<InClinicData>,
    @Expose @SerializedName("unavailability") val unAvailability: ArrayList<UnAvailability>,
    @Expose @SerializedName("agreementaccepted") val agreementAccepted: Boolean
)
