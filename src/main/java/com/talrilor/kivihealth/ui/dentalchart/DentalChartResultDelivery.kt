/*
 * Switches to the main dispatcher, then passes a network result to the chart view model's result
 * callback.
 */
package com.talrilor.kivihealth.ui.dentalchart

import com.talrilor.kivihealth.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deliverDentalChartResult(
    viewModel: DentalChartViewModel,
    result: Resource<*>
) = withContext(Dispatchers.Main) {
    viewModel.updateResultCallback(result)
}
