package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A subscription offer: the package it sells.
 */
data class Offers(
    @Expose @SerializedName("packages") val packages: Packages? = null
)
