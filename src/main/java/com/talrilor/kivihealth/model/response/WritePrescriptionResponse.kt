/*
 * Holds the id from the JSON response; it stays 0 when the key is missing.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WritePrescriptionResponse(
    @SerializedName("id")
    @Expose
    var id: Int = 0
)
