/*
 * Maps a JSON object whose only url field may be null.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FetchS3Response(
    @Expose
    @SerializedName("url")
    val url: String?
)
