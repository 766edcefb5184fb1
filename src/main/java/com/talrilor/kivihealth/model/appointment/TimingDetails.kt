/*
 * Holds an appointment's date, time and duration as raw strings under the same JSON keys; nothing
 * here parses or checks their format.
 */
package com.talrilor.kivihealth.model.appointment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TimingDetails(
        @Expose
        @SerializedName("date")
        var date: String? = null,

        @Expose
        @SerializedName("time")
        var time: String? = null,

        @Expose
        @SerializedName("duration")
        var duration: String? = null)
