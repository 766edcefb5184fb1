/*
 * Carries a folder name with its clinic id and an optional patient id; a null patientid is omitted
 * from the JSON by Gson's default settings.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddFolderRequest(
    @SerializedName("clinicid")
    @Expose
    val clinicid: String,
    @SerializedName("patientid")
    @Expose
    val patientid: String?,
    @SerializedName("foldername")
    @Expose
    val foldername: String
)
