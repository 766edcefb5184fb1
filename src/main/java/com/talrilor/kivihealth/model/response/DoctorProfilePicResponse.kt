/*
 * Wraps the files array, which is null rather than empty when the key is missing.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DoctorProfilePicResponse(
    @Expose
    @SerializedName("files")
    val files: ArrayList<DoctorProfilePicFiles>?
)
