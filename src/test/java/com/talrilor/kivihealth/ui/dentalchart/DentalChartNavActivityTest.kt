/*
 * Charts a crown on a tooth through DentalChartNavActivity twice, and checks on the backend that
 * two separate charts were created. The activity's nav host moves between the chart list
 * (DentalChartEnterFragment) and the add screen (AddDentalChartFragment). Each round opens the add
 * screen, picks a condition, taps a tooth's root and saves through the toolbar's next action. It
 * then polls the backend's chart list over plain HTTP, using the session's token and clinic
 * header. Fragment checks go through shown, which idles the main looper first so that pending
 * navigation has taken effect.
 */
package com.talrilor.kivihealth.ui.dentalchart

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.dentalchart.add.AddDentalChartFragment
import com.talrilor.kivihealth.ui.dentalchart.add.DentalAdapter
import com.talrilor.kivihealth.ui.dentalchart.add.DentalChartMenuAdapter
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreProvider

/** A tooth's condition is charted for the patient and the chart is created on the stand-in; a second chart is kept beside it. */
@RunWith(RobolectricTestRunner::class)
class DentalChartNavActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /**
     * Idles the main looper so that pending fragment transactions are applied. It then returns the
     * last fragment in the nav host's child manager, which is the destination now on top.
     */
    private fun DentalChartNavActivity.shown(): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        return (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).childFragmentManager.fragments.last()
    }

    @Test
    fun chartedToothIsSaved() {
        val data = SessionStandIn.logIn()
        // the patient screen's dental-chart entry puts the patient
        val intent = Intent(RuntimeEnvironment.getApplication(), DentalChartNavActivity::class.java)
            .putExtra("patient_id", "p1").putExtra("patient_email_id", "Asha")
        val activity = Robolectric.buildActivity(DentalChartNavActivity::class.java, intent).setup().get()
        // Moves the main looper's clock forward 2100 ms, so work posted with a delay within that
        // time runs before the first click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        // Built as a lambda so each call fetches the list again. It sends the raw auth token and
        // the x-clinic-id header, and returns result.dentalCharts.
        val charts = {
            val request = Request.Builder().url(SessionStandIn.backend.url() + "kivi-gateway/doctor/patient/dental/v1/charts/p1")
                .header("Authorization", data.authToken!!).header("x-clinic-id", data.getCurrentClinicId()!!).build()
            JsonParser.parseString(OkHttpClient().newCall(request).execute().use { it.body!!.string() }).asJsonObject["result"].asJsonObject.getAsJsonArray("dentalCharts")
        }
        // count is both the chart total expected after the save and the adapter position of the
        // tooth tapped: 1 and then 2.
        for (count in 1..2) { // each new chart is sent with id "0" and kept as a chart of its own
            (activity.shown() as DentalChartEnterFragment).binding.labelOneText.performClick()
            val add = activity.shown() as AddDentalChartFragment
            // laidOut gives the list a 4000 by 2000 size so it creates view holders that can be
            // looked up by position.
            val menu = SessionStandIn.laidOut(add.binding.menuRecyclerView, 4000, 2000) // the conditions; 3 is a crown
            (menu.findViewHolderForAdapterPosition(3) as DentalChartMenuAdapter.DentalMenuViewHolder).binding.rootLayout.performClick()
            val teeth = SessionStandIn.laidOut(add.binding.currentConditionRecyclerview, 4000, 2000)
            teeth.scrollToPosition(count)
            // The list is laid out again after the scroll, so a holder exists at position count.
            val tooth = SessionStandIn.laidOut(teeth, 4000, 2000).findViewHolderForAdapterPosition(count) as DentalAdapter.DentalContentViewHolder
            tooth.binding.upperToothRootView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            activity.binding.toolbar.menu.findItem(R.id.action_next).actionView!!.performClick()
            // The save is complete once the backend lists count charts.
            SessionStandIn.waitFor { charts().size() == count }
            SessionStandIn.waitFor { activity.shown() is DentalChartEnterFragment } // the save goes back to the patient's charts
        }
        // The first chart holds exactly one entry in its current content: the one tooth charted.
        assertEquals(1, charts()[0].asJsonObject.getAsJsonObject("currentchartcontent").size())
    }
}
