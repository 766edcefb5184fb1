/*
 * Reacts to values observed by the landing screen, with the behaviour chosen by kind, which is
 * fixed at construction. With kind 0 the value is a registration login model, and the screen's
 * view model navigates to the login screen with the email and password in a bundle. Any other kind
 * takes an optional event that wraps a network resource. The activity flag is cleared first, and
 * then only content returned by getContentIfNotHandled is handled.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.databinding.FragmentLandingBinding
import com.talrilor.kivihealth.model.request.LoginAfterRegisterModel
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.landing.LandingFragment
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

class LandingFragmentObserver(
    val fragment: LandingFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val model = it as LoginAfterRegisterModel
                val q = fragment
                (q as BaseFragment<*, *>).viewModel.navigate(
                    RouteDestination.Login.LoginFragment,
                    bundleOf(
                        Pair("reg_dr_email", model.email),
                        Pair("reg_dr_pass", model.pass)
                    )
                )
            }

            else -> {
                // A null event, or null content from it, ends the call after the flag is cleared.
                val resourceEvent = it as SingleEvent<*>?
                val q = fragment
                // The flag is cleared on every call, so only a LOADING status leaves it set
                // afterwards.
                q.setActivityFlagValue(false)
                resourceEvent?.getContentIfNotHandled()?.let {
                    (it as Resource<*>).let { res ->
                        when (res.status) {
                            // On success the message, if there is one, becomes the activity title.
                            // Then the text of the landing binding's searchInput is passed as
                            // reg_dr_email to the OTP login screen.
                            Status.SUCCESS -> {
                                res.message?.let {
                                    (q as BaseFragment<*, *>).setActivityTitle(
                                        it
                                    )
                                }
                                val fragment = q as BaseFragment<*, *>
                                val googleId =
                                    (fragment.binding!! as FragmentLandingBinding).searchInput.text.toString()
                                val rde = RouteDestination.Login.OtpLoginFragment
                                val args = Bundle().apply {
                                    putString("reg_dr_email", googleId)
                                }
                                // The landing screen stays below, to take the verified code back.
                                BaseViewModel.navigateToLogin((q as BaseFragment<*, *>).viewModel, rde, args)
                            }

                            // Errors and failures only show the message as the title, and nothing
                            // navigates.
                            Status.ERROR, Status.FAILED -> {
                                res.message?.let {
                                    (q as BaseFragment<*, *>).setActivityTitle(
                                        it
                                    )
                                }
                            }

                            Status.LOADING -> (q as BaseFragment<*, *>).setActivityFlagValue(true)

                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
