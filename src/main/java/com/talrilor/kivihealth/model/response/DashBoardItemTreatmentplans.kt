/*
 * Treatment plan counts kept as strings: the ongoing and completed numbers, read by Gson from
 * matching keys.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DashBoardItemTreatmentplans(
    @Expose @SerializedName("ongoing") var ongoing: String,
    @Expose @SerializedName("completed") var completed: String
)
