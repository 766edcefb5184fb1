package com.talrilor.kivihealth.ui.compose

import android.app.Activity
import android.content.Intent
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
import com.talrilor.kivihealth.ui.compose.password.ChangePasswordActivity
import com.talrilor.kivihealth.ui.compose.password.ValidatePasswordActivity
import com.talrilor.kivihealth.ui.compose.force_update.ForceUpdateActivity
import com.talrilor.kivihealth.ui.compose.login_limit.LoginLimitErrorActivity
import com.talrilor.kivihealth.ui.compose.subscription.SubscriptionActivity
import com.talrilor.kivihealth.ui.compose.subscription.SubscriptionPaymentActivity
import com.talrilor.kivihealth.ui.login.LoginNavActivity
import org.junit.AfterClass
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
import stubs.keystore.AndroidKeyStoreProvider

/** J08, J09: the password re-check and the password change, as their callers open them. */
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
        val oldToken = SessionStandIn.logIn().authToken
        val screen = open(ValidatePasswordActivity::class.java)
        type(screen, "Type your password", "Wrong@123")
        tap(screen, "Authenticate")
        waitFor { shows(screen, "Authenticate") && !screen.isFinishing }
        assertEquals(oldToken, user.getString("auth_token", null))
        type(screen, "Wrong@123", PASSWORD)
        tap(screen, "Authenticate")
        waitFor { screen.isFinishing }
        assertNotEquals(oldToken, user.getString("auth_token", null))
    }

    @Test
    fun changedPasswordIsTheOneTheServerTakes() {
        SessionStandIn.logIn()
        val screen = open(ChangePasswordActivity::class.java)
        type(screen, "Current Password", PASSWORD)
        type(screen, "New Password", "Fresh@456")
        type(screen, "Confirm Password", "Fresh@457")
        SessionStandIn.tapButton(screen, 0)
        waitFor { true }
        assertFalse(screen.isFinishing) // the confirmation differs
        type(screen, "Fresh@457", "Fresh@456")
        SessionStandIn.tapButton(screen, 0)
        waitFor { screen.isFinishing }
        assertNotNull(SessionStandIn.authenticate("Fresh@456"))
        assertNull(SessionStandIn.authenticate(PASSWORD))
        SessionStandIn.post("api/doctorapi/changepasswords", SessionStandIn.authenticate("Fresh@456")!!["accessToken"].asString,
            """{"password":"${com.talrilor.kivihealth.utils.KiviUtils.sha1Hex("Fresh@456")}","newpassword":"${com.talrilor.kivihealth.utils.KiviUtils.sha1Hex(PASSWORD)}"}""")
    }
}
