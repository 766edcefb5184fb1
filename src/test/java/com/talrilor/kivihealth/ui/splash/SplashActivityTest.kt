/*
 * Launches the splash screen from the app's own launcher intent in Robolectric, answers its
 * permission request and checks which activity it starts next. The launch helper drives setup,
 * then the permission callback, then the main looper, and only after that reads the intent the
 * activity started. One case denies the permission on a fresh install and expects the log-in
 * screen in a cleared task, with a device id stored. The other sets the login flag first and
 * expects the home screen with the link's path.
 */
package com.talrilor.kivihealth.ui.splash

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import androidx.core.content.edit
import com.talrilor.kivihealth.data.preference.AppPreferences
import com.talrilor.kivihealth.ui.login.LoginNavActivity
import com.talrilor.kivihealth.utils.DeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreProvider

/** The launch screen routes by the log-in state and hands the deep link's path on. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * A getter rather than a stored value, so each read returns the application of the test now
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each case, so the key store stub is in place before any activity or
     * AppPreferences is built.
     */
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /** Launches the app as Android does and answers the phone-state prompt; returns what it starts. */
    private fun launch(data: Uri? = null, grant: Boolean = true): Pair<SplashActivity, Intent> {
        // The !! fails the launch if the manifest gives the package no launcher intent. With the
        // default data of null, the intent carries no link.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(data)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Takes the request the activity made during setup, so the result below is delivered under
        // its own request code.
        val request = shadowOf(splash).lastRequestedPermission
        // Exactly one result is given, so the request is taken to ask for one permission.
        splash.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(1) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        )
        // Runs the work the activity posted after the permission answer, so the next activity has
        // been started before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity hands back the intent and consumes it; null here would make the
        // tests' !! and field reads fail.
        return splash to shadowOf(app).nextStartedActivity
    }

    @Test
    fun freshInstallOpensTheLogIn() {
        val (splash, next) = launch(grant = false)
        assertEquals(LoginNavActivity::class.java.name, next.component!!.className)
        // The log-in screen must replace the task, not stack above the splash.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(splash.isFinishing)
        // The launch gave the device an id that later calls send.
        assertFalse(AppPreferences(app).encryptedPreferences.getString("device_id", null).isNullOrEmpty())
    }

    @Test
    fun loggedInOpensHomeWithTheDeepLinksPath() {
        AppPreferences(app).encryptedPreferences.edit { putBoolean("is_login", true) }
        val (_, next) = launch(Uri.parse("kividoctors://app/appointments/42?x=1"))
        assertEquals("dashboard.MainActivity", next.component!!.className)
        assertEquals("/appointments/42", next.getStringExtra(DeepLink.Uri.Extra.key))
    }
}
