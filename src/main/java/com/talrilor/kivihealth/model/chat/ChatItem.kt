/*
 * One chat entry holding its sender, ChatType, ChatSource, an optional Message, a date string with
 * a numeric stamp, and the from and to user ids, each under a matching JSON key.
 */
package com.talrilor.kivihealth.model.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.utils.ChatSource
import com.talrilor.kivihealth.utils.ChatType

/**
 * Only the two position flags are var with false defaults, so they can be set after construction;
 * every other field must be passed in.
 */
data class ChatItem(
    @Expose
    @SerializedName("user")
    val user: ChatUser,

    @Expose
    @SerializedName("chatType")
    val chatType: ChatType,

    @Expose
    @SerializedName("chatSource")
    val chatSource: ChatSource,

    @Expose
    @SerializedName("message")
    val message: Message?,

    @Expose
    @SerializedName("date")
    val date: String,

    @Expose
    @SerializedName("dateStamp")
    val dateStamp: Long,

    @Expose
    @SerializedName("isFirstMessage")
    var isFirstMessage: Boolean=false,

    @Expose
    @SerializedName("isLastMessage")
    var isLastMessage: Boolean=false,


    @Expose
    @SerializedName("toUserId")
    val toUserId: String?,

    @Expose
    @SerializedName("fromUserId")
    val fromUserId: String?)
