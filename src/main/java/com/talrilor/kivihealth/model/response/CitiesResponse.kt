/*
 * Wraps the list of cities read from the JSON key "cities"; the list is null when that key is
 * absent.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.City

data class CitiesResponse (
    @SerializedName("cities")
    @Expose
    val cities: List<City>?)
