package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Instructions is a nullable Boolean, so an absent value stays distinct from false.
 */
data class MedicineInstructions(
    @Expose
    @SerializedName("language")
    val language:String?="",
    @Expose
    @SerializedName("instructions")
    val instructions:Boolean?=null
): Serializable
