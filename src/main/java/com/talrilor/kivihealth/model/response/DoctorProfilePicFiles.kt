/*
 * One entry of the profile picture file list, holding a cache URL and a file URL.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DoctorProfilePicFiles(
    @Expose
    @SerializedName("cacheurl")
    val cacheurl: String?,
    @Expose
    @SerializedName("fileurl")
    val fileurl: String?
)
