/*
 * Sends "chat" for action 0, "voice" for 1 and "video" for any other action to the dialog's option
 * listener when the view is clicked.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.dialog.WhatsappOptionsDialog

class WhatsappOptionsClickListener(
    val dialog: WhatsappOptionsDialog,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> dialog.optionListener.onWhatsappOptionSelected("chat")
            1 -> dialog.optionListener.onWhatsappOptionSelected("voice")
            else -> dialog.optionListener.onWhatsappOptionSelected("video")
        }
    }
}
