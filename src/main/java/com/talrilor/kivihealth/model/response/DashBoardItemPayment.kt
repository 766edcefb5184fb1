/*
 * Payment figures kept as strings. The JSON key payment fills the field named received.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DashBoardItemPayment(
    @Expose @SerializedName("pending") var pending: String,
    @Expose @SerializedName("payment") var received: String
)
