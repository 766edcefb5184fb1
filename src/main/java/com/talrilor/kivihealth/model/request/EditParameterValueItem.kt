/*
 * One health parameter reading to edit: an integer value, a time and a date as Long values, and
 * the inputparameterid of the stored entry; every field defaults to 0.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EditParameterValueItem(
        @SerializedName("parametervalue") @Expose var parametervalue: Int = 0,
        @SerializedName("parametertime") @Expose var parametertime: Long = 0,
        @SerializedName("parameterdate") @Expose var parameterdate: Long = 0,
        @SerializedName("inputparameterid") @Expose var inputparameterid: Int = 0,
)
