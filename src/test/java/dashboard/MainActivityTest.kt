package dashboard

import android.os.Looper
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.home.calendar.CalendarHome
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreProvider

/** The home screen after log-in: the day's calendar, sync, live updates, links and prompts (J14, J18–J23, J30). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun todaysAppointmentsShowOnTheCalendar() {
        CalendarHome.bookOnAnotherDevice(SessionStandIn.logIn(), "Asha", "10:00")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val calendar = CalendarHome.calendar(activity)

        SessionStandIn.waitFor { calendar.appointmentsAdapter!!.snapshot().items.isNotEmpty() }
        val shown = calendar.appointmentsAdapter!!.snapshot().items.single()
        assertEquals("Asha", shown.patient!!.firstName)
        assertEquals("10:00", shown.appointment!!.startTime)
    }
}
