/*
 * Wraps the single token string from a JSON response, which is null when the key is absent.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OtpLoginResponse(
    @SerializedName("token")
    @Expose
    var token: String? = null,
)
