/*
 * Dialog click listener that places a phone call to the stored contact through ContactUtils,
 * whichever button was pressed.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import com.talrilor.kivihealth.utils.ContactUtils

class ContactCallDialogListener(
    private val context: Context,
    private val contact: String
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) = ContactUtils.makePhoneCall(context, contact)
}
