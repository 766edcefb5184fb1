/*
 * Reads the disablebtns key into one Boolean, which stays false when the key is absent.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TeleCaseAcceptResponse(
    @Expose
    @SerializedName("disablebtns")
    var disablebtns: Boolean
)
