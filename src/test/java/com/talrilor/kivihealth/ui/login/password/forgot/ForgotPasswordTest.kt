/*
 * Drives password recovery from the log-in flow through Robolectric, against a backend that
 * SessionStandIn starts once per class with a single doctor account. openLogIn launches
 * LoginNavActivity and returns a getter for the nav host's current fragment. forgotPassword and
 * askForACode chain on that getter, and each waits until the expected screen is primary before
 * touching its binding. The tests read the texted code from backend.otpFor and check results by
 * calling the authenticate endpoint directly. Every test shares the one account, so
 * newPasswordLogsIn puts the old password back before it ends.
 */
package com.talrilor.kivihealth.ui.login.password.forgot

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.SessionStandIn.backend
import com.talrilor.kivihealth.ui.SessionStandIn.waitFor
import com.talrilor.kivihealth.ui.landing.LandingFragment
import com.talrilor.kivihealth.ui.login.LoginFragment
import com.talrilor.kivihealth.ui.login.LoginNavActivity
import com.talrilor.kivihealth.ui.login.otp.OtpFragment
import com.talrilor.kivihealth.ui.login.password.reset.ResetPasswordFragment
import com.talrilor.kivihealth.utils.KiviUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.talrilor.kivihealth.network.Status
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.keystore.AndroidKeyStoreProvider

/** A doctor who forgot the password proves the mobile number with a code and sets a new one. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    /**
     * Shared by every test: the signup and the authenticate calls use EMAIL, and MOBILE is both
     * typed into the form and the key backend.otpFor looks up.
     */
    companion object {
        private const val EMAIL = "iyer@clinic.test"
        private const val MOBILE = "9876543210"

        /**
         * Runs once before all tests: starts the backend and registers the account with the
         * KiviUtils.sha1Hex of "Old@1234", so that password is expected to work until a reset.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            SessionStandIn.start()
            SessionStandIn.post("api/doctorapi/signup", null, """{"doctorDetails":{"name":"Dr Iyer","email":"$EMAIL","contactno":"$MOBILE",
                "password":"${KiviUtils.sha1Hex("Old@1234")}"},"clinicDetails":{"basicDetails":{"name":"Iyer Clinic"}}}""")
        }

        /**
         * Stops the backend started in startBackend once every test in the class has run.
         */
        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so the key store stub is installed before any activity is built.
     */
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /**
     * Hashes the password the same way signup did and keeps "result" only when it is a JSON
     * object, so a refused log-in gives null; the assertions rely on null versus non-null.
     */
    private fun authenticates(password: String) = SessionStandIn.post("api/doctorapi/authenticate", null,
        """{"email":"$EMAIL","password":"${KiviUtils.sha1Hex(password)}"}""")["result"]?.takeIf { it.isJsonObject }

    /** The log-in screen as the launch starts it, and a getter of the fragment it shows. */
    private fun openLogIn(): () -> Fragment? {
        // The intent carries the new-task and clear-task flags of a fresh launch, so the screen
        // opens the way a launch would open it.
        val intent = Intent(app, LoginNavActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // setup() moves the activity through create, start and resume, so its nav host is attached
        // before the next line looks it up.
        val activity = Robolectric.buildActivity(LoginNavActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // The getter reads the primary navigation fragment on every call, so callers see each new
        // destination as navigation moves on; it is null while the host has none.
        return { host.childFragmentManager.primaryNavigationFragment }
    }

    /** From the log-in screen to its "forgot password" screen. */
    private fun forgotPassword(current: () -> Fragment?): ForgotPasswordFragment {
        // The landing screen comes first; the email is typed there, and skip leads on to the
        // log-in screen.
        waitFor { current() is LandingFragment }
        (current() as LandingFragment).binding.apply { searchInput.setText(EMAIL); skipButton.performClick() }
        waitFor { current() is LoginFragment }
        (current() as LoginFragment).binding.forgotPassword.performClick()
        waitFor { current() is ForgotPasswordFragment }
        return current() as ForgotPasswordFragment
    }

    /** From the log-in screen's "forgot password" to the screen that takes the texted code. */
    private fun askForACode(current: () -> Fragment?): OtpFragment {
        // On this screen the field named passwordEdit takes the mobile number;
        // mobileNumberWithItsCountryCodeIsKept types into the same field.
        forgotPassword(current).binding.apply { emailEdit.setText(EMAIL); passwordEdit.setText(MOBILE); submitButton.performClick() }
        // Waits for both the code screen and a code issued for MOBILE, so callers can read
        // backend.otpFor straight away.
        waitFor { current() is OtpFragment && backend.otpFor(MOBILE) != null }
        return current() as OtpFragment
    }

    @Test
    fun newPasswordLogsIn() {
        val current = openLogIn()
        // Typing the issued code is the only action; the move to ResetPasswordFragment comes from
        // the app itself.
        askForACode(current).binding.otpPinView.setText(backend.otpFor(MOBILE))
        waitFor { current() is ResetPasswordFragment }
        (current() as ResetPasswordFragment).binding.apply {
            newPasswordEditText.setText("Fresh@456"); confirmPasswordEditText.setText("Fresh@456"); submitButton.performClick()
        }
        // The return to the log-in screen marks the reset as finished; the checks after it go to
        // the server directly.
        waitFor { current() is LoginFragment }
        assertNotNull(authenticates("Fresh@456"))
        assertNull(authenticates("Old@1234"))
        // back to the old password for the other test
        SessionStandIn.post("api/doctorapi/changepasswords", authenticates("Fresh@456")!!.asJsonObject["accessToken"].asString,
            """{"password":"${KiviUtils.sha1Hex("Fresh@456")}","newpassword":"${KiviUtils.sha1Hex("Old@1234")}"}""")
    }

    @Test
    fun wrongCodeIsRefused() {
        val current = openLogIn()
        val otp = askForACode(current)
        // The real code is read only so that the typed code can be made to differ from it.
        val code = backend.otpFor(MOBILE)!!
        // If the real code is "000000", "111111" is typed, otherwise "000000", so the typed code
        // never matches.
        otp.binding.otpPinView.setText(if (code == "000000") "111111" else "000000")
        // Waits on the view model's result rather than on navigation, since a refusal leaves the
        // screen where it is.
        waitFor { otp.viewModel.verifyOtpResult.value?.status == Status.FAILURE }
        // Still on the code screen, and the old password still authenticates, so nothing was
        // reset.
        assertTrue(current() is OtpFragment)
        assertNotNull(authenticates("Old@1234"))
    }

    @Test
    fun mobileNumberWithItsCountryCodeIsKept() {
        val mobile = forgotPassword(openLogIn()).binding.passwordEdit
        mobile.setText("+91$MOBILE")
        // The text must equal what was typed character for character, so the field neither drops
        // the "+91" nor cuts the input short.
        assertEquals("+91$MOBILE", mobile.text.toString())
    }
}
