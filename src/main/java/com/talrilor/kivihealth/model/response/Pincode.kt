package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.City

/**
 * What a pincode resolves to: its city and the areas under it.
 */
data class Pincode(
    @Expose @SerializedName("city") val city: City? = null,
    @Expose @SerializedName("area") val area: ArrayList<PincodeArea>? = null
)
