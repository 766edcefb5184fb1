/*
 * Acts as an observer for the OTP login fragment. Mode 0 takes the verification Resource directly,
 * and any other mode takes the resend result wrapped in a SingleEvent. Each call first clears the
 * activity flag and sets it again only for LOADING. The flag is therefore true only while the
 * latest status is LOADING. Status messages go to setActivityTitle, and the resend-failure branch
 * resets the observable's timer, click and colour fields.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.model.request.LoginAfterRegisterModel
import com.talrilor.kivihealth.model.response.OtpLoginResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.login.otplogin.OtpLoginFragment
import com.talrilor.kivihealth.utils.LoginAfterRegBundleKeys
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

class OtpLoginResultHandler(private val fragment: OtpLoginFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            // Verification result: on success the login details go to the landing screen
            0 -> {
                // Any value that is not a Resource throws here.
                val resource = it as Resource<*>
                fragment.setActivityFlagValue(false)
                when (resource.status) {
                    Status.SUCCESS -> {
                        // The message is shown on every success. Navigation happens only when the
                        // response carries a non-null token, so a success without a token leaves
                        // the user on this screen.
                        fragment.setActivityTitle(resource.message)
                        (resource.data as OtpLoginResponse?)?.token?.let { token ->
                            fragment.findNavController().getBackStackEntry(R.id.landingFragment).savedStateHandle.set(
                                LoginAfterRegBundleKeys.LoginDetail.key!!, LoginAfterRegisterModel(
                                    email = fragment.observable.email,
                                    pass = token
                                )

                            )
                            // Back to the landing entry, whose saved state now holds the log-in.
                            fragment.viewModel.navigate(RouteDestination.Back)

                        }
                    }
                    // ERROR and IDLE are handled alike, and a null message leaves the title
                    // unchanged.
                    Status.ERROR, Status.IDLE -> {
                        resource.message?.let { message ->
                            fragment.setActivityTitle(message)
                        }
                    }
                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }
                    else -> {}
                }
            }
            // Resend result: restarts the timer on success, re-enables resending otherwise
            else -> {
                // If the event is null, or getContentIfNotHandled yields null, nothing past
                // clearing the flag runs.
                val event = it as SingleEvent<*>?
                fragment.setActivityFlagValue(false)
                (event?.getContentIfNotHandled() as Resource<*>?)?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            fragment.setActivityTitle(resource.message)
                            // The timer restarts only after the resend succeeds.
                            fragment.startTimer()
                        }
                        Status.ERROR, Status.IDLE -> {
                            // Each observable change is followed by notifyPropertyChanged with its
                            // matching BR id. Without that call, data-bound views would keep
                            // showing the old timer text, click state and colour.
                            fragment.observable.otpTimerText = ""
                            fragment.observable.notifyPropertyChanged(BR.mTimer)
                            // Restores the subtitle to full opacity.
                            fragment.binding.subtitleText.alpha = 1f
                            fragment.observable.resendEnabled = true
                            fragment.observable.notifyPropertyChanged(BR.mClickEnable)
                            // Switches the resend text to the pitchColor resource.
                            fragment.observable.textColor = fragment.getFragmentColor(R.color.pitchColor)
                            fragment.observable.notifyPropertyChanged(BR.mResendTxtColor)
                            resource.message?.let { message ->
                                fragment.setActivityTitle(message)
                            }
                        }
                        Status.LOADING -> {
                            fragment.setActivityFlagValue(true)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
