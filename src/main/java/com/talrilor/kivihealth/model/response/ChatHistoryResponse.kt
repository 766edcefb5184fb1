/*
 * Holds the chat messages found under the JSON key "chatdata".
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ChatHistoryResponse {
    @SerializedName("chatdata")
    @Expose
    val chatData: ArrayList<MessageResponse>? = null
}
