/*
 * Drives the app's account Compose screens under Robolectric against the backend that
 * SessionStandIn starts once for the class. Each test builds its activity through open, finds
 * fields and buttons by the text they show, taps or types into them, and then checks one of four
 * things: the intent the screen started, the result it set, whether it is finishing, or what the
 * backend recorded. The keystore provider is installed before every test, ahead of any read of the
 * encrypted preferences. The backend's state is shared by every test in the class, so the test
 * that raises the minimum app version sets it back to 0 afterwards.
 */
package com.talrilor.kivihealth.ui.compose

import android.app.Activity
import android.content.Intent
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.data.db.model.Subscription
import com.talrilor.kivihealth.data.preference.AppPreferences
import com.talrilor.kivihealth.data.preference.UserPreferences
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.SessionStandIn.EMAIL
import com.talrilor.kivihealth.ui.SessionStandIn.PASSWORD
import com.talrilor.kivihealth.ui.SessionStandIn.backend
import com.talrilor.kivihealth.ui.SessionStandIn.shows
import com.talrilor.kivihealth.ui.SessionStandIn.tap
import com.talrilor.kivihealth.ui.SessionStandIn.type
import com.talrilor.kivihealth.ui.SessionStandIn.waitFor
import com.talrilor.kivihealth.ui.compose.aboutus.AboutUsActivity
import com.talrilor.kivihealth.ui.compose.businesscard.BusinessCardActivity
import com.talrilor.kivihealth.ui.compose.contact_us.ContactUsActivity
import com.talrilor.kivihealth.ui.compose.force_update.ForceUpdateActivity
import com.talrilor.kivihealth.ui.compose.login_limit.LoginLimitErrorActivity
import com.talrilor.kivihealth.ui.compose.subscription.SubscriptionActivity
import com.talrilor.kivihealth.ui.compose.subscription.SubscriptionPaymentActivity
import com.talrilor.kivihealth.ui.login.LoginNavActivity
import com.talrilor.kivihealth.ui.splash.SplashActivity
import android.content.pm.PackageManager
import dashboard.MainActivity
import dashboard.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kivihealth.ui.compose.businesscard.BusinessCardViewModel
import stubs.keystore.AndroidKeyStoreProvider

