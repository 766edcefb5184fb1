/*
 * A single measured parameter value, sent inside AddParameterValueRequest.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * parameterTime and parameterDate default to 0 and are serialized even when unset. The String
 * fields default to null and are omitted.
 */
data class AddParameterValueItem(
    @Expose
    @SerializedName("parametervalue")
    var parameterValue :String?=null,
    @Expose
    @SerializedName("parameterid")
    var parameterId : String?=null,
    @Expose
    @SerializedName("parametertime")
    var parameterTime : Long = 0,
    @Expose
    @SerializedName("doctordefaultparameterid")
    var doctorDefaultParameterId : String?=null,
    @Expose
    @SerializedName("parameterdate")
    var parameterDate : Long = 0
)
