/*
 * Reports the result of a subscription check: the subscription record, the days remaining and a
 * status, all nullable. daysRemaining arrives as a string, so callers must convert it before doing
 * any arithmetic.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.Subscription

data class CheckSubscriptionResponse(
    @SerializedName("subscription")
    @Expose
    val subscription: Subscription?,

    @SerializedName("daysRemaining")
    @Expose
    val daysRemaining: String?,

    @SerializedName("status")
    @Expose
    val status: String?
)
