package unnamed

import android.os.Handler
import android.os.Looper
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormViewModel
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.fullview.ConsentFullViewFragment

/**
 * A class that holds the consent form view click actions
 */
class ConsentFullViewAction(@JvmField val fragment: ConsentFullViewFragment, sequenceId: Int) :
    () -> Unit {
    @JvmField
    val sequenceId: Int

    /**
     * The consent form view click actions
     */
    override fun invoke() {
        // Id 0 re-registers this action with id 1 (DispatchRunnable2 22) 500 ms later on the main thread. Any other id shows the
        // matching consent forms, which requires the view model to be a ConsentFormViewModel.
        when (sequenceId) {
            0 -> Handler(Looper.getMainLooper()).postDelayed(
                DispatchRunnable2(fragment, 22),
                500
            )
            else -> fragment.showMatchingForms((fragment.viewModel as ConsentFormViewModel).consentForms)
        }
    }

    /**
     * Constructor to initialze the consent form view click actions
     *
     * @param fragment The form view fragment
     * @param sequenceId The id denoting the click action
     */
    init {
        this.sequenceId = sequenceId
    }
}
