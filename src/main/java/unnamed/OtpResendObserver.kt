/*
 * Handles responses on the OTP screen in two branches, and each branch clears the loading flag
 * before checking the status. Branch 0 unwraps a one-shot event. On success it shows the message
 * and starts the resend countdown, reusing the fragment's stored timer or creating one from
 * remainingMillis and storing it. The other branch takes a plain Resource. On FAILURE it shows the
 * message and makes the incorrect-code text visible through the fragment's observable.
 */
package unnamed

import android.os.CountDownTimer
import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.login.otp.OtpFragment
import com.talrilor.kivihealth.ui.login.otp.OtpResendTimer
import com.talrilor.kivihealth.utils.SingleEvent

// branch selects which of the fragment's observers this instance acts as
class OtpResendObserver(val fragment: OtpFragment, val branch: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                fragment.setActivityFlagValue(false)
                val safeContent =
                    (value as SingleEvent<*>?)?.getContentIfNotHandled() as Resource<*>?
                val status: Status? = safeContent?.status
                if (status != Status.SUCCESS) {
                    if (status != Status.ERROR) {
                        if (status != Status.LOADING) {
                            // FAILURE shows its message only when it is non-empty, while ERROR and
                            // SUCCESS pass the message even when it is null. A null status does
                            // nothing beyond clearing the flag.
                            if (status == Status.FAILURE) {
                                val message = safeContent?.message
                                if (message != null && message.length > 0) {
                                    fragment.setActivityTitle(message)
                                }
                            }
                        } else {
                            fragment.setActivityFlagValue(true)
                        }
                    } else {
                        fragment.setActivityTitle(safeContent?.message)
                    }
                } else {
                    fragment.setActivityTitle(safeContent?.message)
                    val countDownTimer: CountDownTimer? = fragment.resendTimer
                    // Calling start on an existing CountDownTimer begins again from the duration
                    // it was built with. Later changes to remainingMillis therefore only matter
                    // when no timer has been stored yet.
                    if (countDownTimer != null) {
                        countDownTimer.start()
                    } else {
                        val timer: CountDownTimer =
                            OtpResendTimer(fragment, fragment.remainingMillis).start()
                        fragment.resendTimer = timer
                    }
                }
            }

            else -> {
                // This value is not wrapped in a SingleEvent, so the same Resource is handled
                // again each time it is delivered.
                val safeContent = value as Resource<*>?
                fragment.setActivityFlagValue(false)
                val status: Status? = safeContent?.status
                if (status != Status.ERROR) {
                    if (status != Status.LOADING) {
                        if (status == Status.FAILURE) {
                            val message = safeContent?.message
                            if (message != null && message.length > 0) {
                                fragment.setActivityTitle(message)
                            }
                            // Setting visibility alone does not refresh the layout.
                            // notifyPropertyChanged with the BR id makes data binding read the
                            // bound property again.
                            val activityViewModel = fragment.observable
                            activityViewModel.visibility = View.VISIBLE
                            activityViewModel.notifyPropertyChanged(BR.mIncorrectTextVisibility)
                        }
                    } else {
                        fragment.setActivityFlagValue(true)
                    }
                } else {
                    fragment.setActivityTitle(safeContent?.message)
                }
            }
        }
    }
}
