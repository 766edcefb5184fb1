/*
 * Request body that pairs a live id with an email address, sent as liveid and email; either one
 * may be null.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AttachmentPatientDetail(
    @SerializedName("liveid")
    @Expose
    private val liveId: String?,
    @SerializedName("email")
    @Expose
    private val email: String?
)
