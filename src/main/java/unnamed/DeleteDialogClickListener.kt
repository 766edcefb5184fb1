/*
 * Handles the two buttons of an invoice category delete dialog. Mode 0 only dismisses it; any
 * other mode first publishes a one-shot event carrying the dialog's position, then dismisses.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoiceCategoryDeleteDialog
import com.talrilor.kivihealth.utils.SingleEvent

class DeleteDialogClickListener : View.OnClickListener {

    val dialog: InvoiceCategoryDeleteDialog
    val mode: Int

    constructor(dialog: InvoiceCategoryDeleteDialog, mode: Int) {
        this.dialog = dialog
        this.mode = mode
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (dialog.lazyAction.value as MutableLiveData<Any?>).value = SingleEvent(dialog.position)
                dialog.dismiss()
            }
        }
    }
}
