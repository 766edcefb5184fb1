/*
 * Maps file metadata: display name, S3 file name, S3 URL and upload time.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The types are non-null, but Gson can still leave them null when keys are missing.
 */
data class FileDetails(
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("s3filename")
    val s3filename: String,
    @Expose
    @SerializedName("s3url")
    val s3url: String,
    @Expose
    @SerializedName("uploadtime")
    val uploadtime: String
)
