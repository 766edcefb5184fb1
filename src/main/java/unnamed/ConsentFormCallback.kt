package unnamed

import android.os.Handler
import android.os.Looper
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormFragment

/** Callback for [ConsentFormFragment] whose behaviour is selected by [type]. */
class ConsentFormCallback(val fragment: ConsentFormFragment, val type: Int) : () -> Unit {

    /**
     * Types 0 and 1 post DispatchRunnable2 21 on the main thread after 500 ms. Any other type
     * rebuilds the adapter at once.
     */
    override fun invoke() {
        when (type) {
            0 -> {
                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable2(fragment, 21), 500L)
            }
            1 -> {
                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable2(fragment, 21), 500L)
            }
            else -> {
                fragment.setupAdapter()
            }
        }
    }
}
