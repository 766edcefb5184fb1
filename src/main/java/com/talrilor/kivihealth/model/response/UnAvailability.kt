/*
 * Holds one unavailability period as an id plus from and to dates, kept as raw JSON strings.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnAvailability(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("fromDate") val fromDate: String?,
    @Expose @SerializedName("toDate") val toDate: String?
)
