/*
 * Describes one scheduled immunization period with its length in days, due and reminder dates as
 * raw strings, and a single attached dose rather than a list.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Vaccinesschedules(
        @Expose @SerializedName("period") val period: String?,
        @Expose @SerializedName("immunizationperiodindays") val immunizationperiodindays: Int,
        @Expose @SerializedName("duedate") val duedate: String?,
        @Expose @SerializedName("reminderdate") val reminderdate: String?,
        @Expose @SerializedName("vaccinedoses") val vaccinedoses: Vaccinedoses?
)
