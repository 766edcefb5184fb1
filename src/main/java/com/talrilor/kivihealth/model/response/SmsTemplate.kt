/*
 * Maps a stored SMS template and renames some JSON keys on the Kotlin side: id becomes liveId, and
 * isdeleted becomes the Int templateDeleted.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SmsTemplate(
    @Expose
    @SerializedName("id")
    var liveId: String,
    @Expose
    @SerializedName("templatename")
    var templateName: String?,
    @Expose
    @SerializedName("templatecontent")
    var templateContent: String?,
    @Expose
    @SerializedName("clinicid")
    var clinicId: String?,
    @Expose
    @SerializedName("isdeleted")
    var templateDeleted: Int
)
