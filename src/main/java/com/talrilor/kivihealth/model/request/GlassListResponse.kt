/*
 * Wraps the JSON "glasslist" array; the list and its entries may be null.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GlassListResponse(
    @Expose
    @SerializedName("glasslist")
    var glassList: MutableList<Glass?>? = null
)
