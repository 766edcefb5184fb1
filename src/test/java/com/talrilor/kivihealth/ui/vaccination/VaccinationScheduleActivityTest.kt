package com.talrilor.kivihealth.ui.vaccination

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.SessionStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.keystore.AndroidKeyStoreProvider

/** J54: a pending dose of the patient's immunization schedule is marked given. */
@RunWith(RobolectricTestRunner::class)
class VaccinationScheduleActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun givenDoseIsMarkedTakenOnTheSchedule() {
        val data = SessionStandIn.logIn()
        val query = """{"patientid":"p1","clinicid":"${data.getCurrentClinicId()}"}"""
        // the clinic's schedule for the patient, as the server keeps it
        SessionStandIn.post("api/doctorapi/addpatientimmunizations", data.authToken, query.dropLast(1) + ""","patientimmunization":[
            {"id":501,"period":"6 Weeks","immunizationperiodindays":42,"duedate":"2026-12-20",
             "vaccinedoses":{"immunizationid":501,"vaccinename":"OPV","dosename":"OPV 1","isdosetaken":0,"batchno":"-"}}]}""")
        // the patient screen's immunization entry
        val intent = VaccinationScheduleActivity.createIntent(RuntimeEnvironment.getApplication(), "p1", false)
        val activity = Robolectric.buildActivity(VaccinationScheduleActivity::class.java, intent).setup().get()
        SessionStandIn.waitFor { activity.adapter!!.itemCount == 1 }
        val rows = activity.binding.recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        (rows.findViewHolderForAdapterPosition(0) as VaccinationScheduleAdapter.VersionViewHolder).binding.selectedCheckBox.performClick()
        activity.binding.saveButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnYes)!!.performClick()

        val dose = { SessionStandIn.post("api/doctorapi/patientvaccinesschedules", data.authToken, query)["result"].asJsonObject
            .getAsJsonArray("vaccinesschedules")[0].asJsonObject.getAsJsonObject("vaccinedoses") }
        SessionStandIn.waitFor { dose()["isdosetaken"].asInt == 1 }
        assertEquals("OPV 1", dose()["dosename"].asString)
    }
}
