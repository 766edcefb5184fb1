package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate

import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsScreens
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.SmsTemplateFragment
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.add.AddSmsTemplateFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.keystore.AndroidKeyStoreProvider

/** J87: an SMS template added from the communication templates reaches the clinic's list on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunicationTemplatesTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = SessionStandIn.start()
        @AfterClass @JvmStatic fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun smsTemplateIsAdded() {
        val s = ClinicSettingsScreens()
        val menu = s.open()
        menu.binding!!.communicationTemplateTitle.performClick()
        menu.binding!!.communicationTemplateBinding.smsText.performClick()
        s.page<SmsTemplateFragment>()
        s.plus()
        SessionStandIn.waitFor { s.current() is AddSmsTemplateFragment }
        val add = s.current() as AddSmsTemplateFragment
        add.binding.templateContent.setText("Reminder")
        add.binding.templateName.setText("Your appointment is tomorrow")
        s.done()
        SessionStandIn.waitFor { s.list("communication-templates/sms").size() == 1 }
        val saved = s.list("communication-templates/sms").single().asJsonObject
        assertEquals("Reminder", saved["title"].asString)
        assertEquals("Your appointment is tomorrow", saved["description"].asString)
    }
}
