/*
 * Request body sent as JSON, carrying a chart id, the current and treatment tooth maps under the
 * same keys DentalChartItem reads, and the primary-teeth flag.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DentalChartReq(
    @SerializedName("id")
    @Expose
    private val id: String?,

    @SerializedName("currentchartcontent")
    @Expose
    private val currentChartContent: Map<String, DentalViewMapItem>,

    @SerializedName("treatmentchartcontent")
    @Expose
    private val treatmentChartContent: Map<String, DentalViewMapItem>,

    @SerializedName("primaryteeth")
    @Expose
    private val isPrimaryTooth: Boolean
)
