/*
 * A message's id, text, url and fileName are each nullable, so a message may fill any subset; Gson
 * maps each to a JSON key of the same name.
 */
package com.talrilor.kivihealth.model.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Message(
    @Expose
    @SerializedName("id")
    val id: String?,

    @Expose
    @SerializedName("text")
    val text: String?,

    @Expose
    @SerializedName("url")
    val url: String?,

    @Expose
    @SerializedName("fileName")
    val fileName: String?
)
