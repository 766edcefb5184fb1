/*
 * Runs the log-in screens against a local Backend stub: the class signs up one doctor, then each
 * test goes from the landing screen to either the one-time-code or the password screen and on to
 * the post-login sync. reachesHome checks the hand-off to the dashboard, the stored log-in flag,
 * and that the stored token lists clinics whose first one is the stored current clinic. The
 * password test then calls the sync view model's private step counter from two threads by
 * reflection and expects it to reach zero and start home again.
 */
package com.talrilor.kivihealth.ui.login

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.google.gson.JsonParser
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.preference.AppPreferences
import com.talrilor.kivihealth.data.preference.UserPreferences
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.model.ProgressData
import com.talrilor.kivihealth.ui.landing.LandingFragment
import com.talrilor.kivihealth.ui.login.afterlogin.AfterLoginFragment
import com.talrilor.kivihealth.ui.login.afterlogin.AfterLoginViewModel
import com.talrilor.kivihealth.ui.login.otplogin.OtpLoginFragment
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import stubs.keystore.AndroidKeyStoreProvider

/** Log-in with a one-time code or the password, then the first sync, ending at home. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        private const val EMAIL = "rao@clinic.test"
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
            System.setProperty("kivi.backend", backend.url())
            // The password is stored through KiviUtils.sha1Hex of the plain text, while the
            // password test types the plain "Secret@123"; the two strings must stay equal.
            val signUp = """{"doctorDetails":{"name":"Dr Rao","email":"$EMAIL","password":"${KiviUtils.sha1Hex("Secret@123")}"},
                "clinicDetails":{"basicDetails":{"name":"Rao Clinic"}}}"""
            OkHttpClient().newCall(Request.Builder().url(backend.url() + "api/doctorapi/signup")
                .post(signUp.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /**
     * A getter, so each use reads the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /** Runs the main looper until [done] holds (the calls go to the stand-in on other threads). */
    private fun waitFor(done: () -> Boolean) {
        // 300 rounds with 50 ms sleeps allow about 15 seconds, plus idling time, before failing
        // with "timed out".
        repeat(300) {
            // Idling first runs the results that background calls posted to the main looper, so
            // done() sees the state they leave.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** The log-in screen as the launch starts it, and a getter of the fragment it shows. */
    private fun openLogIn(): () -> Fragment? {
        val intent = Intent(app, LoginNavActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val activity = Robolectric.buildActivity(LoginNavActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // A lambda rather than a fragment, because navigation replaces the primary fragment; each
        // call reads the current one.
        return { host.childFragmentManager.primaryNavigationFragment }
    }

    private fun reachesHome() {
        // peek leaves the intent queued so the next line can take it with nextStartedActivity.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("dashboard.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(AppPreferences(app).encryptedPreferences.getBoolean("is_login", false))
        // The token the stand-in issued is kept for the calls that follow, and the first sync made
        // the doctor's clinic the current one.
        val user = UserPreferences(app).encryptedPreferences
        // Sends the stored token as the Authorization header itself, so the check covers the token
        // the app kept, not just that one was written.
        val clinics = OkHttpClient().newCall(Request.Builder().url(backend.url() + "api/clinicapi/getClinics")
            .header("Authorization", user.getString("auth_token", null)!!)
            .post("{}".toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val clinic = JsonParser.parseString(clinics).asJsonObject.getAsJsonObject("result").getAsJsonArray("cliniclist")[0]
        assertEquals(clinic.asJsonObject["id"].asString, user.getString("current_clinic_id", null))
    }

    @Test
    fun logInWithACodeSentToTheEmail() {
        val current = openLogIn()
        waitFor { current() is LandingFragment }
        val landing = current() as LandingFragment
        landing.binding.searchInput.setText(EMAIL)
        SessionStandIn.byWord(landing.requireView(), "Send code").performClick()
        waitFor { current() is OtpLoginFragment }
        val otp = current() as OtpLoginFragment
        // The code is taken from the backend stub itself, so no mail is involved.
        otp.binding.otpPinView.setText(backend.otpFor(EMAIL))
        SessionStandIn.byWord(otp.requireView(), "Log in").performClick()
        reachesHome()
    }

    @Test
    fun logInWithThePassword() {
        val current = openLogIn()
        waitFor { current() is LandingFragment }
        val landing = current() as LandingFragment
        landing.binding.searchInput.setText(EMAIL)
        SessionStandIn.byWord(landing.requireView(), "Log in with password").performClick()
        waitFor { current() is LoginFragment }
        val login = current() as LoginFragment
        login.binding.inputPassword.setText("Secret@123")
        SessionStandIn.byWord(login.requireView(), "Log in").performClick()
        waitFor { current() is AfterLoginFragment }
        // Captured while AfterLoginFragment is current, before reachesHome moves on; the
        // two-thread check below reuses this view model.
        val sync = (current() as AfterLoginFragment).viewModel
        reachesHome()

        // The sync's two counted steps (patients, appointments) end on two threads at once: pairs of
        // them, each pair let go together, must still count down to zero and hand on to home again.
        val pairs = 20000
        (AfterLoginViewModel::class.java.getDeclaredField("progressData").apply { isAccessible = true }.get(sync) as ProgressData).mApiCount = 2 * pairs
        // The method takes one AfterLoginViewModel parameter, so it is invoked with sync as both
        // receiver and argument.
        val step = AfterLoginViewModel::class.java.getDeclaredMethod("completeProgressStep", AfterLoginViewModel::class.java).apply { isAccessible = true }
        val ready = AtomicInteger()
        // ready is a barrier for each round: neither thread calls the step until both have
        // incremented it to 2 * (i + 1). In round 0 each adds one and both wait for 2; in round 1,
        // for 4.
        List(2) { me -> thread { repeat(pairs) { i ->
            ready.incrementAndGet()
            while (ready.get() < 2 * (i + 1)) Thread.onSpinWait()
            // Thread 1 spins i % 64 extra times, so across rounds the gap between the two calls
            // cycles through 64 offsets.
            if (me == 1) repeat(i % 64) { Thread.onSpinWait() } // shifts the second step across the first
            step.invoke(sync, sync)
        } } }.forEach { it.join() }
        // Whatever the final step posted to the main looper runs here before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // reachesHome already took the first started activity, so this one can come only from the
        // counter reaching zero; the ?. chain turns "nothing started" into a plain assertion
        // mismatch.
        assertEquals("dashboard.MainActivity", shadowOf(app).nextStartedActivity?.component?.className)
    }
}
