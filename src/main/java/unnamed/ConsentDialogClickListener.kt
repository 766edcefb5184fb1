/*
 * Handles the consent dialog's buttons: id 0 reports true then dismisses, and any other id
 * dismisses first, then reports false.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.dialog.KiviConsentDialogFragment

class ConsentDialogClickListener(val fragment: KiviConsentDialogFragment, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (id == 0) {
            fragment.listener.invoke(true)
            fragment.dismiss()
        } else {
            fragment.dismiss()
            fragment.listener.invoke(false)
        }
    }
}
