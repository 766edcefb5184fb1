/*
 * Body that adds specializations to the clinic identified by clinicid.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * fromplatform is a val that defaults to "android"; the list is written under the key
 * specialization and may be null.
 */
data class SpecializationAddRequest(
    @Expose
    @SerializedName("fromplatform")
    private val fromplatform: String = "android",

    @Expose
    @SerializedName("clinicid")
    private var clinicid: String?,

    @Expose
    @SerializedName("specialization")
    private var specializationAddRequestArrays: ArrayList<SpecializationAddRequestArray>?
)
