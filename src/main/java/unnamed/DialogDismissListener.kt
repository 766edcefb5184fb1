/*
 * Click listener for a dialog: variants 0 to 3 only dismiss it, and any other value hands the
 * dialog and clicked view to MeasurementFragment.onDialogClick.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.velnovel.MeasurementFragment

class DialogDismissListener(val dialog: Dialog, val variant: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0, 1, 2, 3 -> {
                dialog.dismiss()
            }

            else -> {
                MeasurementFragment.onDialogClick(dialog, v)
            }
        }
    }
}
