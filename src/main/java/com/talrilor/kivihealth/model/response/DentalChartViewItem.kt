/*
 * Groups current-condition and treatment-plan lists of DentalViewItem entries together with a
 * DentalChartItem, each under its own JSON key.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DentalChartViewItem(
    @SerializedName("currentConditionList")
    @Expose
    val currentConditionList: ArrayList<DentalViewItem>,

    @SerializedName("treatmentPlanList")
    @Expose
    val treatmentPlanList: ArrayList<DentalViewItem>,

    @SerializedName("dentalChartItem")
    @Expose
    val dentalChartItem: DentalChartItem
)
