/*
 * Checks the password re-entry screen and the password change screen against the backend that
 * SessionStandIn starts for the class. Each test logs in, opens its screen with open, types by
 * field label and taps, and then checks one of four things: the stored auth_token, whether the
 * screen finished, the latest toast, or which password the backend accepts through
 * SessionStandIn.authenticate. The password lives on the shared backend, so the test that changes
 * it posts a change back to PASSWORD before it ends. Failed attempts keep the screen open, so
 * those tests wait for the view model's result to leave LOADING rather than for the screen to
 * finish.
 */
package com.talrilor.kivihealth.ui.compose

import android.app.Activity
import android.content.Intent
import com.talrilor.kivihealth.data.preference.UserPreferences
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.SessionStandIn.PASSWORD
import com.talrilor.kivihealth.ui.SessionStandIn.backend
import com.talrilor.kivihealth.ui.SessionStandIn.tap
import com.talrilor.kivihealth.ui.SessionStandIn.type
import com.talrilor.kivihealth.ui.SessionStandIn.waitFor
import com.talrilor.kivihealth.ui.compose.password.ChangePasswordActivity
import com.talrilor.kivihealth.ui.compose.password.ChangePasswordViewModel
import com.talrilor.kivihealth.ui.compose.password.ValidatePasswordActivity
import com.talrilor.kivihealth.ui.compose.password.ValidatePasswordViewModel
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import androidx.lifecycle.ViewModelProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.keystore.AndroidKeyStoreProvider

/** The password re-check and the password change, as their callers open them. */
@RunWith(RobolectricTestRunner::class)
class PasswordScreensTest {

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

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    private fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get().also { waitFor { true } }

    @Test
    fun reEnteredPasswordRenewsTheToken() {
        // The token from the login is kept so it can be compared after the re-check.
        val oldToken = SessionStandIn.logIn().authToken
        val screen = open(ValidatePasswordActivity::class.java)
        type(screen, "Type your password", PASSWORD)
        tap(screen, "Authenticate")
        waitFor { screen.isFinishing }
        // A successful re-check stores a new token in place of the one from the login.
        assertNotEquals(oldToken, user.getString("auth_token", null))
    }

    @Test
    fun wrongPasswordKeepsTheScreenAndTheToken() {
        val oldToken = SessionStandIn.logIn().authToken
        val screen = open(ValidatePasswordActivity::class.java)
        // ViewModelProvider with the screen as owner returns the same view model the screen uses,
        // so this live data sees the screen's own request.
        val result = ViewModelProvider(screen)[ValidatePasswordViewModel::class.java].loginLiveData
        type(screen, "Type your password", "Wrong@123")
        tap(screen, "Authenticate")
        // The wait ends on any status other than null or LOADING, whether success or error, so the
        // checks below run after the answer has arrived.
        waitFor { result.value?.peekContent()?.status.let { it != null && it != Status.LOADING } }
        assertFalse(screen.isFinishing)
        assertEquals(oldToken, user.getString("auth_token", null))
    }

    @Test
    fun changedPasswordIsTheOneTheServerTakes() {
        SessionStandIn.logIn()
        val screen = open(ChangePasswordActivity::class.java)
        type(screen, "Current Password", PASSWORD)
        type(screen, "New Password", "Fresh@456")
        type(screen, "Confirm Password", "Fresh@456")
        // Index 0 taps the screen's first button.
        SessionStandIn.tapButton(screen, 0)
        waitFor { screen.isFinishing }
        val fresh = SessionStandIn.authenticate("Fresh@456")
        assertNotNull(fresh)
        // After the change, the backend must accept the new password and refuse the old one.
        assertNull(SessionStandIn.authenticate(PASSWORD))
        // back to the class's password for the other tests
        SessionStandIn.post("api/doctorapi/changepasswords", fresh!!["accessToken"].asString,
            """{"password":"${KiviUtils.sha1Hex("Fresh@456")}","newpassword":"${KiviUtils.sha1Hex(PASSWORD)}"}""")
    }

    @Test
    fun wrongCurrentPasswordChangesNothing() {
        SessionStandIn.logIn()
        val screen = open(ChangePasswordActivity::class.java)
        val result = ViewModelProvider(screen)[ChangePasswordViewModel::class.java].result
        type(screen, "Current Password", "Wrong@123")
        type(screen, "New Password", "Fresh@456")
        type(screen, "Confirm Password", "Fresh@456")
        SessionStandIn.tapButton(screen, 0)
        waitFor { result.value?.peekContent()?.status.let { it != null && it != Status.LOADING } }
        assertFalse(screen.isFinishing)
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast()) // the server's refusal is shown
        // Nothing changed on the backend: the old password still works and the new one is refused.
        assertNotNull(SessionStandIn.authenticate(PASSWORD))
        assertNull(SessionStandIn.authenticate("Fresh@456"))
    }
}
