package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One language's instruction text for a medicine; null when the answer has none.
 */
data class MedicineInstructions(
    @Expose
    @SerializedName("language")
    val language:String?="",
    @Expose
    @SerializedName("instructions")
    val instructions:String?=null
): Serializable
