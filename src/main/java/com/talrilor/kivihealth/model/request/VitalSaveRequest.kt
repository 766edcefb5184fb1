/*
 * Holds one vital's id, title and value as nullable Strings, each written by Gson under its
 * SerializedName key.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VitalSaveRequest(
    @SerializedName("id")
    @Expose
    var id: String?,
    @SerializedName("value")
    @Expose
    var value: String?,
    @SerializedName("title")
    @Expose
    var title: String?
)
