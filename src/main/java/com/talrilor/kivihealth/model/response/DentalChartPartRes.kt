/*
 * Holds the dentalCharts list read from JSON; the list is nullable.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DentalChartPartRes(
    @SerializedName("dentalCharts")
    @Expose
    var dentalCharts: ArrayList<DentalChartItem>?
)
