/*
 * Handles a two-argument callback from the add-dental-chart screen. When data is 0, it casts its
 * three captured values to the fragment, the tooth type and the selected item. It stores the
 * fracture data from the second argument in the view model, reapplies the menu selection for upper
 * or lower teeth, refreshes one adapter and closes the tooltip. The first argument is never read,
 * and every data value returns Unit.
 */
package unnamed

import com.talrilor.kivihealth.model.response.DentalContentItem
import com.talrilor.kivihealth.model.response.DentalViewItem
import com.talrilor.kivihealth.model.response.FractureToothData
import com.talrilor.kivihealth.ui.dentalchart.add.AddDentalChartFragment
import com.talrilor.kivihealth.ui.dentalchart.add.AddDentalChartViewModel
import com.talrilor.kivihealth.ui.dentalchart.add.ToothType

class DentalChartCallback(
    @JvmField
    val showError: Any?,
    @JvmField
    val onErrorClick: Any?,
    @JvmField
    val onClientSelected: Any?,
    @JvmField
    val flag: Int,
    @JvmField
    val data: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (data) {
            0 -> {
                // A null second argument skips the view-model update and the adapter refresh, but
                // the tooltip below is still closed.
                val fractureToothData = p1 as FractureToothData?
                val fragment = showError as AddDentalChartFragment
                val toothType = onErrorClick as ToothType
                // These casts run before the null check, so a captured value of the wrong type
                // throws ClassCastException even when no fracture data arrives.
                val selectedContentItem = onClientSelected as DentalViewItem

                fractureToothData?.let {
                    (fragment.viewModel as AddDentalChartViewModel).fractureToothData = it
                    (fragment.viewModel as AddDentalChartViewModel)
                        .applyMenuSelection(
                            toothType == ToothType.UPPER_TOOTH,
                            selectedContentItem as DentalContentItem,
                            null
                        )
                    // 1 refreshes the current condition list, anything else the treatment plan
                    if (flag == 1) {
                        fragment.currentConditionAdapter.notifyDataSetChanged()
                    } else {
                        fragment.treatmentPlanAdapter.notifyDataSetChanged()
                    }
                }
                fragment.tooltip?.close()
                return Unit
            }

        }
        return Unit
    }
}
