/*
 * Robolectric tests that drive the clinic settings screens through ClinicSettingsScreens and check
 * both the UI and the lists SessionStandIn keeps. Each test seeds or reads those lists by path,
 * opens the menu and clicks its way to a template page, using SessionStandIn.waitFor before any
 * cast or read that depends on asynchronous work. Every test builds its own ClinicSettingsScreens,
 * but all tests share one backend, which starts before the class and stops after it. When a test
 * needs a new activity, it assigns it to s.activity, so that s.current() looks at the newest
 * screen.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate

import android.os.Bundle
import android.os.Parcel
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.talrilor.kivihealth.databinding.LayoutEmailTemplateItemRowBinding
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsScreens
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.EmailTemplateFragment
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.add.AddEmailTemplateFragment
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.SmsTemplateFragment
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.add.AddSmsTemplateFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsNavActivity
import org.robolectric.RobolectricTestRunner
import stubs.keystore.AndroidKeyStoreProvider

/** An SMS template added from the communication templates reaches the clinic's list on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunicationTemplatesTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = SessionStandIn.start()
        @AfterClass @JvmStatic fun stopBackend() = SessionStandIn.backend.stop()
    }

    /**
     * The key store provider is installed again before each test, ahead of any screen that test
     * opens.
     */
    @Before fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun smsTemplateIsAdded() {
        val s = ClinicSettingsScreens()
        val menu = s.open()
        // Tapping the section heading reveals its items, so smsText can only be clicked after this
        // step.
        SessionStandIn.byWord(menu.binding!!.root, "Communication templates").performClick()
        menu.binding!!.communicationTemplateBinding.smsText.performClick()
        s.page<SmsTemplateFragment>()
        s.plus()
        // The cast on the next line depends on this wait, because the add form appears
        // asynchronously after the plus action.
        SessionStandIn.waitFor { s.current() is AddSmsTemplateFragment }
        val add = s.current() as AddSmsTemplateFragment
        s.field(add, "Template Name").setText("Reminder")
        s.field(add, "Template text").setText("Your appointment is tomorrow")
        s.done()
        // single() throws unless the list has exactly one entry, so the test waits for that size
        // first. The form field "Template Name" is saved as title, and "Template text" is saved as
        // description.
        SessionStandIn.waitFor { s.list("communication-templates/sms").size() == 1 }
        val saved = s.list("communication-templates/sms").single().asJsonObject
        assertEquals("Reminder", saved["title"].asString)
        assertEquals("Your appointment is tomorrow", saved["description"].asString)
        // the save goes up to the clinic settings (its activity again, at the menu), whose SMS list shows the template
        SessionStandIn.waitFor { s.activity.isFinishing }
        // The finishing activity's next started intent is used to build a fresh
        // ClinicSettingsNavActivity, which replaces s.activity.
        val up = shadowOf(s.activity).nextStartedActivity
        s.activity = Robolectric.buildActivity(ClinicSettingsNavActivity::class.java, up).setup().get()
        SessionStandIn.waitFor { s.current() is ClinicSettingsFragment }
        val again = s.current() as ClinicSettingsFragment
        again.binding!!.communicationTemplateTitle.performClick()
        again.binding!!.communicationTemplateBinding.smsText.performClick()
        val list = s.page<SmsTemplateFragment>()
        // The adapter may still be null or empty while the list loads, so the wait ends only when
        // it holds the one saved template.
        SessionStandIn.waitFor { list.binding.smsTemplateList.adapter?.itemCount == 1 }
    }

    @Test
    fun emailTemplateSavedUnchangedKeepsItsSubjectAndContent() { // an existing email template opened for editing and saved as it is
        val s = ClinicSettingsScreens()
        // The seeded entry has emailsubject and emailcontent but no subject key.
        s.put("communication-templates/email", """{"emailtemplate":"Welcome","emailsubject":"Your visit","emailcontent":"See you at ten"}""")
        val menu = s.open()
        SessionStandIn.byWord(menu.binding!!.root, "Communication templates").performClick()
        menu.binding!!.communicationTemplateBinding.emailText.performClick()
        val page = s.page<EmailTemplateFragment>()
        // single() requires exactly one row. The row's data binding gives access to its edit icon.
        DataBindingUtil.getBinding<LayoutEmailTemplateItemRowBinding>(s.rows(page.binding.emailTemplateList).single())!!.editIcon.performClick()
        SessionStandIn.waitFor { s.current() is AddEmailTemplateFragment }
        s.done()
        // Because the seeded entry lacks "subject", this wait ends only after the unchanged form
        // has been saved back.
        SessionStandIn.waitFor { s.list("communication-templates/email").single().asJsonObject.has("subject") }
        val saved = s.list("communication-templates/email").single().asJsonObject
        // Comparing pairs checks the subject and the description in a single assertion.
        assertEquals("Your visit" to "See you at ten", saved["subject"].asString to saved["description"].asString)
    }

    @Test
    fun emailTemplateAttachmentIsShownWhenTheAppIsRestored() { // the edit form's state, parcelled as Android keeps it, brings back the template's attached file
        val s = ClinicSettingsScreens()
        s.put("communication-templates/email", """{"emailtemplate":"Report","emailsubject":"Your report","emailcontent":"Attached",
            "files":[{"id":7,"templateId":0,"fileName":"report.pdf","fileUploadTime":"","fileUrl":""}]}""")
        val menu = s.open()
        SessionStandIn.byWord(menu.binding!!.root, "Communication templates").performClick()
        menu.binding!!.communicationTemplateBinding.emailText.performClick()
        val page = s.page<EmailTemplateFragment>()
        val row = s.rows(page.binding.emailTemplateList).single { r -> SessionStandIn.views(r).any { (it as? TextView)?.text?.toString() == "Report" } }
        DataBindingUtil.getBinding<LayoutEmailTemplateItemRowBinding>(row)!!.editIcon.performClick()
        SessionStandIn.waitFor { s.current() is AddEmailTemplateFragment }
        // The template is deleted on the backend after the form has opened, so the attachment
        // checked below cannot come from the template that SessionStandIn still holds.
        s.delete("communication-templates/email/" + s.list("communication-templates/email").single { it.asJsonObject["emailtemplate"]?.asString == "Report" }.asJsonObject["id"].asString)
        val state = Bundle().also { s.controller.saveInstanceState(it) }
        // Writing the bundle into a Parcel and rewinding to position 0 pushes the saved state
        // through parcelling before it is read back.
        val parcel = Parcel.obtain().apply { writeBundle(state); setDataPosition(0) }
        // The activity is rebuilt with the same intent and restored from the unparcelled bundle.
        // The test class's loader is used to unmarshal the app's types.
        s.activity = Robolectric.buildActivity(ClinicSettingsNavActivity::class.java, s.activity.intent).setup(parcel.readBundle(javaClass.classLoader)).get()
        SessionStandIn.waitFor { s.current() is AddEmailTemplateFragment }
        val restored = s.current() as AddEmailTemplateFragment
        // The attachment holder must show exactly one text, the file name.
        assertEquals(listOf("report.pdf"), SessionStandIn.views(restored.binding.attachmentHolder).mapNotNull { (it as? TextView)?.text?.toString() })
    }
}
