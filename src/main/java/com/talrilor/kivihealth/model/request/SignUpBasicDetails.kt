/*
 * Clinic name and contact number, nested in SignUpClinicDetails as basicDetails and written by
 * Gson under the keys name and contactno.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SignUpBasicDetails(
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("contactno")
    var contactNo: String? = null
)
