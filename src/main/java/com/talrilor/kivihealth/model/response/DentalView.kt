/*
 * Links a tooth id and an operation id to an optional color. The private fill flag still counts in
 * the generated equals and hashCode.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DentalView(
    @SerializedName("isColorFill")
    @Expose
    private val isColorFill: Boolean,
    @SerializedName("color")
    @Expose
    val color: Int?,
    @SerializedName("toothId")
    @Expose
    val toothId: Int,
    @SerializedName("operationId")
    @Expose
    val operationId: Int
)
