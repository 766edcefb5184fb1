/*
 * Handles login result events for LoginFragment, with the action number picking one of two
 * handlers. Both first hide the loading indicator, then take the event's content only if it was
 * not already handled, and switch on its status. LOADING shows the indicator again, while ERROR
 * and any other status show the message. On SUCCESS, action 0 does nothing. Any other action shows
 * the optional message and navigates to the OTP login screen, passing the typed email.
 */
package unnamed

import androidx.core.os.bundleOf
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.ui.login.LoginFragment
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import kotlin.jvm.functions.Function1

/**
 * Generated adapter for event registrations in LoginFragment.
 */
internal class LoginResultHandler(
    private val fragment: LoginFragment,
    private val action: Int
) : Function1<SingleEvent<Resource<*>>?, Unit> {

    override fun invoke(event: SingleEvent<Resource<*>>?) {
        when (action) {

            0 -> {
                fragment.showLoading(false)
                // In this action a null event throws NullPointerException through !!, whereas the
                // other action uses ?. and ignores it.
                event!!.getContentIfNotHandled()?.let {
                    when (it.status) {
                        com.talrilor.kivihealth.network.Status.SUCCESS -> {}

                        com.talrilor.kivihealth.network.Status.LOADING -> fragment.showLoading(true)

                        com.talrilor.kivihealth.network.Status.ERROR -> fragment.showMessage(it.message)

                        else -> fragment.showMessage(it.message)
                    }
                }
            }

            else -> {
                fragment.showLoading(false)
                event?.getContentIfNotHandled()?.let {
                    when (it.status) {
                        com.talrilor.kivihealth.network.Status.SUCCESS -> {
                            it.message?.let { message ->
                                fragment.showMessage(message)
                            }
                            // The email is read from inputEmail at the moment of success, so it is
                            // whatever the field holds then. It is passed to OtpLoginFragment
                            // under the key "reg_dr_email".
                            BaseViewModel.navigateToLogin(
                                fragment.getViewModel(),
                                RouteDestination.Login.OtpLoginFragment,
                                bundleOf(
                                    "reg_dr_email" to fragment.mDataBindingUtil.inputEmail.text.toString()
                                )
                            )
                        }

                        com.talrilor.kivihealth.network.Status.LOADING -> fragment.showLoading(true)

                        com.talrilor.kivihealth.network.Status.ERROR -> it.message?.let { message ->
                            fragment.showMessage(message)
                        }

                        else -> it.message?.let { message ->
                            fragment.showMessage(message)
                        }
                    }
                }
            }

        }
    }
}
