/*
 * A Gson-parsed reply that carries one integer, read from the JSON key id.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateTreatmentResponse(
    @Expose @SerializedName("id") var id: Int
)
