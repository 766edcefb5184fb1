package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One row of the ophthalmic table of a saved prescription: a parameter with the right- and
 * left-eye values.
 */
data class OphthalTableRows(
    @Expose @SerializedName("parameter") val parameter: String? = null,
    @Expose @SerializedName("righteye") val rightEye: String? = null,
    @Expose @SerializedName("lefteye") val leftEye: String? = null
)
