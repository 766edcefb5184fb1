/*
 * Holds the "medicines" array of Medicine objects; medicines is null when the JSON lacks that key.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.data.db.model.prescription.Medicine

data class MedicineSuggestionResponse(
    @Expose
    @SerializedName("medicines")
    val medicines: List<Medicine>?=null
)
