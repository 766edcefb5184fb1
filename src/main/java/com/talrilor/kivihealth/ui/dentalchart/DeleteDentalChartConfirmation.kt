/*
 * A callback that, given a chart id, has the fragment's view model delete that chart, passing
 * along the row position and item fixed at construction.
 */
package com.talrilor.kivihealth.ui.dentalchart

import androidx.lifecycle.viewModelScope

import com.talrilor.kivihealth.model.response.DentalChartViewItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteDentalChartConfirmation(
    private val fragment: DentalChartEnterFragment,
    private val position: Int,
    private val chartItem: DentalChartViewItem
) : (String?) -> Unit {

    override fun invoke(chartId: String?) {
        if (chartId == null) return
        val viewModel = fragment.viewModel
        // Nothing is started for a null chart id or while the view model has no patient id; the
        // patient id is only checked, not passed on.
        val patientId = viewModel.patientId ?: return
        // The launched job is marked loading; the delete request itself runs on Dispatchers.IO.
        viewModel.run { viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.deleteDentalChart(chartId, chartItem, position)
            }.loading() }
    }
}
