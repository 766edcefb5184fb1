/*
 * Dialog dismiss listener whose mode picks the reaction: mode 0 finishes DeviceHomePageActivity,
 * modes 1 and 2 reset an invoice category dialog, and any other mode defers to
 * MeasurementFragment.handleDismiss.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import com.velnovel.MeasurementFragment
import com.velnovel.device.DeviceHomePageActivity
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoiceCategoryDeleteDialog
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoiceCategoryEditDialog

class DismissCallbackListener(private val target: View.OnCreateContextMenuListener, private val mode: Int) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        // target must be the type its mode expects, or the cast throws ClassCastException.
        when (mode) {
            0 -> (target as DeviceHomePageActivity).finish()
            1 -> (target as InvoiceCategoryDeleteDialog).selectedIndex = -1
            // The edit dialog also clears categoryName, unlike the delete dialog in mode 1.
            2 -> ((target as (InvoiceCategoryEditDialog))).let {
                it.selectedIndex = -1
                it.categoryName = ""
            }
            else -> MeasurementFragment.handleDismiss(target as MeasurementFragment, dialog)
        }
    }
}
