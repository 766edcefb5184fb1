package dashboard

import android.content.Intent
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
import com.talrilor.kivihealth.ui.home.more.MoreFragment
import com.talrilor.kivihealth.ui.login.LoginNavActivity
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

/** J07, J10, J26: the session parts of home: the agreement, logging out, sharing the doctor's code. */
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
    private val user get() = UserPreferences(app).encryptedPreferences
    private lateinit var token: String

    @Before
    fun logIn() {
        AndroidKeyStoreProvider.install()
        token = SessionStandIn.logIn().authToken!!
        AppPreferences(app).encryptedPreferences.edit { putBoolean("is_login", true) }
    }

    /** Home as the launch opens it for a logged-in doctor, with the deep link's path the launch hands on. */
    private fun openHome(path: String? = null): MainActivity {
        val intent = Intent(app, MainActivity::class.java).putExtra(DeepLink.Uri.Extra.key, path)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { waitFor { true } }
    }

    private fun profile() = SessionStandIn.post("api/doctorapi/profile", token, "{}")["result"].asJsonObject

    @Test
    fun acceptedAgreementReachesTheServer() {
        openHome()
        waitFor { ShadowDialog.getShownDialogs().any { it is KiviConsentDialogFragment && it.isShowing } }
        val consent = ShadowDialog.getShownDialogs().first { it is KiviConsentDialogFragment } as KiviConsentDialogFragment
        consent.findViewById<View>(R.id.confirmBtn)!!.performClick()
        waitFor { profile()["doctorsTermsAndConditions"].asJsonObject["kiviagreement"].asString != "0" }
        assertTrue(!consent.isShowing)
    }

    @Test
    fun logOutSyncsThenClearsTheDeviceAndOpensTheLogIn() {
        val home = openHome()
        home.binding.bottomNavigation.selectedItemId = R.id.moreFragment
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitFor { host.childFragmentManager.primaryNavigationFragment is MoreFragment }
        val more = host.childFragmentManager.primaryNavigationFragment as MoreFragment
        more.binding.headerLayout.performClick() // the log-out row
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginNavActivity::class.java.name }
        assertTrue(home.isFinishing)
        assertEquals(null, user.getString("auth_token", null))
        assertTrue(runBlocking { AppDatabase.buildDatabase(app).clinicDao().getClinics() }.isEmpty())
    }

    @Test
    fun shareLinkHandsTheDoctorsCodeToTheShareSheet() {
        openHome() // home's first open stores the doctor's profile
        waitFor { user.getString("user_name", null) != null }
        openHome("/share")
        waitFor { ShadowDialog.getShownDialogs().any { it is ShareDoctorDialog } }
        val dialog = ShadowDialog.getShownDialogs().first { it is ShareDoctorDialog }
        dialog.findViewById<View>(R.id.btnShare)!!.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Dr Rao"))
    }
}
