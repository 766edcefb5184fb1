/*
 * Runs one of two splash-screen actions. Kind 0 just finishes the activity. Any other kind makes
 * sure a device id is stored, marks the splash as ready and then routes to the login or main
 * screen. Routing carries an incoming deep-link path along and starts the target in a cleared
 * task, so the splash and anything before it leave the back stack.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.talrilor.kivihealth.ui.login.LoginNavActivity
import com.talrilor.kivihealth.ui.splash.SplashActivity
import com.talrilor.kivihealth.ui.splash.SplashViewModel
import com.talrilor.kivihealth.utils.DeepLink
import com.talrilor.kivihealth.utils.Validator
import dashboard.MainActivity
import java.util.UUID

class SplashActivityAction(val splashActivity: SplashActivity, val actionKind: Int) :
    (() -> Unit) {

    override fun invoke() {
        when (actionKind) {
            0 -> {
                splashActivity.finish()
                return
            }
            else -> {
                splashActivity.run {
                    val splashVM = viewModel as SplashViewModel
                    val appDataManager = splashVM.dataManager
                    var deviceId = appDataManager.getDeviceId()
                    // The id is resolved in order: first the stored value, then the platform
                    // ANDROID_ID, then a random UUID. It is written back to encrypted preferences
                    // only when the stored value was empty.
                    if (Validator.isEmptyOrNull(deviceId)) {
                        deviceId = Settings.Secure.getString(
                            contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                        if (Validator.isEmptyOrNull(deviceId)) {
                            deviceId = UUID.randomUUID().toString()
                        }
                        MiscHelpers.putStringPreference(
                            appDataManager.appPreferences.encryptedPreferences,
                            "device_id",
                            deviceId
                        )
                    }
                    isReady = true
                    // A missing is_login flag counts as logged out and leads to the login flow.
                    val backDestination =
                        appDataManager.appPreferences.encryptedPreferences.getBoolean("is_login", false)
                    val activityClass =
                        if (!backDestination) LoginNavActivity::class.java else MainActivity::class.java
                    val intent = Intent(
                        this, activityClass
                    )
                    // Only the path of the launching URI is forwarded, and only when both the URI
                    // and its path are non-null.
                    val className: Uri? = getIntent()?.data
                    if (className != null) {
                        val string = className.path
                        if (string != null) {
                            intent.putExtra(DeepLink.Uri.PATH.key, string)
                        }
                    }

                    // Clear activity history
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                    startActivity(intent)
                    finish()
                }
                return
            }
        }
    }
}
