/*
 * Holds a single isRegisteredDoctor flag read from JSON, false when not set.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EmailIdCheck (

    @Expose
    @SerializedName("isRegisteredDoctor")
    val isRegisteredDoctor: Boolean = false

)
