/*
 * Accept and reject handlers for the agreement dialog: each dismisses the dialog first and then
 * reports the choice through the dialog's accept interface.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.JhhAgreementDialog

class AgreeClickListener(private val dialog: JhhAgreementDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.apply {
            // With no accept interface set, a click throws NullPointerException and the dialog is
            // not dismissed.
            acceptInterface?.run {
                dialog.dismiss()
                onAccept()
            } ?: throw NullPointerException()
        }
    }
}

class RejectClickListener(private val dialog: JhhAgreementDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.apply {
            acceptInterface?.run {
                dialog.dismiss()
                onReject()
            } ?: throw NullPointerException()
        }
    }
}
