/*
 * Identifies a chat participant by a required userId, with an optional display name and image
 * string under the same JSON keys.
 */
package com.talrilor.kivihealth.model.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChatUser(
    @Expose
    @SerializedName("userId")
    val userId: String,

    @Expose
    @SerializedName("userName")
    val userName: String?,

    @Expose
    @SerializedName("userImage")
    val userImage: String?
)
