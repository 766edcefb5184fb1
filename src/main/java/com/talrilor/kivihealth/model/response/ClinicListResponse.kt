/*
 * Wraps a clinic list that Gson reads from the cliniclist key; it stays null when that key is
 * missing.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.Clinic

data class ClinicListResponse(
    @SerializedName("cliniclist")
    @Expose
    var clinicList: ArrayList<Clinic>? = null
)
