/*
 * Saves the add or edit screen's two charts for a patient, then applies the server's result on the
 * main dispatcher.
 */
package com.talrilor.kivihealth.ui.dentalchart.add

import com.talrilor.kivihealth.model.response.DentalChartReq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addDentalChartRequest(
    viewModel: AddDentalChartViewModel,
    patientId: String
) {
    // Editing sends the loaded chart's id, or null if none is loaded; a new chart sends "0".
    val chartId = if (viewModel.isSelectionEnabled) {
        viewModel.dentalChartItem?.id
    } else {
        "0"
    }
    // true gives this list's fracture keys the "c-" prefix; the plan list below gets none.
    val conditionList = AddDentalChartViewModel.collectSelected(
        viewModel.currentConditionItems,
        true
    )
    val planList = AddDentalChartViewModel.collectSelected(
        viewModel.treatmentPlanItems,
        false
    )
    val request = DentalChartReq(chartId, conditionList, planList, viewModel.isSelectionMode)
    val result = viewModel.apiHelper.saveDentalChart(patientId, request)
    withContext(Dispatchers.Main) {
        applyAddDentalChartResult(viewModel, result)
    }
}
