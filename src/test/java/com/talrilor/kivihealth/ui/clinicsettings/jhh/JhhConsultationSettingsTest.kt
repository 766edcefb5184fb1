package com.talrilor.kivihealth.ui.clinicsettings.jhh

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import java.time.Duration
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsNavActivity
import org.robolectric.Robolectric
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogAvailabilityConsultationBinding
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsScreens
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment
import android.os.Looper
import org.junit.AfterClass
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.keystore.AndroidKeyStoreProvider

/** The JHH half: once the web has enrolled the clinic in the JHH programme, a clinic slot and a leave set in its JHH consultation settings are kept on the stand-in; a saved slot's delete asks with its heading and question only, and "Yes" removes it, "Cancel" keeps it. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // clinicSlotIsSaved first: it begins before the clinic is enrolled
class JhhConsultationSettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = SessionStandIn.start()
        @AfterClass @JvmStatic fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before fun keyStore() = AndroidKeyStoreProvider.install()

    /** A person's touch on [view], once its window has laid it out, scrolled into sight as a swipe would. */
    private fun tap(view: View) {
        SessionStandIn.waitFor { !view.rootView.isLayoutRequested }
        SessionStandIn.touchWhenShown(view)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun clinicSlotIsSaved() {
        // The JHH notification's action opens the clinic settings at "jhh-consultation-settings" (MainActivity.openClinicSettings):
        // the menu goes on to the JHH settings only once the web has enrolled the clinic in the JHH programme.
        val s = ClinicSettingsScreens("jhh-consultation-settings")
        val token = s.dataManager.authToken!!
        val clinic = s.dataManager.currentClinicId
        s.open()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(s.current() is ClinicSettingsFragment)
        SessionStandIn.post("api/clinicapi/addclinicpartner", token, """{"clinicid":"$clinic","partner":"jhh"}""")
        s.activity = Robolectric.buildActivity(ClinicSettingsNavActivity::class.java, s.activity.intent).setup().get()
        SessionStandIn.waitFor { s.current() is JhhConsultationSettingsFragment }
        val jhh = s.current() as JhhConsultationSettingsFragment
        SessionStandIn.waitFor { jhh.childFragmentManager.fragments.any { it is VerificationConsultationFragment && it.view != null } }
        val dp = jhh.resources.displayMetrics.density
        val tappable = { root: View, word: String -> // the control a person reads [word] on, at least 48 dp tall on a phone
            SessionStandIn.byWord(SessionStandIn.laidOut(root, (411 * dp).toInt(), (891 * dp).toInt()), word).also { assertTrue("$word is ${it.height} px", it.height >= 48 * dp) }
        }
        val page = jhh.childFragmentManager.fragments.filterIsInstance<VerificationConsultationFragment>().first()
        SessionStandIn.waitFor { page.binding.nonAvailableTable.tableLayout.childCount == 2 } // the saved settings are in

        tap(page.binding.checkBoxFirst) // in-clinic consultation
        page.binding.editTextFirst.setText("500")
        tap(page.binding.labelFirst) // add clinic availability
        val dialog = DataBindingUtil.findBinding<DialogAvailabilityConsultationBinding>(ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_add)!!)!!
        tap(dialog.daysView.dayText2) // Monday
        for ((label, hour) in listOf(dialog.spinnerSession1From to 9, dialog.spinnerSession1To to 13)) {
            tap(label) // its time picker
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(hour, 0)
            tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        val inDialog = SessionStandIn.views(dialog.root)
        for ((heading, word) in listOf("Slot duration" to "15", "Appointments per slot" to "2")) { // picked in the list under its heading
            val list = inDialog.drop(inDialog.indexOf(SessionStandIn.byWord(dialog.root, heading))).first { it is android.widget.Spinner } as android.widget.Spinner
            list.setSelection((0 until list.count).first { list.getItemAtPosition(it) == word })
        }
        tappable(dialog.root, "Cancel")
        tap(tappable(dialog.root, "Add"))
        assertEquals(1, page.clinicSlots.size)
        val row = SessionStandIn.byWord(page.binding.contentLayoutFirst, "09:00-13:00")
        assertTrue(row.isShown) // listed under the box ticked
        for (word in listOf("15 mins", "2 per slot")) assertTrue(word, SessionStandIn.byWord(row.parent as View, word).isShown)
        // a leave, its days picked with the date pickers of "From date" and "To date", then saved
        val from = java.time.LocalDate.now().plusDays(8) // the pickers take no day before today
        for ((label, day) in listOf(page.binding.labelFifth to from, page.binding.labelFourth to from.plusDays(2))) {
            tap(label)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        tap(page.binding.textView)
        SessionStandIn.waitFor { page.binding.nonAvailableTable.tableLayout.childCount == 2 && page.unavailabilities.size == 1 }
        val update = tappable(jhh.requireView(), "Update")
        jhh.requireView().requestLayout() // back in its window's own layout
        tap(update)

        val saved = { SessionStandIn.post("api/thirdpartyapi/consultation/getconsultsettings", token, """{"clinicid":"$clinic"}""")["result"].asJsonObject }
        SessionStandIn.waitFor { saved()["inclinic"].asJsonArray.size() == 1 }
        val slot = saved()["inclinic"].asJsonArray[0].asJsonObject
        assertEquals("monday", slot["days"].asString)
        assertEquals("09:00:00", slot["timeslotfrom"].asString)
        assertEquals("500", slot["price"].asString)
        assertEquals(listOf("15", "2"), listOf(slot["duration"].asString, slot["maximumAppointment"].asString))
        SessionStandIn.waitFor { s.activity.isFinishing } // the save leaves the settings
        assertTrue(saved()["premium"].asJsonArray.isEmpty)
        val leave = saved()["unavailability"].asJsonArray.single().asJsonObject
        assertEquals("$from 00:00:00", leave["fromDate"].asString)
        assertEquals("${from.plusDays(2)} 23:59:00", leave["toDate"].asString)
        val online = { day: String, start: Int, end: Int -> """{"days":"$day","timeslotfrom":"$start:00:00","timeslotto":"$end:00:00","duration":"15","maximumAppointment":"1","forvideo":"0","price":""}""" }
        SessionStandIn.post("api/thirdpartyapi/consultation/saveconsultsettings", token, // two online slots set on the web
            """{"clinicid":"$clinic","settingsobj":{"premiumsettings":[${online("tuesday", 17, 20)},${online("friday", 10, 11)}]}}""")
        // opened again, the page shows its fee, its slot and the leave
        s.activity = Robolectric.buildActivity(ClinicSettingsNavActivity::class.java, s.activity.intent).setup().get()
        SessionStandIn.waitFor { s.current()?.childFragmentManager?.fragments?.any { it is VerificationConsultationFragment && it.view != null } == true }
        val again = s.current()!!.childFragmentManager.fragments.filterIsInstance<VerificationConsultationFragment>().first()
        SessionStandIn.waitFor { again.clinicSlots.size == 1 }
        for (word in listOf("500", "09:00-13:00", from.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")) + " 00:00:00"))
            assertTrue(word, SessionStandIn.byWord(again.requireView(), word).isShown)
        assertTrue(SessionStandIn.views(again.requireView()).none { (it as? TextView)?.text?.toString() == "Session 2" }) // a slot of one session leaves the second blank
        SessionStandIn.laidOut(again.requireView(), (411 * dp).toInt(), (891 * dp).toInt())
        val slotTime = SessionStandIn.byWord(again.requireView(), "17:00-20:00")
        assertTrue(SessionStandIn.byWord(slotTime.parent as View, "Delete").left >= slotTime.right) // a slot row reads across
        again.requireView().requestLayout() // back in its window's own layout

        // a slot's delete touched, then "Yes" or "Cancel" in the dialog it opens
        fun answer(time: String, word: String): List<String> { // the words the dialog shows
            tap(SessionStandIn.byWord(SessionStandIn.byWord(again.requireView(), time).parent as View, "Delete"))
            val shown = SessionStandIn.views(ShadowDialog.getLatestDialog().window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }
            tap(SessionStandIn.byWord(ShadowDialog.getLatestDialog().window!!.decorView, word))
            return shown
        }
        assertEquals(listOf("Remove Clinic Availability", "Are you sure you want to remove Clinic Availability?", "Cancel", "Yes"), answer("09:00-13:00", "Yes"))
        SessionStandIn.waitFor { again.clinicSlots.isEmpty() && again.selectedClinicDays.isEmpty() }
        answer("17:00-20:00", "Cancel")
        answer("10:00-11:00", "Yes")
        SessionStandIn.waitFor { again.onlineSlots.size == 1 }
        assertEquals(listOf("Tue"), again.selectedOnlineDays)
        for (time in listOf("09:00-13:00", "10:00-11:00")) assertTrue(time, SessionStandIn.views(again.requireView()).none { (it as? TextView)?.text?.toString() == time })
        assertTrue(saved()["inclinic"].asJsonArray.isEmpty)
        assertEquals("17:00:00", saved()["premium"].asJsonArray.single().asJsonObject["timeslotfrom"].asString)
    }

    /** A clinic slot added for Monday and Wednesday at once keeps both days. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun slotOfSeveralDaysKeepsThemAll() {
        val s = ClinicSettingsScreens("jhh-consultation-settings")
        SessionStandIn.post("api/clinicapi/addclinicpartner", s.dataManager.authToken!!, """{"clinicid":"${s.dataManager.currentClinicId}","partner":"jhh"}""")
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ClinicSettingsNavActivity::class.java).putExtra("page_name", "jhh-consultation-settings")
        s.activity = Robolectric.buildActivity(ClinicSettingsNavActivity::class.java, intent).setup().get()
        SessionStandIn.waitFor { s.current()?.childFragmentManager?.fragments?.any { it is VerificationConsultationFragment && it.view != null } == true }
        val page = s.current()!!.childFragmentManager.fragments.filterIsInstance<VerificationConsultationFragment>().first()
        SessionStandIn.waitFor { page.binding.nonAvailableTable.tableLayout.childCount >= 2 } // the saved settings are in
        tap(page.binding.checkBoxFirst) // in-clinic consultation
        tap(page.binding.labelFirst) // add clinic availability
        val dialog = DataBindingUtil.findBinding<DialogAvailabilityConsultationBinding>(ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_add)!!)!!
        for (day in listOf("Monday", "Wednesday")) tap(SessionStandIn.byWord(dialog.root, day))
        for ((label, hour) in listOf(dialog.spinnerSession1From to 9, dialog.spinnerSession1To to 13)) {
            tap(label)
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(hour, 0)
            tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        tap(dialog.buttonAdd)
        assertEquals("monday,wednesday", page.clinicSlots.single().days)
        assertTrue(SessionStandIn.byWord(page.binding.contentLayoutFirst, "Mon, Wed").isShown)
    }
}
