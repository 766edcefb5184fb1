/*
 * Walks the sign-up wizard in LoginNavActivity, screen by screen, from the landing page to the fee
 * screen. It then checks through authenticate and getClinics that the doctor and clinic exist, and
 * that MainActivity was started with the email stored. A second test recreates the activity on the
 * sign-up form. The at helper links the steps: it waits for the nav host's primary fragment to be
 * of the wanted type and returns it. Each step therefore acts only after navigation has reached
 * it.
 */
package com.talrilor.kivihealth.ui.register

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.preference.UserPreferences
import com.talrilor.kivihealth.dialog.CustomBottomDialog
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.SessionStandIn.backend
import com.talrilor.kivihealth.ui.SessionStandIn.waitFor
import com.talrilor.kivihealth.ui.landing.LandingFragment
import com.talrilor.kivihealth.ui.login.LoginNavActivity
import com.talrilor.kivihealth.ui.login.otp.OtpFragment
import com.talrilor.kivihealth.ui.register.charges.SetUpConsultantFeeFragment
import com.talrilor.kivihealth.ui.register.clinicdetails.SetUpClinicFragment
import com.talrilor.kivihealth.ui.register.clinictiming.SetClinicTimeFragment
import com.talrilor.kivihealth.ui.register.location.SetUpClinicAreaFragment
import com.talrilor.kivihealth.ui.register.location.SetUpClinicLocationFragment
import com.talrilor.kivihealth.ui.register.loginid.SetUpLoginFragment
import com.talrilor.kivihealth.ui.register.otp.RegisterVerificationFragment
import com.talrilor.kivihealth.utils.KiviUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** The sign-up wizard, from the landing screen to a doctor and clinic on the server, then logged in at home. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    companion object {
        /**
         * EMAIL becomes the new log-in id and is checked in the stored preferences at the end.
         */
        private const val EMAIL = "mehta@clinic.test"
        /**
         * Entered on the verification screen, and also the key under which the backend's OTP is
         * looked up.
         */
        private const val MOBILE = "9123456780"

        @BeforeClass
        @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /**
     * A getter, so the application is read afresh on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /**
     * Returns a lambda rather than a fragment because the primary destination changes at every
     * wizard step.
     */
    private fun openLogIn(): () -> Fragment? {
        val intent = Intent(app, LoginNavActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val activity = Robolectric.buildActivity(LoginNavActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        return { host.childFragmentManager.primaryNavigationFragment }
    }

    /** The screen's own button (for buttons that its binding keeps private). */
    private fun button(view: View): Button? =
        view as? Button ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { button(it) }

    /**
     * reified makes the is F check possible at run time; crossinline is needed because current is
     * called inside the lambda passed to waitFor.
     */
    private inline fun <reified F : Fragment> at(crossinline current: () -> Fragment?): F {
        waitFor { current() is F }
        return current() as F
    }

    @Test
    fun newDoctorAndClinicReachTheServer() {
        val current = openLogIn()
        SessionStandIn.touchWhenShown(at<LandingFragment>(current).binding.root.findViewById<View>(R.id.register_text)) // "Don't have an account? Register"
        val register = at<RegisterFragment>(current)
        // The specialities must be loaded before item 1 is picked from their dialog.
        waitFor { register.viewModel.specialities.value.isNotEmpty() }
        register.binding.apply {
            // the fields as a person finds them, by the word they show
            val byHint = { hint: String -> root.allViews.single { (it as? TextView)?.hint?.toString() == hint } as TextView }
            byHint("Doctor's name").text = "Mehta"
            // Clicking the Speciality field opens a CustomBottomDialog, and its list's item 1 is
            // clicked next.
            byHint("Speciality").performClick()
            (ShadowDialog.getLatestDialog() as CustomBottomDialog).binding.listView.performItemClick(null, 1, 1)
            // The picked entry, index 1 of the loaded list, must show in titleText.
            waitFor { titleText.text.toString() == register.viewModel.specialities.value[1] } // the picked speciality shows
            termsCheckBox.isChecked = true
            registerButton.performClick()
        }
        // button(root) finds the first Button in a depth-first walk of the view tree.
        at<RegisterVerificationFragment>(current).binding.apply { codeEditText.setText(MOBILE); button(root)!!.performClick() }
        val otp = at<OtpFragment>(current)
        // The backend records the code sent to MOBILE, which is typed in below.
        waitFor { backend.otpFor(MOBILE) != null }
        // No button is clicked after the code is set; the next step waits for SetUpLoginFragment.
        otp.binding.otpPinView.setText(backend.otpFor(MOBILE))
        at<SetUpLoginFragment>(current).binding.apply {
            userIdEdit.setText(EMAIL); passwordEdit.setText("Fresh@456"); button(root)!!.performClick()
        }
        at<SetUpClinicFragment>(current).binding.apply { addressEdit.setText("Mehta Clinic"); nameEdit.setText("9988776655"); saveButton.performClick() }
        val location = at<SetUpClinicLocationFragment>(current)
        location.binding.addressEdit.setText("400053")
        // The city is filled in from the entered code before the location is saved.
        waitFor { !location.observable.city.isNullOrEmpty() }
        location.binding.saveButton.performClick()
        // Area position 1 is chosen; the clinic's area name is checked later.
        at<SetUpClinicAreaFragment>(current).binding.apply { areaSpinner.setSelection(1); areaEdit.setText("4 Link Road"); saveButton.performClick() }
        at<SetClinicTimeFragment>(current).binding.saveButton.performClick()
        at<SetUpConsultantFeeFragment>(current).binding.apply { consultationFeeEdit.setText("500"); followUpFeeEdit.setText("300"); saveButton.performClick() }
        // The new doctor logs in with the chosen password and owns the new clinic, in the area chosen.
        waitFor { SessionStandIn.post("api/doctorapi/authenticate", null, """{"email":"$EMAIL","password":"${KiviUtils.sha1Hex("Fresh@456")}"}""")["result"]?.isJsonObject == true }
        val token = SessionStandIn.post("api/doctorapi/authenticate", null, """{"email":"$EMAIL","password":"${KiviUtils.sha1Hex("Fresh@456")}"}""")["result"].asJsonObject["accessToken"].asString
        // The new doctor's first clinic in the list is the one checked.
        val clinic = SessionStandIn.post("api/clinicapi/getClinics", token, "{}")["result"].asJsonObject.getAsJsonArray("cliniclist")[0].asJsonObject
        assertEquals("Mehta Clinic", clinic["name"].asString)
        assertEquals("Andheri", clinic["area"].asJsonObject["name"].asString)
        assertEquals("500", clinic["consultationcharge"].asString)
        // Then the app logs the new doctor in (landing -> log-in -> first sync) and lands on the home screen.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("dashboard.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // The email is read from encryptedPreferences under user_email.
        assertEquals(EMAIL, UserPreferences(app).encryptedPreferences.getString("user_email", null))
    }

    /** Turning the phone on the sign-up form rebuilds the form, without a crash. */
    @Test
    fun signUpFormSurvivesRotation() {
        val intent = Intent(app, LoginNavActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The controller is kept, not the activity, so recreate() can be called on it.
        val screen = Robolectric.buildActivity(LoginNavActivity::class.java, intent).setup()
        // Reads screen.get() on every call, so after recreate() it sees the new activity.
        val current = { (screen.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment }
        SessionStandIn.touchWhenShown(at<LandingFragment>(current).binding.root.findViewById<View>(R.id.register_text))
        at<RegisterFragment>(current)
        // Destroys and rebuilds the activity; the form must be the primary destination again
        // afterwards.
        screen.recreate()
        at<RegisterFragment>(current)
    }
}
