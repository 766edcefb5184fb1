/*
 * Carries the pannumber string from a JSON response, which stays null when the key is absent.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PanCardResponse(
    @SerializedName("pannumber")
    @Expose
    var panNumber: String? = null,
)
