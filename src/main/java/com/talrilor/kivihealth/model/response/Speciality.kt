/*
 * Wraps the nullable speciality array of SpecialityList items from a response.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Speciality(
    @Expose
    @SerializedName("speciality")
    var speciality: ArrayList<SpecialityList>?
)
