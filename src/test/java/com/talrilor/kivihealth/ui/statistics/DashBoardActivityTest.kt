package com.talrilor.kivihealth.ui.statistics

import android.content.Intent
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
import stubs.keystore.AndroidKeyStoreProvider

/** J24: the clinic's figures for a period, from the server's summaries; a filter chip asks for another period. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DashBoardActivityTest {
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
        CalendarHome.bookOnAnotherDevice(SessionStandIn.logIn(), "Asha", "10:00")
        // The statistics link (menu entry or kividoctors://…/dashboard) reaches the home with its path.
        val link = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(DeepLink.Uri.Extra.key, "/doctor/dashboard")
        val home = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        SessionStandIn.waitFor { dashboard.observer.appointmentCurrentText == "1" }
        assertEquals("Today", dashboard.observer.dateRangeText)

        val chips = dashboard.binding.recyclerView
        SessionStandIn.waitFor { chips.findViewHolderForAdapterPosition(1) != null }
        (chips.findViewHolderForAdapterPosition(1) as DashBoardAdapter.MainViewHolder).binding.textView.performClick() // "Yesterday"

        SessionStandIn.waitFor { dashboard.observer.appointmentCurrentText == "0" }
        assertEquals("Yesterday", dashboard.observer.dateRangeText)
    }
}
