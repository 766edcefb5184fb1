package unnamed

import android.view.View
import com.talrilor.kivihealth.dialog.ConfirmFragmentDialog

class DialogClickListener(
    val dialog: ConfirmFragmentDialog,
    val case: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Both cases call u(false, false) first. Case 0 then requires a non-null listener and
        // passes it the dialog position.
        when(case){
            0 -> {
                dialog.u(false, false)
                val listener = dialog.listener!!
                listener.onConfirmed(dialog.position)
            }
            else -> {
                dialog.u(false, false)
            }
        }
    }

}
