/*
 * Names a referrer by id, name and contact number.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key stays null.
 */
data class ReferredBy(
        @SerializedName("id")
        @Expose
        var id: String? = null,
        @SerializedName("name")
        @Expose
        var name: String? = null,
        @SerializedName("contactno")
        @Expose
        var contactNo: String? = null
)
