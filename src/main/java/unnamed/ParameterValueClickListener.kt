/*
 * Click listener on a parameter value row: mode 0 opens an edit dialog for the point, and any
 * other mode opens a delete confirmation. In both cases the row's view holder becomes the dialog's
 * listener.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.dialog.AddChartValueFragmentDialog
import com.talrilor.kivihealth.dialog.ConfirmFragmentDialog
import com.talrilor.kivihealth.model.response.ParameterValueListData
import com.talrilor.kivihealth.ui.healthparameter.updateparameter.UpdateParametersAdapter

class ParameterValueClickListener(
    private val data: ParameterValueListData,
    private val holder: UpdateParametersAdapter.VersionViewHolder,
    private val adapter: UpdateParametersAdapter,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The edit dialog is built only when xPoint and its time are present, with a
                // missing date falling back to 0L; otherwise dialogFragment is null and the safe
                // calls skip showing anything.
                val dialogFragment = if (data.xPoint != null && data.xPoint?.time != null)
                    AddChartValueFragmentDialog(
                        data.pointId,
                        data.xPoint?.date ?: 0L,
                        (data.xPoint?.time)!!,
                        "edit_parameter_value", adapter.parameterData ?: ""
                    )
                else null
                dialogFragment?.listener = holder
                dialogFragment?.show(
                    adapter.fragmentManager,
                    "edit_parameter_value"
                )
            }
            else -> {
                val dialogFragment =
                    ConfirmFragmentDialog("parameter_value_delete", data.pointId)
                dialogFragment.listener = holder
                // Both dialogs are shown through the adapter's fragmentManager, with their action
                // string as the fragment tag.
                dialogFragment.show(adapter.fragmentManager, "parameter_value_delete")
            }
        }
    }
}
