/*
 * Request body that sends a single, non-null city id under the key cityid.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AreaRequest(
    @SerializedName("cityid")
    @Expose
    private val cityId: String
)
