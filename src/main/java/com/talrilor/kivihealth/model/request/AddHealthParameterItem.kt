/*
 * Describes one health parameter by name, category, unit and range, and is sent as the nested
 * parameter object of AddHealthParameterRequest.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The minimum and maximum are strings, so nothing here checks that they are numeric or that the
 * minimum does not exceed the maximum.
 */
data class AddHealthParameterItem(
    @SerializedName("parametermaximumvalue")
    @Expose
    val parametermaximumvalue: String?,
    @SerializedName("parametername")
    @Expose
    val parametername: String?,
    @SerializedName("parametercategory")
    @Expose
    val parametercategory: String?,
    @SerializedName("parameterunit")
    @Expose
    val parameterunit: String?,
    @SerializedName("parameterminimumvalue")
    @Expose
    val parameterminimumvalue: String?,
)
