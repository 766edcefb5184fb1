/*
 * Holds a single fileUrl string parsed from a JSON response.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DentalChartRes(
    @SerializedName("fileUrl")
    @Expose
    private var fileUrl: String
)
