/*
 * Handles the consent dialog's buttons: kind 0 only dismisses, and any other kind first reports
 * consent to the dialog's consentListener, which must be set, then dismisses.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.dialog.HealthPatriConsentDialog

class HealthPatriConsentClickListener(val dialog: HealthPatriConsentDialog,  val kind:Int) : View.OnClickListener {

    override fun onClick(p0: View) {
        when(kind) {
            0->{
                dialog.dismiss()
            }

            else -> {
                dialog.consentListener!!.onConsentGiven()
                dialog.dismiss()
            }
        }
    }
}
