/*
 * Reacts to values the after-login fragment observes, with kind picking which. Kind 0 takes a
 * Resource and either opens the main screen or shows a message as the title. Any other kind takes
 * a one-shot progress event and updates the bound progress text and count.
 */
package unnamed

import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.model.ProgressData
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.login.LoginNavActivity
import com.talrilor.kivihealth.ui.login.afterlogin.AfterLoginFragment
import com.talrilor.kivihealth.utils.SingleEvent
import java.util.Locale

class AfterLoginResultCallback(val fragment: AfterLoginFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val resource = value as Resource<*>?
                val status = resource?.status
                // A null resource gives a null status and lands in the fixed not-activated
                // message.
                when (status) {
                    Status.SUCCESS -> {
                        // The main screen opens only while the fragment is attached, and its
                        // activity must be a LoginNavActivity or the cast throws.
                        if (fragment.activity != null) {
                            val activity = fragment.activity
                            (activity as LoginNavActivity).openMainActivity()
                        }
                    }
                    Status.ERROR, Status.LOADING -> fragment.setActivityTitle(resource!!.message)
                    else -> fragment.setActivityTitle("It seems your account has not been activated yet.")
                }
            }
            else -> {
                val singleEvent = value as SingleEvent<*>
                val progressData = singleEvent.getContentIfNotHandled() as ProgressData?
                if (progressData != null) {
                    val observable = fragment.afterLoginObservable
                    // Shows finished calls over the total: 12 calls with 4 still remaining gives
                    // "8 / 12".
                    observable.message = String.format(Locale.getDefault(), "%d / %d", progressData.mTotalApiCount - progressData.mApiCount, progressData.mTotalApiCount)
                    observable.notifyPropertyChanged(BR.mProgressCountFraction)
                    // Takes mApiCount only when it is below 10 and above the current value,
                    // otherwise 9: from 3 with 5 remaining it becomes 5, but with 12 remaining it
                    // becomes 9.
                    observable.visibility = if (progressData.mApiCount < 10 && observable.visibility < progressData.mApiCount) progressData.mApiCount else 9
                    observable.notifyPropertyChanged(BR.mProgressCount)
                }
            }
        }
    }
}
