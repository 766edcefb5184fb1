/*
 * Holds the status and optional message that Gson parses from a server reply; message is nullable
 * because the reply may omit it.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.network.Status

data class AddFileResponse(
    @SerializedName("status")
    @Expose
    val status: Status,
    @SerializedName("message")
    @Expose
    val message: String?
)
