/*
 * When the previous-prescriptions bottom sheet is shown, turns off cancel-on-outside-touch for A,
 * opens the sheet fully expanded and attaches a callback to its behavior. If the dialog has no
 * design_bottom_sheet view, the sheet is left untouched.
 */
package unnamed

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.ehr_new.prev_rx.PrevRxDialogFragment
import com.talrilor.kivihealth.ui.ehr_new.prev_rx.`PrevRxDialogFragment$onCreateDialog$1$1`

class PrevRxShowListener(
    val dialog: PrevRxDialogFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        val d = dialog.A
        d?.setCanceledOnTouchOutside(false)

        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetView = bottomSheetDialog.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )
        if (bottomSheetView != null) {
            val behavior = BottomSheetBehavior.from(bottomSheetView)
            // Expanded means the sheet opens at full height rather than at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val behavior2 = BottomSheetBehavior.from(bottomSheetView)
            behavior2.K = false
            val callback = `PrevRxDialogFragment$onCreateDialog$1$1`(behavior2)
            // The contains check keeps an equal callback from being added to X twice.
            if (!behavior2.X.contains(callback)) {
                behavior2.X.add(callback)
            }
        }
    }
}
