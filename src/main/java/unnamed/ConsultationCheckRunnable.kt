/*
 * Opens a consultation screen through the view model's navigator when the clinic settings enable
 * it. Kind 0 uses jhhConsultant and onJhhConsultationClick, and any other kind uses teleConsultant
 * and onNmsConsultClick.
 */
package unnamed

import dashboard.MainViewModel

class ConsultationCheckRunnable(val model: MainViewModel,val kind: Int): Runnable{
    override fun run() {
        when(kind){
            0 ->{
                model.run {
                    // Nothing happens unless both the navigator and the clinic settings are set.
                    if (navigator != null && clinicSettings != null) {
                        if (clinicSettings!!.jhhConsultant == null || clinicSettings!!.jhhConsultant?.isEmpty() == true) return
                        // The compare ignores case but needs exactly "1", so values such as "0",
                        // "yes" or "1 " open nothing.
                        if (clinicSettings!!.jhhConsultant.equals("1", ignoreCase = true)) navigator?.onJhhConsultationClick()
                    }
                }
            }
            else ->{
                model.run {
                    if (navigator != null && clinicSettings != null) {
                        if (clinicSettings!!.teleConsultant == null || clinicSettings!!.teleConsultant?.isEmpty() == true) return
                        if (clinicSettings!!.teleConsultant.equals("1", ignoreCase = true)) navigator?.onNmsConsultClick()
                    }
                }
            }
        }
    }
}
