package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An H & E template of the prescription pad, picked and searched by title; a picked one is selected.
 */
data class HneTemplate(
    @Expose @SerializedName("id") val id: String = "",
    @Expose @SerializedName("title") val title: String = "",
    @Expose @SerializedName("description") val description: String = "",
    @Expose @SerializedName("isSelected") var isSelected: Boolean = false
)
