package com.talrilor.kivihealth.ui.home.calendar

import com.talrilor.kivihealth.databinding.DialogBottomSheetCalendarBindingImpl
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.home.calendar.dialog.CalendarBottomSheetDialogFragment
import com.talrilor.kivihealth.ui.home.calendar.dialog.CancelAppointmentDialogFragment
import com.talrilor.kivihealth.ui.home.calendar.dialog.CaseCompleteReasonsAdapter
import com.talrilor.kivihealth.ui.home.calendar.dialog.CaseCompleteReasonsDialog
import com.talrilor.kivihealth.databinding.FragmentCancelAppointmentDialogBinding
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.widget.TextView
import dashboard.MainViewModel
import com.talrilor.kivihealth.ui.appointment.BookAppointmentFragment
import com.talrilor.kivihealth.ui.jhh.lorlania.LorlaNiaVideoCallActivity
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import java.time.LocalDate
import java.time.ZoneId
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.talrilor.kivihealth.ui.jhh.lorlania.LorlaNiaVideoCallActivityTest
import stubs.keystore.AndroidKeyStoreProvider
import stubs.meeting.MeetingServer

/** The actions sheet of an appointment on the calendar home (a tele-case completed with a reason); what it saves reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the day's list shows under the calendar's header
@ConscryptMode(ConscryptMode.Mode.OFF) // the meeting stand-in's TLS
class CalendarBottomSheetTest {
    companion object {
        lateinit var meetings: MeetingServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            SessionStandIn.start()
            meetings = MeetingServer.start(0)
            System.setProperty("lorlania.meeting.url", meetings.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            meetings.stop()
            SessionStandIn.backend.stop()
        }
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    private fun sheet(name: String): CalendarBottomSheetDialogFragment {
        val activity = CalendarHome.open(name)
        CalendarHome.tapRow(activity, name)
        val fragments = CalendarHome.calendar(activity).childFragmentManager
        SessionStandIn.waitFor { fragments.findFragmentByTag("CalendarBottomSheetDialogFragment")?.view != null }
        return fragments.findFragmentByTag("CalendarBottomSheetDialogFragment") as CalendarBottomSheetDialogFragment
    }

    /** Taps the sheet's row that shows [word], on a phone's screen; the row has a finger's size. */
    private fun tap(sheet: CalendarBottomSheetDialogFragment, word: String) {
        val row = SessionStandIn.byWord(SessionStandIn.laidOut(sheet.requireView(), 411, 891), word)
        assertTrue(word, row.height >= 48 && row.bottom <= 891)
        row.performClick()
    }

    @Test
    fun checkInEngageAndDoneAreSavedAndSynced() {
        val data = SessionStandIn.logIn()
        CalendarHome.bookOnAnotherDevice(data, "Asha", "10:00")
        val sheet = sheet("Asha")
        val binding = sheet.binding as DialogBottomSheetCalendarBindingImpl

        // the stand-in holds the visit's [status] and the sheet's sync has ended (its answer is taken in)
        fun synced(status: Int) = SessionStandIn.waitFor {
            CalendarHome.appointmentOnServer(data, "Asha")["appointmentstatus"].asInt == status && sheet.mViewModel.dataSyncRepository.syncStatus.value == 1
        }
        binding.txtCurrentEventDate.performClick() // "Waiting": the patient has arrived
        synced(1)
        SessionStandIn.waitFor { binding.date7.isClickable } // the sheet offers engage once it shows the check-in
        tap(sheet, "Engaged") // the doctor sees the patient now
        synced(2)
        SessionStandIn.waitFor { binding.date3.isClickable }
        tap(sheet, "Done") // the patient checks out
        SessionStandIn.waitFor { CalendarHome.appointmentOnServer(data, "Asha")["appointmentstatus"].asInt == 3 }

        val saved = CalendarHome.appointmentOnServer(data, "Asha")
        assertEquals(false, saved["checkindatetime"].isJsonNull)
        assertEquals(false, saved["engageddatetime"].isJsonNull)
        // The uploads carry the day the sheet read from the synced row: the visit keeps it.
        assertEquals(java.time.format.DateTimeFormatter.ofPattern("M/d/yyyy").format(java.time.LocalDate.now()), saved["date"].asString)
    }

    /** A phone shows two of the day's visits whole below the calendar, and the list can be pulled down to refresh the day. */
    @Test
    fun dayListShowsTwoVisitsAndTakesAPull() {
        val data = SessionStandIn.logIn()
        CalendarHome.bookOnAnotherDevice(data, "Nila", "07:00", "{}", "Tara") // the day's first visits
        val home = CalendarHome.open("Tara")
        val calendar = CalendarHome.calendar(home)
        SessionStandIn.waitFor { calendar.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        for (name in listOf("Nila", "Tara")) {
            val shown = Rect()
            val text = SessionStandIn.views(calendar.binding.recyclerView).singleOrNull { (it as? TextView)?.text?.startsWith(name) == true }
            assertTrue(name, text != null && text.getGlobalVisibleRect(shown) && shown.height() == text.height && shown.bottom <= 891)
        }
        SessionStandIn.waitFor { (calendar.viewModel as MainViewModel).syncManager.syncStatus.value == 1 } // the home's first sync is over
        val spinner = calendar.binding.swipeRefreshLayout
        SessionStandIn.pull(spinner) // a finger on the list's band (an empty refresh view threw here), pulling it down
        assertTrue("pulled", spinner.isRefreshing) // the refresh view took the pull: its listener, the home's sync, runs when the spinner settles
    }

    @Test
    fun cancelByTheDoctorWithAReasonReachesTheServer() {
        val data = SessionStandIn.logIn()
        CalendarHome.bookOnAnotherDevice(data, "Ravi", "11:00")
        val sheet = sheet("Ravi")

        tap(sheet, "Cancel appointment")
        SessionStandIn.waitFor { sheet.childFragmentManager.findFragmentByTag("CancelAppointmentDialogFragment")?.view != null }
        val dialog = sheet.childFragmentManager.findFragmentByTag("CancelAppointmentDialogFragment") as CancelAppointmentDialogFragment
        val form = dialog.binding as FragmentCancelAppointmentDialogBinding
        SessionStandIn.byWord(dialog.requireView(), "Doctor").performClick()
        form.reasonEdt.setText("Doctor is away")
        form.btnYes.performClick()

        SessionStandIn.waitFor { CalendarHome.appointmentOnServer(data, "Ravi")["iscancelled"].asInt == 1 }
        val saved = CalendarHome.appointmentOnServer(data, "Ravi")
        assertEquals("Doctor is away", saved["cancelreason"].asString)
        assertEquals("doctor", saved["cancelby"].asString) // who cancelled, as the visit's timeline shows it ("by doctor")
    }

    @Test
    fun missedTeleVisitIsSavedAndSynced() {
        val data = SessionStandIn.logIn()
        CalendarHome.bookOnAnotherDevice(data, "Uma", "13:00", """{"type":"JHH-Premium"}""")
        tap(sheet("Uma"), "Missed")
        SessionStandIn.waitFor { CalendarHome.appointmentOnServer(data, "Uma")["ismissed"].asInt == 1 }
    }

    @Test
    fun callRowOfAJhhVisitOpensTheVideoCall() {
        val data = SessionStandIn.logIn()
        CalendarHome.bookOnAnotherDevice(data, "Mala", "12:00", """{"type":"jhh-premium"}""")
        val sheet = sheet("Mala")
        SessionStandIn.waitFor { runCatching { SessionStandIn.byWord(sheet.requireView(), "Video call") }.isSuccess }
        tap(sheet, "Video call")
        val started = shadowOf(sheet.requireActivity()).nextStartedActivity
        assertEquals(LorlaNiaVideoCallActivity::class.java.name, started.component!!.className)
        // the call screen joins the meeting the backend hands out for the visit, and hangs up
        data.setUserName("Dr Rao")
        LorlaNiaVideoCallActivityTest.phoneReadyForCalls()
        val controller = Robolectric.buildActivity(LorlaNiaVideoCallActivity::class.java, started)
        val call = controller.create().start().postCreate(null).resume().visible().get()
        SessionStandIn.waitFor { call.meetingId != null && meetings.roomParticipants(call.meetingId).isNotEmpty() }
        call.binding.declineButton.performClick()
        controller.pause().stop().destroy()
    }

    @Test
    fun teleCaseCompletedWithAReasonReachesTheServer() {
        val data = SessionStandIn.logIn()
        CalendarHome.bookOnAnotherDevice(data, "Meena", "12:00", """{"type":"JHH-Premium"}""")
        val sheet = sheet("Meena")
        val home = sheet.requireActivity()
        (sheet.binding as DialogBottomSheetCalendarBindingImpl).txtCurrentEventDate.performClick() // "Marked as complete"
        SessionStandIn.waitFor { home.supportFragmentManager.findFragmentByTag("CaseCompleteReasonsDialog")?.view != null }
        val dialog = home.supportFragmentManager.findFragmentByTag("CaseCompleteReasonsDialog") as CaseCompleteReasonsDialog
        val reasons = dialog.binding.recyclerView
        SessionStandIn.waitFor { SessionStandIn.laidOut(reasons).findViewHolderForAdapterPosition(1) != null }
        (reasons.findViewHolderForAdapterPosition(1) as CaseCompleteReasonsAdapter.MainViewHolder).binding.reasonRadioButton.performClick()
        listOf(dialog.binding.btnSave, dialog.binding.btnCancel).single { it.text == "Save" }.performClick()

        SessionStandIn.waitFor { CalendarHome.appointmentOnServer(data, "Meena")["appointmentstatus"].asInt == 3 }
    }

    @Test
    fun rescheduleOfASyncedVisitReachesTheServer() {
        val data = SessionStandIn.logIn()
        CalendarHome.bookOnAnotherDevice(data, "Kiran", "09:00")
        val sheet = sheet("Kiran")
        val home = sheet.requireActivity()
        tap(sheet, "Edit")
        val toEdit = shadowOf(home).nextStartedActivityForResult.intent
        val detail = Robolectric.buildActivity(PatientDetailActivity::class.java, toEdit).setup().get()
        lateinit var form: BookAppointmentFragment
        SessionStandIn.waitFor {
            form = detail.supportFragmentManager.fragments.filterIsInstance<BookAppointmentFragment>().single()
            form.hasBinding() && form.binding.button.tag == "update" && form.binding.textView2.tag == "09:00"
        }
        // The form reads the visit's length from its synced start and end (epoch seconds).
        assertEquals("15", form.binding.spinner2.selectedItem.toString())
        form.binding.textView2.performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(11, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        form.binding.button.performClick()
        SessionStandIn.waitFor { detail.isFinishing }
        shadowOf(home).receiveResult(toEdit, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)

        val at = LocalDate.now().atTime(11, 30).atZone(ZoneId.systemDefault()).toEpochSecond()
        SessionStandIn.waitFor { CalendarHome.appointmentOnServer(data, "Kiran")["startdatetime"]?.asString == "$at" }
        assertEquals("${at + 15 * 60}", CalendarHome.appointmentOnServer(data, "Kiran")["enddatetime"].asString)
    }
}
