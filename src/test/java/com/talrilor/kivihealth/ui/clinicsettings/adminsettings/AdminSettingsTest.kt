/*
 * Opens the admin-settings pages through ClinicSettingsScreens, changes an option by click or
 * touch, and taps the toolbar's Done. It then GETs the matching clinic-settings path until the
 * saved value shows. Several tests reopen the page with a fresh ClinicSettingsScreens to check
 * that the value is read back. The tests run in name order and share one backend for the class, so
 * each sees what earlier tests saved. The native-language test depends on running after the
 * SMS-language one. Pager pages are found by the tag "f" plus their position, the tag
 * FragmentStateAdapter gives its pages.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import org.robolectric.annotation.Config
import android.widget.RadioButton
import android.text.InputType
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.inventory.InventoryFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsScreens
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar.ASCalendarFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.kividocapp.KiviDocAppFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.SmsEmailFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.SmsPatientSettingFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.OtherSettingFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.DoctorSettingFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.NativeLanguageSettingFragment
import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBinding
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.treatmentplan.TreatmentPlanFragment
import com.talrilor.kivihealth.databinding.LayoutConsentFormItemRowBinding
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.edit.EditConsentFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.fullview.ConsentFullViewFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog
import androidx.databinding.DataBindingUtil
import org.robolectric.shadows.ShadowDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.autocaseid.AutoCaseIdFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.ipd.IPDFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.videocall.VideoCallFragment
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.videocall.VideoCallViewModel
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.keystore.AndroidKeyStoreProvider

/** The admin settings pages (SMS language among them), opened from the clinic-settings menu, save their options on the stand-in (a new clinic's pages first). */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AdminSettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = SessionStandIn.start()
        @AfterClass @JvmStatic fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before fun keyStore() = AndroidKeyStoreProvider.install()

    /**
     * Named to sort first, so every page is opened before any later test saves a setting.
     */
    @Test
    fun aNewClinicsAdminPagesOpen() { // each page reads the settings the stand-in gives a new clinic; nothing is put here
        val s = ClinicSettingsScreens()
        // byWord finds the menu entry by its visible text, and the click opens the tabbed admin
        // settings on the auto-case-ID page.
        SessionStandIn.byWord(s.open().binding!!.root, "Auto case ID").performClick()
        s.page<AutoCaseIdFragment>()
        val tabs = s.current()!!.childFragmentManager
        val pager = (s.current() as AdminSettingsTabFragment).binding.viewPager
        // Visits every pager position in turn and waits for each page's view under its "f" tag
        // before checking it.
        for (i in 0 until pager.adapter!!.itemCount) {
            pager.setCurrentItem(i, false)
            SessionStandIn.waitFor { tabs.findFragmentByTag("f$i")?.view != null }
            // Each known page waits for its first load of settings. Any other page only needs its
            // view to exist.
            when (val page = tabs.findFragmentByTag("f$i")) {
                is AutoCaseIdFragment -> SessionStandIn.waitFor { page.binding.caseIdEditText.text.toString() == "1" }
                is ASCalendarFragment -> SessionStandIn.waitFor { page.viewModel.calendarSettings != null }
                is InventoryFragment -> SessionStandIn.waitFor { page.viewModel.settingResponse != null }
                is SmsEmailFragment -> SessionStandIn.waitFor { page.binding.smsEmailRecyclerView.adapter?.itemCount == 5 } // its four sections and the native-language one
                is TreatmentPlanFragment -> SessionStandIn.waitFor { page.binding.treatmentPlanList.adapter?.itemCount == 4 }
            }
        }
    }

    @Test
    fun autoCaseIdEnabledIsEnabledWhenReopened() { // a new clinic starts at "Disable"; the choice saved comes back where the page reads it
        // Opens the auto-case-ID page and waits until its settings response has loaded, so that
        // the radio buttons show the stored choice.
        fun page(s: ClinicSettingsScreens): View {
            SessionStandIn.byWord(s.open().binding!!.root, "Auto case ID").performClick()
            val page = s.page<AutoCaseIdFragment>()
            SessionStandIn.waitFor { page.viewModel.autoCaseIdResponse != null }
            return page.requireView()
        }
        val s = ClinicSettingsScreens()
        val first = page(s)
        assertTrue((SessionStandIn.byWord(first, "Disable auto case ID") as RadioButton).isChecked)
        SessionStandIn.byWord(first, "Enable auto case ID").performClick()
        s.done()
        // The saved choice appears under autoCaseIDSettings.autoLocalID.enabled.
        SessionStandIn.waitFor { s.get("autocaseid")["autoCaseIDSettings"].asJsonObject["autoLocalID"].asJsonObject["enabled"].asBoolean }
        // A new ClinicSettingsScreens opens the page from scratch, so the tick can only come from
        // the saved setting.
        assertTrue((SessionStandIn.byWord(page(ClinicSettingsScreens()), "Enable auto case ID") as RadioButton).isChecked)
    }

    @Test
    fun patientSmsNotificationIsSwitchedOn() {
        val s = ClinicSettingsScreens()
        s.open().binding!!.adminSettingsBinding.textSmsAndEmails.performClick()
        val sections = s.page<SmsEmailFragment>()
        // The first section row opens the patient SMS settings.
        s.rows(sections.binding.smsEmailRecyclerView)[0].performClick()
        SessionStandIn.waitFor { s.current() is SmsPatientSettingFragment }
        val patient = s.current() as SmsPatientSettingFragment
        // Ticks the checkbox on the first notification row.
        s.rows(patient.binding.notifyPatientRecyclerView)[0].findViewById<CheckBox>(R.id.checkBox)!!.performClick()
        s.done()
        // kept in the setting the page reads, so the row comes back ticked
        SessionStandIn.waitFor { s.get("sms-email")["smsPatientSettings"].asJsonObject["controls"].asJsonArray[0].asJsonObject["value"].asInt == 1 }
        // and the doctor's: its rows hand their tick on to the view model's pending edits as those of the patient's
        s.open().binding!!.adminSettingsBinding.textSmsAndEmails.performClick()
        s.rows(s.page<SmsEmailFragment>().binding.smsEmailRecyclerView, 5)[2].performClick() // "Doctor SMS and e-mails"
        SessionStandIn.waitFor { s.current() is DoctorSettingFragment }
        s.rows((s.current() as DoctorSettingFragment).binding.recyclerView)[0].findViewById<CheckBox>(R.id.checkBox)!!.performClick()
        s.done()
        // The doctor's first control is saved under docSmsEmailSettings with value 1.
        SessionStandIn.waitFor { s.get("sms-email")["docSmsEmailSettings"].asJsonObject["controls"].asJsonArray[0].asJsonObject["value"].asInt == 1 }
    }

    @Test
    fun smsLanguageTickedIsTickedWhenReopened() { // a new clinic's SMS languages are the stand-in's; the one saved is kept selected
        fun hindi(s: ClinicSettingsScreens): CheckBox {
            s.open().binding!!.adminSettingsBinding.textSmsAndEmails.performClick()
            s.rows(s.page<SmsEmailFragment>().binding.smsEmailRecyclerView, 5)[3].performClick() // "SMS language"
            SessionStandIn.waitFor { s.current() is OtherSettingFragment }
            // A count of 3 waits until at least three language rows exist. Each row's binding is
            // fetched so its title and checkbox can be read.
            val rows = s.rows((s.current() as OtherSettingFragment).binding.recyclerView, 3).map { DataBindingUtil.getBinding<LayoutSettingItemRowBinding>(it)!! }
            // single() fails unless exactly one row is titled Hindi.
            return rows.single { it.titleView.text.toString() == "Hindi" }.checkBox
        }
        val s = ClinicSettingsScreens()
        hindi(s).performClick()
        s.done()
        // Exactly one language is marked selected once Hindi is saved.
        SessionStandIn.waitFor { s.get("sms-email")["smsLanguageSettings"].asJsonObject["languages"].asJsonArray.count { it.asJsonObject["selected"].asBoolean } == 1 }
        assertTrue(hindi(ClinicSettingsScreens()).isChecked)
    }

    @Test
    fun smsNativeLanguageDoneWithNoLanguageListAsksForALanguage() { // after the SMS language case: the clinic's SMS languages are taken away
        val s = ClinicSettingsScreens()
        // The PUT sends smsLanguageSettings with no languages array, which leaves the
        // native-language spinner empty.
        s.put("sms-email", """{"smsLanguageSettings":{"title":"SMS language","enabled":true}}""")
        s.open().binding!!.adminSettingsBinding.textSmsAndEmails.performClick()
        s.rows(s.page<SmsEmailFragment>().binding.smsEmailRecyclerView, 5)[4].performClick() // "SMS Native Language"
        SessionStandIn.waitFor { s.current() is NativeLanguageSettingFragment }
        s.done() // its language spinner is empty
        // With no language selected, Done shows this snackbar instead of saving.
        SessionStandIn.waitFor { s.activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == "Please select the clinic language" }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun defaultSlotTeleMedicineOnSkypeAndHoursAreSaved() { // set by touch on a new clinic's page (tele-medicine off)
        val s = ClinicSettingsScreens()
        s.open().binding!!.adminSettingsBinding.textCalendar.performClick()
        val calendar = s.page<ASCalendarFragment>()
        SessionStandIn.waitFor { calendar.viewModel.calendarSettings != null }
        assertEquals("15", calendar.binding.spinner.selectedItem) // the stored default slot
        SessionStandIn.touchWhenShown(calendar.binding.spinner) // its list of slot lengths drops down
        // The dropdown opens in its own window. The last view held by the activity's window
        // manager is taken as it, and the lambda reads it again on each call.
        val popup = { org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(s.activity.windowManager).views.last() }
        SessionStandIn.waitFor { SessionStandIn.views(popup()).any { (it as? TextView)?.text?.toString() == "30" } } // in its own window
        SessionStandIn.touchWhenShown(SessionStandIn.byWord(popup(), "30"))
        SessionStandIn.waitFor { calendar.binding.spinner.selectedItem == "30" }
        // Turns tele-medicine on, which shows its options.
        SessionStandIn.touchWhenShown(calendar.binding.switchCompat)
        SessionStandIn.touchWhenShown(calendar.binding.telemedicine1.checkBox) // shown once tele-medicine is on
        for ((id, hour) in listOf(R.id.openTime to 10, R.id.closeTime to 19)) { // the times under "Opening time" and "Closing time"
            val time = calendar.requireView().findViewById<TextView>(id)
            SessionStandIn.touchWhenShown(time) // its time picker
            // The time view must be at least 48 dp tall. At density 1 that means 48 px or more.
            assertTrue("${time.height} px tall", time.height >= 48 * time.resources.displayMetrics.density)
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, 0) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        s.done()
        // each option is saved into its setting, where the page reads it again
        fun saved(name: String) = s.get("calendar")["calendarSettings"].asJsonObject[name].asJsonObject["value"]
        // telemedicineonskype is set last among the saved values, so the test waits on it and then
        // reads the rest directly.
        SessionStandIn.waitFor { saved("telemedicineonskype").asInt == 1 }
        assertEquals(1, saved("istelemedicineenabled").asInt)
        assertEquals(30, saved("calendardefaultslot").asInt)
        // Hours 10 and 19 come back as "10:00 AM" and "07:00 PM".
        assertEquals("10:00 AM" to "07:00 PM", saved("calendarstarttime").asString to saved("calendarendtime").asString) // sent as from and to
    }

    @Test
    fun kiviDocAppSyncsAppointmentsWithTheCalendar() {
        val s = ClinicSettingsScreens()
        s.open().binding!!.adminSettingsBinding.textKiviDocApp.performClick()
        val page = s.page<KiviDocAppFragment>()
        SessionStandIn.waitFor { page.viewModel.settingResponse != null }
        // Switches calendar sync on before Done saves it.
        page.binding.settingSwitch.performClick()
        s.done()
        SessionStandIn.waitFor { s.get("kividoc")["kiviDocAppSettings"].asJsonObject["syncappointmentwithcalendar"].asJsonObject["value"].asInt == 1 }
    }

    @Test
    fun treatmentPlanOptionIsSwitchedOn() {
        val s = ClinicSettingsScreens()
        s.open().binding!!.adminSettingsBinding.textTreatmentPlan.performClick()
        val page = s.page<TreatmentPlanFragment>()
        s.rows(page.binding.treatmentPlanList)[0].findViewById<CheckBox>(R.id.checkBox)!!.performClick()
        s.done()
        // The first control of the treatment-plan settings is saved as 1.
        SessionStandIn.waitFor { s.get("treatment-plans")["treatmenPlans"].asJsonObject["controls"].asJsonArray[0].asJsonObject["value"].asInt == 1 }
    }

    @Test
    fun videoCallChargeAndItsKindAreSaved() {
        val s = ClinicSettingsScreens()
        s.open().binding!!.adminSettingsBinding.textVideoCall.performClick()
        val page = s.page<VideoCallFragment>()
        SessionStandIn.waitFor { (page.viewModel as VideoCallViewModel).videoCallSettings != null }
        assertEquals(InputType.TYPE_CLASS_NUMBER, page.binding.videoCallChargeEdt.inputType) // whole numbers only, as Done reads them
        // a charge too long for a whole number: Done keeps the page and sends nothing
        page.binding.videoCallChargeEdt.setText("99999999999")
        // This first Done is expected to send nothing, so only the later value of 300 reaches the
        // server.
        s.done()
        page.binding.videoCallChargeEdt.setText("300")
        page.binding.radioFixedCharge.performClick()
        s.done()
        // each kept in the setting the page reads (the charge kind as its on/off pair)
        val saved = { name: String -> s.get("videocall")["videoCallAppointmentSettings"].asJsonObject[name].asJsonObject["value"].asInt }
        SessionStandIn.waitFor { saved("videocallcharge") == 300 }
        // A fixed charge is stored as fixed 1 and per-minute 0.
        assertEquals(1 to 0, saved("videocallfixedcharge") to saved("videocallperminutecharge"))
    }

    @Test
    fun ipdAdmitAndDischargeIsSwitchedOn() { // kept where the page reads it (settingvalue)
        val s = ClinicSettingsScreens()
        s.open().binding!!.adminSettingsBinding.textIpd.performClick()
        val page = s.page<IPDFragment>()
        SessionStandIn.waitFor { page.viewModel.ipdResponse != null }
        page.binding.admitDischargeSwitch.performClick()
        s.done()
        // This page's value is read from settingvalue rather than value.
        SessionStandIn.waitFor { s.get("ipd-settings")["ipdsettings"].asJsonObject["showadmitdischarge"].asJsonObject["settingvalue"].asInt == 1 }
    }

    /** An inventory option the clinic doesn't offer hides its own row; the page and its other option stay. */
    @Test
    fun inventoryOptionOffHidesOnlyItsRow() {
        val s = ClinicSettingsScreens()
        // Low quantity is stored disabled and expired items enabled, together with an email
        // address.
        s.put("inventory", """{"title":"Inventory","enabled":true,"inventoryemail":{"value":"stock@clinic.test"},
            "notifyemailforlowquantity":{"field":"lowquantity","value":0,"title":"Low quantity","enabled":false},
            "notifyemailforexpireditems":{"field":"expireditems","value":1,"title":"Expired items","enabled":true}}""")
        s.open().binding!!.adminSettingsBinding.textInventory.performClick()
        val page = s.page<InventoryFragment>()
        // The email showing in its field is the sign that the page has applied the stored
        // settings.
        SessionStandIn.waitFor { page.binding.emailEdit.text.toString() == "stock@clinic.test" }
        // With low quantity disabled, the second row is hidden while the first row and the page
        // stay visible.
        assertEquals(View.GONE, page.binding.secondRowBinding.root.visibility)
        assertEquals(View.VISIBLE, page.binding.firstRowBinding.root.visibility)
        assertEquals(View.VISIBLE, page.requireView().rootView.visibility)
    }

    @Test
    fun consentFormIsMadeDefaultAndAnotherDeleted() {
        val s = ClinicSettingsScreens()
        for (title in listOf("Surgery", "Anaesthesia"))
            // Two forms saved through the API, neither marked as default.
            s.put("consent-form", """{"consentformtitle":"$title","consentformdata":"<p>I agree</p>","markasdefault":0}""")
        s.open().binding!!.adminSettingsBinding.textConsentForm.performClick()
        val page = s.page<ConsentFormFragment>()
        // The rows are bound again on each call, waiting for at least two, because the list
        // redraws after each change.
        val rows = { s.rows(page.binding.consentFormRecyclerView, 2).map { DataBindingUtil.getBinding<LayoutConsentFormItemRowBinding>(it)!! } }
        // Marks row 1 as default, and the server must then hold one default form.
        rows()[1].markDefaultText.performClick()
        SessionStandIn.waitFor { s.get("consent-form")["list"].asJsonArray.any { it.asJsonObject["markasdefault"].asInt == 1 } }
        rows()[0].deleteButton.performClick()
        val confirm = (ShadowDialog.getLatestDialog() as ProcedureConfirmDialog).binding.positiveButton
        // The confirm button is clicked only after its listener is attached.
        SessionStandIn.waitFor { confirm.hasOnClickListeners() }
        confirm.performClick()
        SessionStandIn.waitFor { s.get("consent-form")["list"].asJsonArray.size() == 1 }
        val left = s.get("consent-form")["list"].asJsonArray[0].asJsonObject
        // Surgery, deleted from row 0, is gone. Anaesthesia remains and keeps the default mark
        // from row 1.
        assertEquals("Anaesthesia", left["consentformtitle"].asString)
        assertEquals(1, left["markasdefault"].asInt)
        // a new form from the page's "add new": the save goes back to the consent list, which shows it
        s.done()
        SessionStandIn.waitFor { s.current() is EditConsentFragment }
        val edit = s.current() as EditConsentFragment
        // Fills in the new form's title and body before Done saves it.
        edit.binding.consentDataEditText.setText("Extraction")
        edit.binding.textEditor.setText("I agree to the extraction")
        s.done()
        SessionStandIn.waitFor { s.get("consent-form")["list"].asJsonArray.size() == 2 }
        // After saving, the screen returns to the tabbed admin settings.
        SessionStandIn.waitFor { s.current() is AdminSettingsTabFragment }
        // a second new form (also sent with id 0) is kept beside the first
        s.page<ConsentFormFragment>()
        s.done()
        SessionStandIn.waitFor { s.current() is EditConsentFragment }
        (s.current() as EditConsentFragment).binding.consentDataEditText.setText("Implant")
        (s.current() as EditConsentFragment).binding.textEditor.setText("I agree to the implant")
        s.done()
        // The second new form makes three on the server, rather than replacing the first.
        SessionStandIn.waitFor { s.get("consent-form")["list"].asJsonArray.size() == 3 }
        SessionStandIn.waitFor { s.current() is AdminSettingsTabFragment }
        val list = s.page<ConsentFormFragment>()
        // The list must show all three before a row is opened.
        SessionStandIn.waitFor { list.binding.consentFormRecyclerView.adapter?.itemCount == 3 }
        // a form opened in full view and deleted there: the full view goes back to the list
        DataBindingUtil.getBinding<LayoutConsentFormItemRowBinding>(s.rows(list.binding.consentFormRecyclerView, 2)[0])!!.descriptionText.performClick()
        SessionStandIn.waitFor { s.current() is ConsentFullViewFragment }
        (s.current() as ConsentFullViewFragment).binding.issuedByIcon.performClick()
        val yes = (ShadowDialog.getLatestDialog() as ProcedureConfirmDialog).binding.positiveButton
        SessionStandIn.waitFor { yes.hasOnClickListeners() }
        yes.performClick()
        SessionStandIn.waitFor { s.get("consent-form")["list"].asJsonArray.size() == 2 }
        // After the delete, two forms remain and the full view has gone back to the tabbed
        // settings.
        SessionStandIn.waitFor { s.current() is AdminSettingsTabFragment }
    }
}
