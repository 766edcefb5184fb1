package dashboard

import android.os.Looper
import com.google.gson.JsonObject
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.home.calendar.CalendarFragment
import java.time.LocalDate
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

    /** Books a patient's visit for today at [time] as the clinic's other device would (its sync upload). */
    private fun bookOnAnotherDevice(data: AppDataManager, name: String, time: String): JsonObject {
        val doctor = SessionStandIn.authenticate(SessionStandIn.PASSWORD)!!["doctorid"].asString
        return SessionStandIn.post("api/clinicapi/pushmydatas", data.authToken, """{"clinicid":"${data.currentClinicId}","patients":[{"uniqueid":"p-$name",
            "personaldetails":{"firstname":"$name","lastname":"Rao","localid":"1"}}],
            "appointments":[{"uniqueid":"a-$name","doctor":"$doctor","patientdetails":{"uniqueid":"p-$name"},
            "timingdetails":{"date":"${LocalDate.now()}","time":"$time","duration":"15"},"appointmentstatus":{}}]}""")
    }

    private fun calendar(activity: MainActivity) =
        activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as CalendarFragment

    @Test
    fun todaysAppointmentsShowOnTheCalendar() {
        bookOnAnotherDevice(SessionStandIn.logIn(), "Asha", "10:00")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val calendar = calendar(activity)

        SessionStandIn.waitFor { calendar.appointmentsAdapter!!.snapshot().items.isNotEmpty() }
        val shown = calendar.appointmentsAdapter!!.snapshot().items.single()
        assertEquals("Asha", shown.patient!!.firstName)
        assertEquals("10:00", shown.appointment!!.startTime)
    }
}
