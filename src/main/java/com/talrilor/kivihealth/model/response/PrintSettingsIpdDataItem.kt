/*
 * Holds one Gson-mapped print settings entry: each of its five properties defaults to null, so a
 * key missing from the JSON stays null, and only value can be reassigned later.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrintSettingsIpdDataItem (
    @field:Expose
    @field:SerializedName("field")
    val field: String? = null,

    @field:Expose
    @field:SerializedName("value")
    var value: String? = null,

    @field:Expose
    @field:SerializedName("title")
    val title: String? = null,

    @field:Expose
    @field:SerializedName("enabled")
    val enabled: Boolean? = null,

    @field:Expose
    @field:SerializedName("rowId")
    val rowId: String? = null
)
