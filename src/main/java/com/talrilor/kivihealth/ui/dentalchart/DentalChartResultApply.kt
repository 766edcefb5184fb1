/*
 * Passes a network result unchanged to the chart view model's result callback, on the calling
 * thread.
 */
package com.talrilor.kivihealth.ui.dentalchart

import com.talrilor.kivihealth.network.Resource

internal fun applyDentalChartResult(
    viewModel: DentalChartViewModel,
    result: Resource<*>
) {
    viewModel.updateResultCallback(result)
}
