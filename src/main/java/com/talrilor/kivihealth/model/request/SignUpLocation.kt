/*
 * Clinic address, city and area id, nested as location in SignUpClinicDetails.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * area_id keeps the JSON key's spelling as its property name, and it is held as a string, not a
 * number.
 */
data class SignUpLocation(
    @Expose
    @SerializedName("address")
    var address: String? = null,
    @Expose
    @SerializedName("city")
    var city: String? = null,
    @Expose
    @SerializedName("area_id")
    var area_id: String? = null
)
