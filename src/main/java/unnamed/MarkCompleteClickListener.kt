/*
 * Handles the mark-complete dialog's buttons: kind 0 submits, and every other kind dismisses the
 * dialog. For type "mark", submitting needs a selected reason, plus a written reason only while
 * the reason field is visible. For any other type, only a written reason is needed, and the
 * selected reason is passed as it is, possibly null. A successful submit calls the dialog's
 * callback with the trimmed text and does not dismiss the dialog itself.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.talrilor.kivihealth.ui.nms.MarkCompleteDialog

class MarkCompleteClickListener : View.OnClickListener {
    /**
     * Nullable, but every branch dereferences it with !!.
     */
    private var dialog: MarkCompleteDialog? = null
    private var kind: Int = 0

    constructor(dialog: MarkCompleteDialog?, kind: Int) {
        this.kind = kind
        this.dialog = dialog
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val dialog = this.dialog!!
                val type = dialog.mType
                val callback = dialog.callback
                val activity = dialog.activity
                // Plain string equality, so any type other than exactly "mark" takes the
                // written-reason-only path.
                if (type == "mark") {
                    val suggestion = dialog.selectedReason
                    if (!suggestion.isNullOrEmpty()) {
                        // The written reason is required only while its input is shown.
                        if (dialog.binding.reasonLayout.visibility != View.VISIBLE ||
                            TextViewFormatter.getTextLength(dialog.binding.reasonEdit) != 0
                        ) {
                            // The trim drops leading and trailing characters up to and including
                            // space, control characters among them.
                            val writtenReason = dialog.binding.reasonEdit.text.toString().trim { it <= ' ' }
                            callback.onMarkComplete(suggestion, writtenReason, type)
                            return
                        }
                        // A visible but empty reason field gets the same toast as a missing
                        // selected reason.
                        Toast.makeText(activity, "Please write reason", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, "Please write reason", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    if (TextViewFormatter.getTextLength(dialog.binding.reasonEdit) > 0) {
                        val writtenReason = dialog.binding.reasonEdit.text.toString().trim { it <= ' ' }
                        callback.onMarkComplete(dialog.selectedReason, writtenReason, type)
                        return
                    }
                    Toast.makeText(activity, "Please write reason", Toast.LENGTH_SHORT).show()
                }
            }

            // Kind 1 and every other non-zero kind both just dismiss the dialog.
            1 -> dialog!!.dismiss()

            else -> dialog!!.dismiss()
        }
    }
}
