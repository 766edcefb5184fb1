package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The languages a doctor can list as spoken, each with its selected flag.
 */
data class LanguagesResponse(
    @Expose @SerializedName("languages") val languages: ArrayList<Languages>? = null
)
