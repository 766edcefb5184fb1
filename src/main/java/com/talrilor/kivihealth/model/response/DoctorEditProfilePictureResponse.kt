/*
 * Describes a stored picture file: a numeric fileid kept as Long, with optional name, url and
 * thumbnail strings from JSON.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DoctorEditProfilePictureResponse(
    @Expose
    @SerializedName("fileid")
    val fileid: Long,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("url")
    val url: String?,
    @Expose
    @SerializedName("thumbnail")
    val thumbnail: String?
)
