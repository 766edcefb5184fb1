package com.talrilor.kivihealth.ui.home.calendar

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.ui.SessionStandIn
import dashboard.MainActivity
import java.time.LocalDate
import org.robolectric.Robolectric

/** The calendar home's test steps: a visit booked on another device, the home opened on it, a row tapped. */
internal object CalendarHome {
    /** Books a patient's visit for today at [time] as the clinic's other device would (its sync upload). */
    fun bookOnAnotherDevice(data: AppDataManager, name: String, time: String, tele: String = "{}", vararg more: String) {
        val doctor = SessionStandIn.authenticate(SessionStandIn.PASSWORD)!!["doctorid"].asString
        val names = listOf(name) + more // one upload: the patients, then their visits
        SessionStandIn.post("api/clinicapi/pushmydatas", data.authToken, """{"clinicid":"${data.currentClinicId}","patients":[${names.joinToString(",") { """{"uniqueid":"p-$it",
            "personaldetails":{"firstname":"$it","lastname":"Rao","localid":"1"}}""" }}],
            "appointments":[${names.joinToString(",") { """{"uniqueid":"a-$it","doctor":"$doctor","patientdetails":{"uniqueid":"p-$it"},
            "timingdetails":{"date":"${LocalDate.now()}","time":"$time","duration":"15"},"appointmentstatus":{},"teleappointment":$tele}""" }}]}""")
    }

    /** The stand-in's row of [name]'s appointment (what the clinic's other devices sync). */
    fun appointmentOnServer(data: AppDataManager, name: String): JsonObject =
        SessionStandIn.post("api/doctorapi/appointmentlist", data.authToken, """{"clinicid":"${data.currentClinicId}","lastSync":0,"page":0}""")["result"]
            .asJsonObject.getAsJsonArray("appointments").map { it.asJsonObject }.single { it["uniqueid"].asString == "a-$name" }

    fun calendar(activity: MainActivity) =
        activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0] as CalendarFragment

    private fun row(activity: MainActivity, name: String) =
        calendar(activity).appointmentsAdapter!!.snapshot().items.indexOfFirst { it.patient?.firstName == name }

    /** Opens the home and waits until the calendar lists [name]'s appointment. */
    fun open(name: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SessionStandIn.waitFor { row(activity, name) >= 0 }
        return activity
    }

    /** Taps [name]'s row of the day's list, as a person opens an appointment's actions. */
    fun tapRow(activity: MainActivity, name: String) {
        val list = calendar(activity).binding.recyclerView
        SessionStandIn.waitFor { list.scrollToPosition(row(activity, name)); list.findViewHolderForAdapterPosition(row(activity, name)) != null }
        (list.findViewHolderForAdapterPosition(row(activity, name)) as CalendarAppointmentsAdapter.AppointmentViewHolder).binding.rootLayout.performClick()
    }
}
