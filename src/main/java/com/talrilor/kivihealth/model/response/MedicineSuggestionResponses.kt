/*
 * Holds the "medicines" suggestion items; the list defaults to empty when that key is absent.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MedicineSuggestionResponses(
    @Expose
    @SerializedName("medicines")
    val medicines: ArrayList<MedicineSuggestionResponseItem> = arrayListOf()
)
