/*
 * Holds the option lists for dosages, timing, notes and frequency. Each is read by Gson from its
 * own JSON key and is nullable.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Types(
        @Expose @SerializedName("dosages") val dosages: ArrayList<String>?,
        @Expose @SerializedName("when") val whens: ArrayList<String>?,
        @Expose @SerializedName("notes") val notes: ArrayList<String>?,
        @Expose @SerializedName("frequency") val frequency: ArrayList<String>?
)
