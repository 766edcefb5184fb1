/*
 * Holds a titled group with an enabled switch and a nullable list of Setting controls, read from
 * JSON.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EmailPatientSettings (

    @Expose
    @SerializedName("title")
    val title: String? = null,

    @Expose
    @SerializedName("enabled")
    val enabled: Boolean = false,

    @Expose
    @SerializedName("controls")
    val controls: ArrayList<Setting>? = null

)
