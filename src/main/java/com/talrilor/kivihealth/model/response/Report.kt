/*
 * One report entry whose id, name and value are nullable mutable strings that callers may change
 * after parsing.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Report (
        @SerializedName("id")
        @Expose
        var id: String?,
        @SerializedName("name")
        @Expose
        var name: String?,
        @SerializedName("value")
        @Expose
        var value: String?
)
