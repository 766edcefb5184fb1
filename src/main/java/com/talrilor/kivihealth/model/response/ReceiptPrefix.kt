/*
 * One configurable receipt field from the server: its key, value, display title and whether it is
 * enabled.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReceiptPrefix (
        @Expose
        @SerializedName("field")
        val field : String,
        @Expose
        @SerializedName("value")
        val value : String,
        @Expose
        @SerializedName("title")
        val title : String,
        @Expose
        @SerializedName("enabled")
        val enabled : Boolean
)
