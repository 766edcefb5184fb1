/*
 * Holds one titled plan group with an enabled flag and a nullable list of Setting controls, filled
 * by Gson from the JSON keys title, enabled and controls.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TreatmentPlans(
    @Expose
    @SerializedName("title")
    private var title: String?,
    @Expose
    @SerializedName("enabled")
    private var enabled: Boolean,
    @Expose
    @SerializedName("controls")
    var controls: ArrayList<Setting>?
)
