/*
 * Runs app start-up behind the system splash screen. On a rooted device it shows only an exit
 * dialog. Otherwise it copies values from two legacy shared-preference files into encrypted
 * preferences, asks for phone-state permission, and holds the first draw until isReady turns true.
 * It then stops any ringing call alert and logs a screen view. Permission results are matched to
 * their grant and deny actions through permissionRequests, keyed by a generated request code.
 */
package com.talrilor.kivihealth.ui.splash

import androidx.appcompat.app.AppCompatActivity
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.data.preference.AppPreferences
import com.talrilor.kivihealth.data.preference.UserPreferences
import com.talrilor.kivihealth.dialog.DeviceSecurityInfoDialog
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.model.PermissionRequest
import com.talrilor.kivihealth.utils.NotificationUtils
import com.talrilor.kivihealth.utils.RootDetectionUtil

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap

import unnamed.MiscHelpers
import unnamed.SplashActivityAction

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    val viewModel: SplashViewModel by viewModels()
    /**
     * Pending permission callbacks by request code; an entry is added before requestPermissions
     * and removed when its result arrives, whatever the outcome.
     */
    val permissionRequests = HashMap<Int, PermissionRequest>()
    /**
     * Read by the pre-draw listener; while false, every draw of the content view is cancelled,
     * which keeps the splash on screen.
     */
    var isReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the AndroidX splash screen library requires.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        // If the device is rooted, show an error and return early
        if (RootDetectionUtil.isRooted) {
            val message = getString(R.string.rooted_device_error_msg)
            val buttonText = getString(R.string.exit)
            DeviceSecurityInfoDialog(
                this,
                message,
                buttonText,
                SplashActivityAction(this, 0)
            ).show()
            // Returning here skips migration, the permission request and the draw hold, so the
            // dialog alone decides what happens next.
            return
        }

        // **Migrate old shared preferences to encrypted preferences**
        val oldAppSharedPreferences = getSharedPreferences(
            "kivihealth_app_pref",
            MODE_PRIVATE
        )

        // Check if "device_id" exists in old preferences
        if (oldAppSharedPreferences.contains("device_id")) {
            // device_id in the old app file marks that migration is still pending; the user file
            // is migrated only when that marker is present.
            val oldUserSharedPrefs = getSharedPreferences("kivihealth_user_pref", MODE_PRIVATE)

            val userPreferences = UserPreferences(this)
            val appPreferences = AppPreferences(this)

            // Migrate App Preferences
            oldAppSharedPreferences.all.forEach { (key, value) ->
                when (value) {
                    is Boolean -> appPreferences
                        .encryptedPreferences
                        .edit { putBoolean(key, value) }

                    is String -> MiscHelpers.putStringPreference(
                        appPreferences.encryptedPreferences,
                        key,
                        value
                    )

                    is Int -> appPreferences
                        .encryptedPreferences
                        .edit { putInt(key, value) }
                }
            }
            // Clearing removes device_id, so later launches skip this block unless device_id is
            // written to that file again.
            oldAppSharedPreferences.edit { clear() }

            // Migrate User Preferences
            oldUserSharedPrefs.all.forEach { (key, value) ->
                when (value) {
                    is Boolean -> userPreferences
                        .encryptedPreferences
                        .edit { putBoolean(key, value) }

                    is String -> userPreferences
                        .encryptedPreferences
                        .edit { putString(key, value) }

                    is Int -> userPreferences
                        .encryptedPreferences
                        .edit { putInt(key, value) }

                    is Long -> userPreferences
                        .encryptedPreferences
                        .edit { putLong(key, value) }
                }
            }
            oldUserSharedPrefs.edit { clear() }
        }


        // Grant and denial both release the splash and route on, so refusing the permission never
        // blocks startup.
        val onSplashPermissionGrantAction = SplashActivityAction(this, 1)

        val onSplashPermissionDeniedAction = SplashActivityAction(this, 1)

        // generateViewId returns a fresh id, so the code does not clash with other pending entries
        // in permissionRequests.
        val requestCode = View.generateViewId()
        permissionRequests[requestCode] = PermissionRequest(
            onGrantedAction = onSplashPermissionGrantAction,
            onDeniedAction = onSplashPermissionDeniedAction
        )
        // The result arrives later in onRequestPermissionsResult, which is why the map entry is
        // stored before this call.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.READ_PHONE_STATE),
            requestCode
        )

        // Keep splash visible until isReady = true
        findViewById<View>(android.R.id.content)?.let { contentView ->
            contentView.viewTreeObserver?.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    // Returning false cancels this frame; once ready, the listener removes itself
                    // and returns true, so drawing resumes and the check stops.
                    override fun onPreDraw(): Boolean {
                        return if (isReady) {
                            // Remove listener once ready
                            contentView.viewTreeObserver?.removeOnPreDrawListener(this)
                            true
                        } else {
                            false
                        }
                    }
                }
            )
        }

        // Stops any ringing tone and cancels the incoming-call notification, so launching the app
        // ends an active call alert.
        val ringtone = KiviApplication.ringtone
        ringtone.apply {
            KiviApplication.stopRingtone()
        }
        NotificationUtils.cancelIncomingCallNotification(this)

        val mFireBaseAnalytics = KiViAnalytics.analyticsInstance
        // The page name comes from the class simple name, here "SplashActivity", and is logged as
        // a screen view of type activity.
        val pageName = KiViAnalytics.getPageName(javaClass.simpleName)
        KiViAnalytics.logScreenView(
            "activity",
            pageName
        )
    }

    /**
     * Handles the result of the permission request:
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An unknown code gives a null request and so a null permission, and neither action runs.
        val request = permissionRequests[requestCode]
        val permission = request?.permission

        if (permission != null) {
            // The outcome comes from the current checkSelfPermission state rather than from
            // grantResults.
            if (ContextCompat.checkSelfPermission(
                    this@SplashActivity,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                request.onGrantedAction()
            } else {
                // The deny action is optional and runs only when one was supplied.
                request.onDeniedAction?.invoke()
            }
        }

        // Every code is removed, unknown ones included, so each entry serves one result only.
        permissionRequests.remove(requestCode)
    }
}
