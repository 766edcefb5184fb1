/*
 * Exercises the logged-in doctor's home screen against the backend that SessionStandIn starts once
 * for the class: the agreement prompt, the rows of the More tab, logging out, and sharing the
 * clinic's code. Before each test a real log-in supplies the token, local preferences are marked
 * as logged in, and the agreement is reset on the server, so every test opens home with the
 * agreement not accepted. openHome, morePage and tapRow form the shared path from launching home
 * to tapping a row on the laid-out More page. profile reads back what the server stored.
 */
package dashboard

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.edit
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.data.preference.AppPreferences
import com.talrilor.kivihealth.data.preference.UserPreferences
import com.talrilor.kivihealth.dialog.KiviConsentDialogFragment
import com.talrilor.kivihealth.dialog.ShareDoctorDialog
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.SessionStandIn.backend
import com.talrilor.kivihealth.ui.SessionStandIn.waitFor
import com.talrilor.kivihealth.ui.compose.aboutus.AboutUsActivity
import com.talrilor.kivihealth.ui.compose.contact_us.ContactUsActivity
import com.talrilor.kivihealth.ui.compose.password.ChangePasswordActivity
import com.talrilor.kivihealth.ui.editprofile.EditProfileActivity
import com.talrilor.kivihealth.ui.home.more.MoreFragment
import com.talrilor.kivihealth.ui.web.WebViewActivity
import com.talrilor.kivihealth.ui.login.LoginNavActivity
import com.talrilor.kivihealth.ui.menu.DrawerAdapter
import com.talrilor.kivihealth.ui.splash.SplashActivity
import com.talrilor.kivihealth.utils.DeepLink
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.keystore.AndroidKeyStoreProvider

