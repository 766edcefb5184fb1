package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to saving a prescription: the PDF made of it.
 */
data class NewPrescriptionResponse(
    @Expose @SerializedName("pdfurl") val pdfUrl: String? = null
)
