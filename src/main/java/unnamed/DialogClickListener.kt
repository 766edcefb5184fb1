package unnamed

import android.view.View
import com.talrilor.kivihealth.dialog.ConfirmFragmentDialog

class DialogClickListener(
    val dialog: ConfirmFragmentDialog,
    val case: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Both cases dismiss the dialog first. Case 0 then requires a non-null listener and
        // passes it the dialog position.
        when(case){
            0 -> {
                dialog.dismiss()
                val listener = dialog.listener!!
                listener.onConfirmed(dialog.position)
            }
            else -> {
                dialog.dismiss()
            }
        }
    }

}
