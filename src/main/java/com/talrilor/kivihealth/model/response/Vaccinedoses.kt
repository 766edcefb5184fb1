/*
 * Describes one vaccine dose from JSON: names, batch number, date and ids, with the taken flag
 * sent as an integer.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only batchno and isSelected are var, so only these two can change in place after parsing.
 */
data class Vaccinedoses(
        @Expose @SerializedName("dosename") val dosename: String?,
        @Expose @SerializedName("batchno") var batchno: String?,
        @Expose @SerializedName("administereddate") val administereddate: String?,
        @Expose @SerializedName("immunizationid") val immunizationid: Int,
        @Expose @SerializedName("vaccinename") val vaccinename: String?,
        @Expose @SerializedName("isdosetaken") val isdosetaken: Int,
        @Expose @SerializedName("isSelected") var isSelected:Boolean,
        @Expose @SerializedName("patientimmunizationid") val patientimmunizationid: Int
)
