package com.talrilor.kivihealth.ui.admit

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talrilor.kivihealth.ui.SessionStandIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.keystore.AndroidKeyStoreProvider

/** The discharge summaries (More → discharge summary) list the clinic's admissions from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DischargeSummaryTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** Lays the list out on a screen's height (the layout's wrap_content header takes the activity's height). */
    @Test
    fun admissionsOfTheClinicAreListed() {
        val session = SessionStandIn.logIn()
        // IPD admissions as the clinic's web desk records them (days in epoch seconds): today's, and one of last year
        val now = System.currentTimeMillis() / 1000
        for ((case, day) in listOf("C7" to now, "C6" to now - 400 * 86_400)) SessionStandIn.post("api/ipd/admit", session.authToken, """{"clinicid":"${session.currentClinicId}",
            "ipdnumber":"IPD-7","caseid":"$case","admitteddate":"$day","patient":{"id":41,"name":"Asha Rao"},"resource":{"id":4,"name":"Bed 4"}}""")

        val intent = Intent(RuntimeEnvironment.getApplication(), DischargeSummaryActivity::class.java)
        val activity = Robolectric.buildActivity(DischargeSummaryActivity::class.java, intent).setup().get()
        val list = activity.binding.recyclerView
        SessionStandIn.waitFor { SessionStandIn.laidOut(list).findViewHolderForAdapterPosition(0) != null }

        val row = texts(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(row.toString(), "Asha Rao" in row && "Case Id: C7" in row && "Occupied: Bed 4" in row)
        assertTrue(activity.binding.tvNodata.visibility == View.GONE)
        // the screen's range (this month) leaves last year's out, and the next page its scroll asked for adds none twice
        SessionStandIn.waitFor { activity.viewModel.recordsPage == 1 && activity.viewModel.ipdRecordsLiveData.value?.status != com.talrilor.kivihealth.network.Status.LOADING }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
