/*
 * Click listener that dismisses the given dialog; every mode value, including unknown ones, makes
 * the same dismiss call.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog

class AlertDialogDismissListener(private val dialog: AlertDialog, private val mode: Int) : View.OnClickListener {
    override fun onClick(v : View?) {
        when (mode) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
