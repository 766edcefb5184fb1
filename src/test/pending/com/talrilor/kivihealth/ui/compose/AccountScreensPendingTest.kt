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
import org.robolectric.shadows.ShadowChoreographer
import com.talrilor.kivihealth.ui.compose.businesscard.BusinessCardViewModel
import com.talrilor.kivihealth.network.Status
import androidx.lifecycle.ViewModelProvider
import stubs.keystore.AndroidKeyStoreProvider

/** J13: business card share, waiting: the card and its PDF download reach the stand-in, but no chooser starts yet (KiviUtils.sharePdf after downloadFile: not diagnosed). */
@RunWith(RobolectricTestRunner::class)
class AccountScreensPendingTest {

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
    fun businessCardIsSharedAsItsFile() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the spinner's endless animation never lets idle() end
        SessionStandIn.logIn()
        val screen = open(BusinessCardActivity::class.java)
        waitFor { ViewModelProvider(screen)[BusinessCardViewModel::class.java].cardLiveData.value?.status == Status.SUCCESS }
        tap(screen, "Share business card")
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("application/pdf", (chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java))!!.type)
    }
}
