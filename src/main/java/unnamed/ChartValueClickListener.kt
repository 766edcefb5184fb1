/*
 * Handles clicks in the add-chart-value dialog, with one listener type serving the save button and
 * both picker fields. The save path checks the value, date and time text in that order, shows a
 * toast and stops at the first empty one, then dismisses the dialog and reports to the dialog's
 * listener. It reports the date and time from the tags stored on those views, not from their shown
 * text. The picker paths pass the dialog to DateSetDispatcher or TimeSetListener, each with kind
 * 0.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.AddChartValueFragmentDialog
import com.talrilor.kivihealth.utils.KiviUtils

/**
 * kind 0 saves the value, 1 opens the date picker, and any other kind opens the time picker, which
 * is seeded from timeText.tag. Before a time is picked that tag is null, and toString() gives
 * "null".
 */
class ChartValueClickListener : View.OnClickListener {
    /**
     * Nullable, but onClick dereferences it with !!, so a listener built with a null dialog throws
     * on its first click.
     */
    private var dialog: AddChartValueFragmentDialog? = null
    private var kind: Int = 0

    constructor(dialog: AddChartValueFragmentDialog?, kind: Int) {
        this.kind = kind
        this.dialog = dialog
    }

    override fun onClick(v: View) {
        val dialog = this.dialog!!
        when (kind) {
            0 -> {
                // The date and time checks run only when a value is present, and each returns
                // after its toast, so one click shows at most one toast.
                if (TextViewFormatter.getTextLength(dialog.valueText) == 0) {
                    Toast.makeText(
                        dialog.requireActivity(),
                        dialog.resources.getString(R.string.enter_parameter_value),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    if (TextViewFormatter.getTextLength(dialog.dateText) == 0) {
                        Toast.makeText(
                            dialog.requireActivity(),
                            dialog.resources.getString(R.string.enter_parameter_date),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        return
                    }
                    if (TextViewFormatter.getTextLength(dialog.timeText) == 0) {
                        Toast.makeText(
                            dialog.requireActivity(),
                            dialog.resources.getString(R.string.enter_parameter_time),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        return
                    }
                    // The dialog is dismissed before the tag check, so when all three texts are
                    // filled but a tag is null it closes without reporting anything.
                    dialog.dismiss()
                    if (dialog.dateText.tag != null && dialog.timeText.tag != null) {
                        val listener = dialog.listener
                        if (listener != null) {
                            // Nothing is reported when the dialog has no listener, although it has
                            // already been dismissed.
                            listener.onValueAdded(
                                dialog.chartId,
                                dialog.valueText.text.toString(),
                                dialog.dateText.tag.toString(),
                                dialog.timeText.tag.toString()
                            )
                        }
                    }
                }
            }

            // The date picker receives an empty string as its initial value, while the time picker
            // below is seeded from the time tag.
            1 -> KiviUtils.showDatePicker(
                dialog.requireActivity(),
                "",
                DateSetDispatcher(dialog, 0)
            )

            else -> KiviUtils.showTimePicker(
                dialog.requireActivity(),
                dialog.timeText.tag.toString(),
                TimeSetListener(dialog, 0)
            )
        }
    }
}
