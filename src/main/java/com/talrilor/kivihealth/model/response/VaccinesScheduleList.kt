/*
 * Wraps the schedule entries Gson reads from the vaccinesschedules key; the list is nullable.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VaccinesScheduleList(@Expose @SerializedName("vaccinesschedules") val vaccinesschedules: ArrayList<Vaccinesschedules>?)
