/*
 * Robolectric tests of the tele-consultation settings page: they set a leave with date pickers and
 * set up the in-clinic section, then read the clinic's settings back by posting to
 * getteleconsultationsettings with the session's token and clinic id. The open helper taps the
 * menu row and returns the page only once its view model holds the loaded settings. Validation
 * failures are checked through the snackbar text that message reads, and the in-clinic test also
 * opens the page a second time to see the saved values shown again.
 */
package com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation

import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsScreens
import android.widget.TextView
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.view.View
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.talrilor.kividoctors.R
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.keystore.AndroidKeyStoreProvider

/** The tele-consultation settings: a leave, and the in-clinic section, kept on the stand-in and shown again. */
@RunWith(RobolectricTestRunner::class)
class NetmedsConsultationTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = SessionStandIn.start()
        @AfterClass @JvmStatic fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before fun keyStore() = AndroidKeyStoreProvider.install()

    /** A person's touch on [view], once its window has laid it out, scrolled into sight as a swipe would. */
    private fun tap(view: View) {
        // touchWhenShown acts on the view only once it is laid out and shown, which is why taps go
        // through here and not through performClick.
        SessionStandIn.touchWhenShown(view)
    }

    /** The settings menu opened and its tele-consultation row touched; the page, once its settings are in. */
    private fun open(s: ClinicSettingsScreens): NetmedsConsultationFragment {
        tap(s.open().binding!!.layoutPartnerConsultationSettings)
        // Waits for a NetmedsConsultationFragment with a created view and a loaded
        // teleConsultationResponse, so callers never edit a page whose settings could still
        // overwrite their input.
        SessionStandIn.waitFor { (s.current() as? NetmedsConsultationFragment)?.takeIf { it.view != null }?.viewModel?.teleConsultationResponse != null }
        return s.current() as NetmedsConsultationFragment
    }

    /** The field under [card] that shows [hint] while empty. */
    private fun field(card: View, hint: String) = SessionStandIn.views(card).first { (it as? TextView)?.hint?.toString() == hint } as TextView

    /**
     * Advances the main looper's clock by 500 ms so a pending snackbar gets shown, then returns
     * its text, or null when no snackbar is in the window.
     */
    private fun message(s: ClinicSettingsScreens): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return s.activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun unavailabilityIsAdded() {
        val s = ClinicSettingsScreens()
        val page = open(s)
        // the dates picked with the start and end date pickers
        val from = java.time.LocalDate.now().plusDays(8) // the pickers take no day before today
        // Picks the start date, then an end date two days later: with today + 8 as the start, the
        // end is today + 10.
        for ((field, day) in listOf(page.binding.startDateTv to from, page.binding.toDateTv to from.plusDays(2))) {
            tap(field)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // The date picker counts months from 0, so March (monthValue 3) is passed as 2.
            picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        tap(page.binding.textView) // "Add"
        // A lambda, so each call posts again and returns the current list of leaves.
        val saved = { SessionStandIn.post("api/teleconsultation/getteleconsultationsettings", s.dataManager.authToken,
            """{"payload":{"clinicid":"${s.dataManager.currentClinicId}"}}""")["result"].asJsonObject["unavailability"].asJsonArray }
        SessionStandIn.waitFor { saved().size() == 1 }
        SessionStandIn.waitFor { page.binding.recyclerView.adapter!!.itemCount == 1 }
        val leave = saved()[0].asJsonObject
        // Only the first ten characters are compared, the yyyy-MM-dd part that LocalDate's own
        // text uses.
        assertEquals("$from", leave["fromDate"].asString.take(10))
        assertEquals("${from.plusDays(2)}", leave["toDate"].asString.take(10))
    }

    @Test
    fun onRequestConsultationWithoutAChannelIsNotSaved() {
        val s = ClinicSettingsScreens()
        val page = open(s)
        // Turns on-request consultation on without choosing a channel, so done must refuse to
        // save.
        page.binding.switchOnRequest.performClick()
        s.done()
        assertEquals(s.activity.getString(R.string.on_req_payment_mode_error_msg), message(s))
        val saved = SessionStandIn.post("api/teleconsultation/getteleconsultationsettings", s.dataManager.authToken,
            """{"clinicid":"${s.dataManager.currentClinicId}"}""")["result"].asJsonObject
        // The reply holds no "onreqsettings" key, so nothing was stored for on-request
        // consultation.
        assertFalse(saved.has("onreqsettings"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun inClinicSettingIsSavedAndShownAgain() {
        val s = ClinicSettingsScreens()
        val page = open(s)
        val card = page.binding.inClinicSettings.root
        assertFalse(card.isShown) // shown once its switch is on
        tap(page.binding.switchInClinic)
        assertFalse(SessionStandIn.byWord(card, "Video call").isShown) // the on-request section's
        for (word in listOf("Monday", "Wednesday", "Prepaid")) tap(SessionStandIn.byWord(card, word))
        field(card, "Consultation fee (₹)").text = "450"
        s.done()
        // The first done fails for lack of a time slot, so the test sets duration and times and
        // then saves again.
        assertEquals(s.activity.getString(R.string.timing_slot_error_msg), message(s))
        SessionStandIn.waitFor { message(s) == null } // read, the message goes

        // Selects the position whose item is "15" instead of a fixed index.
        page.binding.inClinicSettings.durationSpinner.apply { setSelection((0 until count).first { getItemAtPosition(it) == "15" }) }
        for ((hint, hour) in listOf("From" to 14, "To" to 17)) { // session 1's times, an afternoon
            tap(field(card, hint))
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            // Both times use minute 30, so session 1 runs from 14:30 to 17:30.
            picker.updateTime(hour, 30)
            tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        field(card, "Maximum appointments").text = "6"
        s.done()
        val saved = { SessionStandIn.post("api/teleconsultation/getteleconsultationsettings", s.dataManager.authToken,
            """{"clinicid":"${s.dataManager.currentClinicId}"}""")["result"].asJsonObject }
        SessionStandIn.waitFor { saved().has("inclinicsettings") }
        val held = saved()["inclinicsettings"].asJsonObject
        // The picked days are stored as "Mon,Wed" and the Prepaid choice as "1", next to the fee,
        // count and times.
        assertEquals(listOf("Mon,Wed", "14:30", "17:30", "15", "450", "6", "1"),
            listOf("days", "timeslotfrom", "timeslotto", "duration", "price", "maximumAppointment", "prepaid").map { held[it].asString })

        // Opening the menu again builds a new page, which fills its fields from the saved
        // settings.
        val shown = open(s).binding.inClinicSettings
        val again = shown.root
        SessionStandIn.waitFor { again.isShown }
        assertEquals(listOf("450", "6", "14:30", "17:30", "15"), listOf(field(again, "Consultation fee (₹)").text.toString(),
            field(again, "Maximum appointments").text.toString(), field(again, "From").text.toString(), field(again, "To").text.toString(),
            shown.durationSpinner.selectedItem))
        val colour = { day: String -> (SessionStandIn.byWord(again, day).background as ColorDrawable).color }
        // The picked days share one background colour, different from that of Tuesday, which was
        // not picked.
        assertTrue(colour("Monday") == colour("Wednesday") && colour("Monday") != colour("Tuesday"))
    }
}
