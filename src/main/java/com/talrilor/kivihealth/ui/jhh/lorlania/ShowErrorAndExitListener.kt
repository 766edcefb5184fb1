package com.talrilor.kivihealth.ui.jhh.lorlania

import com.talrilor.kivihealth.dialog.ConfirmationDialog

/** The call screen's error dialog: OK closes the screen, unless it is already closing. */
class ShowErrorAndExitListener(private val activity: LorlaNiaVideoCallActivity) : ConfirmationDialog.OnOkClickListener {
    override fun onOkClick() {
        if (!activity.isFinishing) activity.finish()
    }
}
