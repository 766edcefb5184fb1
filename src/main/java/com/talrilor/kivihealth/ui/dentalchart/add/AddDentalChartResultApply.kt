/*
 * Passes a save result unchanged to the add-chart view model's result callback.
 */
package com.talrilor.kivihealth.ui.dentalchart.add

import com.talrilor.kivihealth.network.Resource

internal fun applyAddDentalChartResult(
    viewModel: AddDentalChartViewModel,
    result: Resource<*>
) {
    viewModel.updateResultCallback(result)
}
