/*
 * Payload for a Slack notification about a new sign-up, holding one attachment, a bot name, a
 * channel and a message.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SlackNotificationRequest(
    @Expose
    @SerializedName("attachments")
    var attachments: SlackNotificationAttachmentsRequest? = null,

    @Expose
    @SerializedName("bot_name")
    var bot_name: String? = null,

    @Expose
    @SerializedName("channel")
    private var channel: String? = null,

    @Expose
    @SerializedName("message")
    private var message: String? = null
) {
    /**
     * channel is private and starts as null, and it stays null until this method is called.
     */
    fun setChannel() {
        channel = "doctor-signup"
    }

    /**
     * Sets the fixed sign-up message text; like setChannel, it takes no parameter, so the text
     * cannot be chosen per call.
     */
    fun setMessage() {
        message = "New SignUp - Android"
    }
}
