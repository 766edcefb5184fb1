/*
 * Callback for ValidatePasswordActivity, chosen by type. Type 0 handles a one-shot password
 * validation result; any other type sends the user to the login screen.
 */
package unnamed

import android.content.Intent

import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.compose.password.ValidatePasswordActivity
import com.talrilor.kivihealth.ui.login.LoginNavActivity
import com.talrilor.kivihealth.utils.Constants
import com.talrilor.kivihealth.utils.DeepLink
import com.talrilor.kivihealth.utils.SingleEvent

class ValidatePasswordObserver(val activity: ValidatePasswordActivity, val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val response = value as SingleEvent<Resource<String>>
                activity.showLoading(false)
                // Loading is hidden before this read, so a null content takes the empty branch and
                // leaves it hidden.
                val resource = response.getContentIfNotHandled()
                when (resource?.status) {
                    null -> {}
                    Status.LOADING -> activity.showLoading(true)

                    Status.SUCCESS -> {
                        // Success clears the first-launch flag, shows the message and closes the
                        // screen.
                        Constants.setFirstLaunch(false)
                        activity.showSnackbar(resource?.message)
                        activity.finish()
                    }

                    else -> {
                        activity.showSnackbar(resource?.message)
                    }
                }
            }

            else -> {
                val intent = Intent(activity, LoginNavActivity::class.java)
                // NEW_TASK with CLEAR_TASK starts login in a fresh task, and finishAffinity closes
                // the remaining activities of this task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra(DeepLink.Uri.LOGIN.value, "")
                activity.startActivity(intent)
                activity.finishAffinity()
            }
        }

    }
}
