package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The clinic's medicine templates.
 */
data class MedicinesTemplateResponse(
    @Expose @SerializedName("templates") val templates: ArrayList<MedicinesTemplate>? = null
)
