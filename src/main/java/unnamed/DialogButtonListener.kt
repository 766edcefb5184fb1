package unnamed

import android.content.DialogInterface

/** A dialog button that only closes its dialog; [kind] tags the caller (7: the colour dialog's cancel). */
class DialogButtonListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
