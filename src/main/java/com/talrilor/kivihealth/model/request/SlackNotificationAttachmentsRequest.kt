/*
 * One attachment of a Slack notification, carried as attachments in SlackNotificationRequest.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * color is private and null by default, so it holds a value only after setColor is called;
 * mrkdwn_in lists the fields that Slack should render as markdown.
 */
data class SlackNotificationAttachmentsRequest(
    @Expose
    @SerializedName("color")
    private var color: String? = null,

    @Expose
    @SerializedName("mrkdwn_in")
    var mrkDownIn: ArrayList<String>? = null,

    @Expose
    @SerializedName("text")
    var text: String? = null
) {
    // The attachment always uses the same fixed color.
    fun setColor() {
        color = "#46add0"
    }
}
