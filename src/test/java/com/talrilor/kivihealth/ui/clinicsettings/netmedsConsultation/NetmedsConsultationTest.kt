package com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation

import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsScreens
import android.widget.TextView
import android.app.DatePickerDialog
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
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.keystore.AndroidKeyStoreProvider

/** J92: a leave the doctor enters in the tele-consultation settings is kept on the stand-in and listed. */
@RunWith(RobolectricTestRunner::class)
class NetmedsConsultationTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = SessionStandIn.start()
        @AfterClass @JvmStatic fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before fun keyStore() = AndroidKeyStoreProvider.install()

    /** A person's touch on [view], once its window has laid it out, scrolled into sight as a swipe would. */
    private fun tap(view: View) {
        SessionStandIn.touchWhenShown(view)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun unavailabilityIsAdded() {
        val s = ClinicSettingsScreens()
        s.open().binding!!.layoutPartnerConsultationSettings.performClick()
        SessionStandIn.waitFor { s.current() is NetmedsConsultationFragment }
        val page = s.current() as NetmedsConsultationFragment
        // the dates picked with the start and end date pickers
        val from = java.time.LocalDate.now().plusDays(8) // the pickers take no day before today
        for ((field, day) in listOf(page.binding.startDateTv to from, page.binding.toDateTv to from.plusDays(2))) {
            tap(field)
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        tap(page.binding.textView) // "Add"
        val saved = { SessionStandIn.post("api/teleconsultation/getteleconsultationsettings", s.dataManager.authToken,
            """{"payload":{"clinicid":"${s.dataManager.currentClinicId}"}}""")["result"].asJsonObject["unavailability"].asJsonArray }
        SessionStandIn.waitFor { saved().size() == 1 }
        SessionStandIn.waitFor { page.binding.recyclerView.adapter!!.itemCount == 1 }
        val leave = saved()[0].asJsonObject
        assertEquals("$from", leave["fromDate"].asString.take(10))
        assertEquals("${from.plusDays(2)}", leave["toDate"].asString.take(10))
    }

    @Test
    fun onRequestConsultationWithoutAChannelIsNotSaved() {
        val s = ClinicSettingsScreens()
        s.open().binding!!.layoutPartnerConsultationSettings.performClick()
        SessionStandIn.waitFor { s.current() is NetmedsConsultationFragment }
        val page = s.current() as NetmedsConsultationFragment
        page.binding.switchOnRequest.performClick()
        s.done()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val message = s.activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(s.activity.getString(R.string.on_req_payment_mode_error_msg), message?.text?.toString())
        val saved = SessionStandIn.post("api/teleconsultation/getteleconsultationsettings", s.dataManager.authToken,
            """{"clinicid":"${s.dataManager.currentClinicId}"}""")["result"].asJsonObject
        assertFalse(saved.has("isOnRequest") || saved.has("isonrequest"))
    }
}
