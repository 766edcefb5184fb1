package com.talrilor.kivihealth.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Insurance claim details of an IPD bill, copied into the invoice.
 */
@Parcelize
data class MediclaimInfoResponse(
    @Expose @SerializedName("insuranceName") val insuranceName: String? = null,
    @Expose @SerializedName("policyNumber") val policyNumber: String? = null,
    @Expose @SerializedName("tpaName") val tpaName: String? = null,
    @Expose @SerializedName("claimNumber") val claimNumber: String? = null,
    @Expose @SerializedName("mediClaimCardNumber") val mediClaimCardNumber: String? = null
) : Parcelable