/** The Compose screens of the session, each as its caller opens it. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    /**
     * Class-wide setup: the backend starts before the first test and stops after the last one, so
     * data one test leaves on it (a login, a paid clinic) is still there for the tests after it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /**
     * These are getters, not stored values, so each access reads the application and preferences
     * of the Robolectric environment of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val user get() = UserPreferences(app).encryptedPreferences

    /**
     * Runs before each test, so each one installs the keystore provider again before its first
     * read of encrypted preferences.
     */
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /**
     * The default intent is an explicit one for the activity's own class. setup() takes the
     * activity through create, start and resume. waitFor with an always-true condition then gives
     * the new screen one pass of whatever waitFor does between checks before it is returned.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get().also { waitFor { true } }

    @Test
    fun lockedOutDoctorLogsOutToTheLogIn() {
        // The login stores the session token and flags that the lock-out screen's Logout is
        // expected to clear.
        SessionStandIn.logIn()
        val screen = open(LoginLimitErrorActivity::class.java)
        tap(screen, "Logout")
        // the token goes first, then is_login: the next launch opens the log-in
        waitFor { user.getString("auth_token", null) == null && !AppPreferences(app).encryptedPreferences.getBoolean("is_login", true) }
        // nextStartedActivity takes the oldest queued intent, so the log-in screen has to be the
        // first thing the logout started.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginNavActivity::class.java.name, next.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anAppOlderThanTheServersMinimumIsSentToTheForcedUpdate() {
        SessionStandIn.logIn()
        // is_login is set to true so that the splash treats the doctor as logged in and opens home
        // rather than the log-in.
        com.talrilor.kivihealth.data.preference.AppPreferences(app).encryptedPreferences.edit().putBoolean("is_login", true).commit()
        // One above the installed versionCode (for example 120 gives 121), so the running app is
        // always older than the server's minimum.
        backend.minAppVersion = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toInt() + 1
        // the program's start: the launcher opens home for a logged-in doctor, whose profile call gets the update demand
        val splash = open(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The splash asks for a permission before moving on. Answering that request with its own
        // code and permissions, marked granted, lets it continue to home.
        val ask = shadowOf(splash).lastRequestedPermission
        splash.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Home is built from the intent the splash started.
        val home = open(MainActivity::class.java, shadowOf(app).nextStartedActivity)
        var update: Intent? = null
        // Each pass of waitFor drains home's started-for-result queue until an intent targets
        // ForceUpdateActivity. generateSequence stops when the queue returns null, and the check
        // repeats until the profile call's demand has been handled.
        waitFor { update = generateSequence { shadowOf(home).nextStartedActivityForResult?.intent }.firstOrNull { it.component?.className == ForceUpdateActivity::class.java.name }; update != null }
        // Set back to 0 so that later tests on the shared backend are not sent to the forced
        // update.
        backend.minAppVersion = 0
        val screen = open(ForceUpdateActivity::class.java, update!!)
        tap(screen, "Update")
        // Update is expected to close the screen with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun contactMessageReachesSupport() {
        SessionStandIn.logIn()
        val screen = open(ContactUsActivity::class.java)
        type(screen, "Your Full Name", "Dr Rao")
        // A malformed address is typed first, and Send must not deliver anything; this is checked
        // by the backend having no message for that address.
        type(screen, "Your Email", "not an email")
        type(screen, "Subject", "Printing")
        type(screen, "Message", "The bill does not print.")
        tap(screen, "  Send   ")
        assertNull(backend.lastMessageTo("not an email"))
        // The email field is found by the text it now holds, and the session's EMAIL is typed into
        // it.
        type(screen, "not an email", EMAIL)
        tap(screen, "  Send   ")
        waitFor { screen.isFinishing }
        // The message has to arrive under the session's email and carry the typed body.
        assertTrue(backend.lastMessageTo(EMAIL)!!.contains("The bill does not print."))
    }

    /** The subscription screen home opens for the current clinic (null when it opens none), once home has read the clinic's subscription. */
    private fun subscriptionScreenFromHome(): Intent? {
        // A new home is built on each call, so each check sees the subscription as it is stored at
        // that moment.
        val home = open(MainActivity::class.java)
        waitFor { (home.viewModel as MainViewModel).subscription != null }
        // Intents are popped until the match is found, so any queued ahead of it are discarded.
        return generateSequence { shadowOf(home).nextStartedActivityForResult?.intent }.firstOrNull { it.component?.className == SubscriptionActivity::class.java.name }
    }

    @Test
    fun expiredSubscriptionOffersThePackagesAndStaysUntilPaid() {
        val clinic = SessionStandIn.logIn().currentClinicId
        // The row for the clinic is written straight into the Room database carrying "expired", so
        // home finds a lapsed subscription before any server call.
        runBlocking { AppDatabase.buildDatabase(app).subscriptionDao().insert(Subscription(clinic, "-1", "expired", 0, null, clinic)) } // as the first sync stores it
        // The !! means home must have opened the subscription screen for this expired clinic.
        val screen = open(SubscriptionActivity::class.java, subscriptionScreenFromHome()!!)
        waitFor { shows(screen, "Rao Clinic") }
        tap(screen, "Renew")
        waitFor { shows(screen, "Yearly") }
        assertTrue(shows(screen, "SMS-1200, WhatsApp-600, IVR-100")) // the package's message counts
        tap(screen, "Buy")
        // Buy must start the payment screen.
        assertEquals(SubscriptionPaymentActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Checkout answers from the server: unpaid until the clinic's subscription is paid there.
        // (Created only: its endless progress ring never lets setup()'s idle end.)
        val unpaid = Robolectric.buildActivity(SubscriptionPaymentActivity::class.java).create().get()
        waitFor { unpaid.isFinishing }
        // While the backend still has the clinic unpaid, the payment screen closes on its own with
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unpaid).resultCode)
        assertNotNull(subscriptionScreenFromHome()) // still locked
        // The backend marks the clinic paid (markPaid with the clinic and 30). The second payment
        // screen must then close with RESULT_OK.
        backend.markPaid(clinic, 30)
        val paid = Robolectric.buildActivity(SubscriptionPaymentActivity::class.java).create().get()
        waitFor { paid.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(paid).resultCode)
        assertNull(subscriptionScreenFromHome()) // the paid clinic gets in
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    fun businessCardShowsItsPictureAndIsSharedAsItsFile() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the spinner's endless animation never lets idle() end
        SessionStandIn.logIn()
        val screen = open(BusinessCardActivity::class.java)
        // the card's picture, once drawn, takes its own height above the share row, which then lies in the window
        val row = { SessionStandIn.boundsOf(screen, "Share business card") }
        // Waits until the row's bottom lies within the window's decor view, where a touch can
        // reach it.
        waitFor { row().bottom <= screen.window.decorView.height }
        // The touch goes through the decor view at the row's centre, so it is routed the way a
        // real touch would be, not by calling performClick.
        SessionStandIn.touch(screen.window.decorView, row().center.x, row().center.y)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual share intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // the file shared is the picture the screen shows: the card the stand-in drew from the doctor's record
        val shared = java.io.File(app.cacheDir, share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.lastPathSegment!!)
        val card = ViewModelProvider(screen)[BusinessCardViewModel::class.java].cardLiveData.value!!.data!!.fileUrl!!
        // The shared file must match, byte for byte, the file at the fileUrl of the card the view
        // model loaded, and it must decode as an image.
        assertArrayEquals(java.net.URL(card).readBytes(), shared.readBytes())
        assertNotNull(javax.imageio.ImageIO.read(shared))
    }

    @Test
    fun aboutShowsTheVersion() {
        val screen = open(AboutUsActivity::class.java)
        // The About screen must show "v " followed by the versionName from the package info.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertTrue(shows(screen, "v $version"))
    }

    @Test
    fun aboutRateRowOpensTheStoreListing() {
        val screen = open(AboutUsActivity::class.java)
        tap(screen, "Like us? Rate us on the Play Store")
        // The rate row starts an ACTION_VIEW intent for the store details URI built from the
        // package name, and the About screen stays open.
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertFalse(screen.isFinishing)
    }
}
