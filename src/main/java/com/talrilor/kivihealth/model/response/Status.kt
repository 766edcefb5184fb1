/*
 * Wraps a single nullable Document read from the document key.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Status(
    @Expose
    @SerializedName("document")
    var document: Document?
)
