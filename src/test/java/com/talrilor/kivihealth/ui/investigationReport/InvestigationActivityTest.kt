package com.talrilor.kivihealth.ui.investigationReport

import android.content.Intent
import com.talrilor.kivihealth.databinding.ActivityInvestigationBindingImpl
import com.talrilor.kivihealth.ui.SessionStandIn
import com.velnovel.device.DeviceActivity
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
import stubs.keystore.AndroidKeyStoreProvider

/** J56/J57: the patient's investigation report measures with the Velnovel device, handing on the patient's age and sex. */
@RunWith(RobolectricTestRunner::class)
class InvestigationActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun measureOpensTheDeviceScreenWithAgeAndSex() {
        SessionStandIn.logIn()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, InvestigationActivity::class.java)
            .putExtra("patientId", "p1").putExtra("age", "40").putExtra("sex", "M")
        val activity = Robolectric.buildActivity(InvestigationActivity::class.java, intent).setup().get()

        (activity.binding as ActivityInvestigationBindingImpl).measureVelnovelView.performClick()

        val next = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DeviceActivity::class.java.name, next.component!!.className)
        assertEquals("40", next.getStringExtra("age"))
        assertEquals("M", next.getStringExtra("sex"))
    }
}
