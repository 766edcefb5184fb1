/*
 * Tests the statistics screen against the backend that SessionStandIn starts once for the class.
 * Each case reaches the dashboard as a user does: a home activity given the dashboard path starts
 * DashBoardActivity, and that started intent is fed to a second Robolectric controller. The first
 * case books one visit for today and checks the count, then switches to yesterday by a chip. The
 * second seeds visits on set days and picks a from/to range through the date pickers. Figures
 * arrive asynchronously, so each check is polled with waitFor.
 */
package com.talrilor.kivihealth.ui.statistics

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.home.calendar.CalendarHome
import com.talrilor.kivihealth.utils.DeepLink
import dashboard.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import stubs.keystore.AndroidKeyStoreProvider

/** The clinic's figures for a period, from the server's summaries; a filter chip asks for another period. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DashBoardActivityTest {
    /**
     * The backend is shared by both cases, so the data one case posts is still there in the next.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun todaysFiguresThenYesterdaysByTheFilter() {
        // One appointment today, so the "Today" figure below should read 1.
        CalendarHome.bookOnAnotherDevice(SessionStandIn.logIn(), "Asha", "10:00")
        // The statistics link (menu entry or kividoctors://…/dashboard) reaches the home with its path.
        val link = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(DeepLink.Uri.Extra.key, "/doctor/dashboard")
        val home = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // The dashboard is built from the exact intent the home started for "/doctor/dashboard".
        // If the home started nothing, this is null and the build fails.
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        // Polls until the server's summary has been bound, since the request finishes off the test
        // thread.
        SessionStandIn.waitFor { dashboard.observer.appointmentCurrentText == "1" }
        assertEquals("Today", dashboard.observer.dateRangeText)

        val chips = dashboard.binding.recyclerView
        // The chip at adapter position 1 must have a bound holder before it can be clicked.
        SessionStandIn.waitFor { chips.findViewHolderForAdapterPosition(1) != null }
        (chips.findViewHolderForAdapterPosition(1) as DashBoardAdapter.MainViewHolder).binding.textView.performClick() // "Yesterday"

        // The only booking of this case is today's, so yesterday's count drops to 0.
        SessionStandIn.waitFor { dashboard.observer.appointmentCurrentText == "0" }
        assertEquals("Yesterday", dashboard.observer.dateRangeText)
    }

    @Test
    fun rangePickedByItsPickersShowsItsVisits() {
        val data = SessionStandIn.logIn()
        // The appointments below are assigned to the logged-in doctor, so they count on that
        // doctor's dashboard.
        val doctor = SessionStandIn.authenticate(SessionStandIn.PASSWORD)!!["doctorid"].asString
        val today = LocalDate.now()
        // The range picked below runs from 5 to 1 days ago. It takes Ira (2), Ravi (3) and Mina
        // (4) and leaves out Omar (30), so the total is 3.
        val visits = listOf("Ira" to 2L, "Ravi" to 3L, "Mina" to 4L, "Omar" to 30L) // name to days ago; the last is outside the range
        // Patients and appointments are linked by uniqueid ("p-Ira" and so on), each dated today
        // minus its days ago, and pushed in one request.
        SessionStandIn.post("api/clinicapi/pushmydatas", data.authToken, """{"clinicid":"${data.currentClinicId}","patients":[${visits.joinToString(",") { (n, _) ->
            """{"uniqueid":"p-$n","personaldetails":{"firstname":"$n","lastname":"Rao","localid":"1"}}""" }}],"appointments":[${visits.joinToString(",") { (n, ago) ->
            """{"uniqueid":"a-$n","doctor":"$doctor","patientdetails":{"uniqueid":"p-$n"},"timingdetails":{"date":"${today.minusDays(ago)}","time":"10:00",
            "duration":"15"},"appointmentstatus":{},"teleappointment":{}}""" }}]}""")
        val link = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(DeepLink.Uri.Extra.key, "/doctor/dashboard")
        val home = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val root = dashboard.window.decorView
        SessionStandIn.waitFor { dashboard.observer.dateRangeText == "Today" }

        val chips = dashboard.binding.recyclerView
        // The "Select Range" chip is at position 7, past the visible chips, so the list is
        // scrolled until that row is shown.
        chips.scrollToPosition(7)
        SessionStandIn.waitFor { chips.findViewHolderForAdapterPosition(7)?.itemView?.isShown == true }
        SessionStandIn.touch(SessionStandIn.byWord(chips, "Select Range"))
        // each date field opens its picker at the first touch; the day is set on the picker and taken with its OK
        fun pick(hint: String, day: LocalDate) {
            SessionStandIn.touch(SessionStandIn.views(root).single { (it as? android.widget.EditText)?.hint == hint })
            SessionStandIn.waitFor { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true }
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // DatePickerDialog counts months from 0, so java.time's monthValue is lowered by one:
            // for example, March (3) is passed as 2.
            picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            val ok = picker.getButton(DialogInterface.BUTTON_POSITIVE)
            // Waits until the OK button has been laid out, so the touch lands inside it.
            SessionStandIn.waitFor { ok.width > 0 }
            SessionStandIn.touch(ok)
            // The next field's picker is only looked for once this one has closed; otherwise
            // getLatestDialog could return the old dialog.
            SessionStandIn.waitFor { !picker.isShowing }
        }
        // From 5 days ago to 1 day ago: today's visits fall outside the range.
        pick("From date", today.minusDays(5))
        pick("To date", today.minusDays(1))
        val apply = SessionStandIn.byWord(root, "Apply")
        // Apply appears only once both dates are set, and it must be laid out before it is
        // touched.
        SessionStandIn.waitFor { apply.visibility == View.VISIBLE && apply.width > 0 }
        SessionStandIn.touch(apply)

        SessionStandIn.waitFor { dashboard.binding.textView.text.toString() == "3" } // the appointments card's total
    }
}
