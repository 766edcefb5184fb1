package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A chat message as the socket and the chat history send it; a file message carries its link in
 * url. createtimestamp is in seconds.
 */
class MessageResponse {
    @Expose @SerializedName("id") var id: String? = null
    @Expose @SerializedName("message") var message: String? = null
    @Expose @SerializedName("url") var url: String? = null
    @Expose @SerializedName("filename") var filename: String? = null
    @Expose @SerializedName("messagetype") var messagetype: String? = null
    @Expose @SerializedName("createtimestamp") var createtimestamp: Long? = null
    @Expose @SerializedName("fromuser") var fromuser: String? = null
    @Expose @SerializedName("touser") var touser: String? = null

    /** The link of a file message, else the text. */
    val urlOrMessage: String?
        get() = if (url.isNullOrEmpty()) message else url
}