/** The session parts of home: the agreement (accepted, declined), the More tab's rows, logging out, sharing the doctor's and clinic's code from the More menu. */
@RunWith(RobolectricTestRunner::class)
class MainActivitySessionTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each assertion reads what the app has written by that moment, such as
     * the cleared auth token or the saved user name.
     */
    private val user get() = UserPreferences(app).encryptedPreferences
    private lateinit var token: String

    @Before
    fun logIn() {
        // Installed before the encrypted preferences below are opened.
        AndroidKeyStoreProvider.install()
        token = SessionStandIn.logIn().authToken!!
        AppPreferences(app).encryptedPreferences.edit { putBoolean("is_login", true) }
        // The reset goes through the server, so each test starts from the same agreement state
        // whatever an earlier test accepted.
        SessionStandIn.post("api/doctorapi/accepttermsandconditions", token, """{"kiviagreement":"0"}""") // not yet accepted
    }

    /** Home as the launch opens it for a logged-in doctor, with the deep link's path the launch hands on. */
    private fun openHome(path: String? = null): MainActivity {
        // The flags and the deep-link extra follow how a launch starts home; the default path is
        // null.
        val intent = Intent(app, MainActivity::class.java).putExtra(DeepLink.Uri.Extra.key, path)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // setup takes the activity through create, start and resume before the test touches it.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { waitFor { true } }
    }

    /**
     * The agreement tests read kiviagreement from this server copy of the profile.
     */
    private fun profile() = SessionStandIn.post("api/doctorapi/profile", token, "{}")["result"].asJsonObject

    @Test
    fun acceptedAgreementReachesTheServer() {
        openHome()
        waitFor { ShadowDialog.getShownDialogs().any { it is KiviConsentDialogFragment && it.isShowing } }
        val consent = ShadowDialog.getShownDialogs().first { it is KiviConsentDialogFragment } as KiviConsentDialogFragment
        consent.findViewById<View>(R.id.confirmBtn)!!.performClick()
        // The server is polled instead of local state, so only an acceptance that was actually
        // posted passes, and any value other than 0 counts.
        waitFor { profile()["doctorsTermsAndConditions"].asJsonObject["kiviagreement"].asString != "0" }
        assertTrue(!consent.isShowing)
    }

    @Test
    fun declinedAgreementIsNotSent() {
        openHome()
        waitFor { ShadowDialog.getShownDialogs().any { it is KiviConsentDialogFragment && it.isShowing } }
        val consent = ShadowDialog.getShownDialogs().first { it is KiviConsentDialogFragment } as KiviConsentDialogFragment
        consent.findViewById<View>(R.id.cancelBtn)!!.performClick()
        repeat(20) { waitFor { true }; Thread.sleep(50) } // time for a wrongly sent acceptance to land
        assertTrue(!consent.isShowing)
        // The value is still 0 after 20 rounds of at least 50 ms each, so no acceptance reached
        // the server in that second.
        assertEquals("0", profile()["doctorsTermsAndConditions"].asJsonObject["kiviagreement"].asString)
    }

    /** The More tab's page, laid out as a phone shows it. */
    private fun morePage(home: MainActivity): View {
        home.binding.bottomNavigation.selectedItemId = R.id.moreFragment
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Selecting the tab starts the switch, but this waits until the navigation host has
        // actually made MoreFragment its primary fragment.
        waitFor { host.childFragmentManager.primaryNavigationFragment is MoreFragment }
        return SessionStandIn.laidOut((host.childFragmentManager.primaryNavigationFragment as MoreFragment).requireView(), 411, 891)
    }

    /** Taps the row that shows [word] (the word, or the row holding it); the row has a size a finger can hit. */
    private fun tapRow(page: View, word: String) {
        // Climbs from the view that shows the word, itself included, to the nearest one with a
        // click listener; if none has one, first throws and the test fails.
        val row = generateSequence(SessionStandIn.byWord(page, word)) { it.parent as? View }.first { it.hasOnClickListeners() }
        // The minimum touch size is 48 by 48 pixels, and the word is the failure message so that
        // the failing row is named.
        assertTrue(word, row.width >= 48 && row.height >= 48)
        row.performClick()
    }

    @Test
    fun moreRowsOpenWhatTheirWordsName() {
        val home = openHome()
        val page = morePage(home)
        for ((word, opens) in listOf("Edit profile" to EditProfileActivity::class, "About" to AboutUsActivity::class,
                "Contact us" to ContactUsActivity::class, app.getString(R.string.change_password) to ChangePasswordActivity::class,
                app.getString(R.string.privacy_policy) to WebViewActivity::class, app.getString(R.string.terms_of_service) to WebViewActivity::class)) {
            // Drains every activity home has started so far, so the check below sees only the one
            // this tap starts.
            generateSequence { shadowOf(home).nextStartedActivity }.count() // what home started before
            tapRow(page, word)
            waitFor { shadowOf(home).peekNextStartedActivity() != null }
            // Only the started class is compared, so the privacy and terms rows both pass by
            // opening WebViewActivity, whatever page each loads.
            assertEquals(word, opens.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun logOutSyncsThenClearsTheDeviceAndOpensTheLogIn() {
        val home = openHome()
        tapRow(morePage(home), app.getString(R.string.logout))
        // The log-in screen is started through the application, so the application's queue is
        // watched, not home's.
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginNavActivity::class.java.name }
        assertTrue(home.isFinishing)
        // Logging out must have removed the auth token and emptied the local clinic table.
        assertEquals(null, user.getString("auth_token", null))
        assertTrue(runBlocking { AppDatabase.buildDatabase(app).clinicDao().getClinics() }.isEmpty())
        // the next launch opens the log-in, not home
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        // Splash is built from the package's launch intent, as a launcher would start it, after
        // the queue above was drained.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val ask = shadowOf(splash).lastRequestedPermission
        // Splash goes on only once its permission request is answered; with the token gone, it
        // must then start the log-in screen.
        splash.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginNavActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun shareFromTheMoreMenuHandsTheDoctorsNameAndClinicCodeToTheShareSheet() {
        val home = openHome() // home's first open stores the doctor's profile and the clinic's settings
        // The share text needs the stored name, so the test waits until home has saved it.
        waitFor { user.getString("user_name", null) != null }
        home.binding.bottomNavigation.selectedItemId = R.id.moreFragment
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitFor { host.childFragmentManager.primaryNavigationFragment is MoreFragment }
        val menu = (host.childFragmentManager.primaryNavigationFragment as MoreFragment).binding.recyclerView
        val share = app.getString(R.string.share_patient_app)
        var row = -1
        // row stays -1 until the adapter is attached and holds the share entry, and the assignment
        // inside the condition keeps the index that was found.
        waitFor { row = (menu.adapter as? DrawerAdapter)?.items?.indexOfFirst { it.textTitle == share } ?: -1; row >= 0 }
        // Measuring and laying out at 1000 by 5000 makes the list bind its rows; without it, the
        // view holder lookup below returns null.
        menu.measure(0, 0); menu.layout(0, 0, 1000, 5000)
        menu.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        waitFor { ShadowDialog.getShownDialogs().any { it is ShareDoctorDialog } }
        val dialog = ShadowDialog.getShownDialogs().first { it is ShareDoctorDialog }
        dialog.findViewById<View>(R.id.btnShare)!!.performClick()
        // Read without waiting, so the share button must start the chooser before performClick
        // returns.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The expected code is the first clinic's authcode as the server lists it, not a value the
        // app stored.
        val code = SessionStandIn.post("api/clinicapi/getClinics", token, "{}")["result"].asJsonObject
            .getAsJsonArray("cliniclist")[0].asJsonObject["authcode"].asString
        // The shared text is also the failure message, so a mismatch shows what was actually
        // shared.
        assertTrue(text, text.contains("Dr Rao") && text.contains(code))
    }
}
