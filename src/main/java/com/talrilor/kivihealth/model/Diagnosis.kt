package com.talrilor.kivihealth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**Model to hold Diagnosis Details */
data class Diagnosis(
    @SerializedName("diagnosisName")
    @Expose
    var diagnosisName: String
)
