package com.talrilor.kivihealth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**Model to hold complaint details */
data class Complaints(
    @SerializedName("complaintName")
    @Expose
    var complaintName: String,
    @SerializedName("severity")
    @Expose
    var severity: String?,
    @SerializedName("duration")
    @Expose
    var duration: String?
) : Serializable
