/*
 * Runs one deferred UI action chosen by type, with value as its argument. Type 1 hands value to
 * DeviceHomePageActivity.showSelfTestResult. Type 2 treats value as a button id from MoreFragment
 * and sends it to a method on the MainViewModel's activity. Any other type falls out of the when,
 * and run() does nothing. In the type 2 path, each activity action is skipped when
 * mainViewModel.activity is null, so a runnable that fires after the activity is gone has no
 * effect; id 17 is the exception because it goes to the view model itself.
 */
package unnamed

import com.velnovel.R
import com.velnovel.device.DeviceHomePageActivity
import com.talrilor.kivihealth.ui.home.more.MoreFragment
import dashboard.MainViewModel

/**
 * Runnable that applies one int value to a target chosen by type (the library-only types live in
 * DeferredActionRunnableLibraryBranches, out of the build). The target must have the type
 * its branch casts to, or run() throws ClassCastException.
 */
class DeferredActionRunnable(private val target: Any, private val value: Int, private val type: Int) : Runnable {
    override fun run() {
        // The when has no else branch, so an unknown type does nothing instead of failing.
        when (this.type) {
            // value is passed through unchanged, and showSelfTestResult decides what it means; the
            // cast requires target to be that activity.
            1 -> (target as DeviceHomePageActivity).showSelfTestResult(value)
            2 -> {
                // The target must be a MoreFragment whose viewModel is a MainViewModel; if not,
                // either cast fails with ClassCastException.
                val moreFragment: MoreFragment =
                    target as MoreFragment
                val buttonType: Int = value
                // The view model is read each time the runnable runs, so the action uses whatever
                // activity it holds at that moment, not the one present when the runnable was
                // created.
                val mainViewModel: MainViewModel = moreFragment.viewModel as MainViewModel
                // Id 19 is checked before the inner when and opens inventory. Ids 0 to 18 map to
                // one action each, and any other value, such as -1 or 20, returns without acting.
                if (buttonType != 19) {
                    when (buttonType) {
                        // Id 0 is accepted but has no action.
                        0 -> {}
                        1 -> {
                            // Each branch reads activity when it runs. For example, value 12 calls
                            // openChangePasswordActivity if an activity is attached and otherwise
                            // returns with nothing done.
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                // Ids 1 to 16 and 18 follow this same read, check and call
                                // pattern; only the method called differs.
                                activity.openConversationsActivity()
                                return
                            }
                            return
                        }
                        2 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.openPatientShareDialog()
                                return
                            }
                            return
                        }
                        3 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.onDashboardClick()
                                return
                            }
                            return
                        }
                        4 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.onAdmitDischargeSummaryClick()
                                return
                            }
                            return
                        }
                        5 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.openIntercom()
                                return
                            }
                            return
                        }
                        6 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.openEditProfile("")
                                return
                            }
                            return
                        }
                        7 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.onActivateJioProfileClick()
                                return
                            }
                            return
                        }
                        8 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.openClinicSettings("")
                                return
                            }
                            return
                        }
                        9 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.onJhhConsultationClick()
                                return
                            }
                            return
                        }
                        10 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.onNmsConsultClick()
                                return
                            }
                            return
                        }
                        11 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.onSyncClick()
                                return
                            }
                            return
                        }
                        12 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.openChangePasswordActivity()
                                return
                            }
                            return
                        }
                        13 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.openPrivacyPolicyActivity()
                                return
                            }
                            return
                        }
                        14 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.openTermsPageActivity()
                                return
                            }
                            return
                        }
                        15 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.openAboutUsActivity()
                                return
                            }
                            return
                        }
                        16 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.onLogoutClick()
                                return
                            }
                            return
                        }
                        17 -> {
                            // Id 17 is the only action that needs no activity, so it runs even
                            // when mainViewModel.activity is null.
                            mainViewModel.fetchHealthPUrl()
                            return
                        }
                        18 -> {
                            val activity = mainViewModel.activity
                            if (activity != null) {
                                activity.openBusinessCardActivity()
                                return
                            }
                            return
                        }
                        else -> return
                    }
                } else {
                    // The same null guard as the other ids applies: with no activity, id 19 does
                    // nothing.
                    val activity = mainViewModel.activity
                    if (activity == null) return
                    activity.onInventoryClick()
                }
                return
            }
        }
    }
}
