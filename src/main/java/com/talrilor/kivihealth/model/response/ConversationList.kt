/*
 * Holds one Gson-parsed conversation record: a clinic id, an integer doctor id and a nullable list
 * of chat entries.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConversationList(
    @Expose @SerializedName("clinicid") var clinicid: String?,
    @Expose @SerializedName("doctorid") var doctorid: Int,
    @Expose @SerializedName("chatdata") var chatdata: ArrayList<ConversationChatdata>?
)
