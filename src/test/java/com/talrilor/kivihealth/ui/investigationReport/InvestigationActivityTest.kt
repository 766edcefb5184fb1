/*
 * Drives InvestigationActivity under Robolectric against SessionStandIn's backend, which is
 * started once for the class and stopped after it. One test checks that the Measure with Velnovel
 * control starts DeviceActivity for a result with the age and sex extras the page was given. The
 * other test saves two parameters on the backend and feeds a measured result back to the page. It
 * then corrects one value by typing and polls the backend until the saved report holds the values
 * and today's date.
 */
package com.talrilor.kivihealth.ui.investigationReport

import android.app.Activity
import android.content.Intent
import com.talrilor.kivihealth.databinding.ActivityInvestigationBindingImpl
import com.talrilor.kivihealth.ui.SessionStandIn
import com.velnovel.device.DeviceActivity
import com.velnovel.measurement.Velnovel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.databinding.DataBindingUtil
import com.talrilor.kivihealth.databinding.ItemInvestigationItemBinding
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.keystore.AndroidKeyStoreProvider

/** The patient's investigation report lists its rows, takes typed values, measures with the Velnovel device (handing on the patient's age and sex) and keeps its date. */
@RunWith(RobolectricTestRunner::class)
class InvestigationActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    /**
     * Runs before every test, so each activity built afterwards finds the keystore provider
     * installed.
     */
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun measureOpensTheDeviceScreenWithAgeAndSex() {
        SessionStandIn.logIn()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, InvestigationActivity::class.java)
            .putExtra("patientId", "p1").putExtra("age", "40").putExtra("sex", "M")
        val activity = Robolectric.buildActivity(InvestigationActivity::class.java, intent).setup().get()
        // Lays the page out at 411 by 891 so views have real positions, such as the toolbar's top,
        // to check.
        SessionStandIn.laidOut(activity.binding.root, 411, 891)
        assertEquals(0, activity.binding.toolbar.top) // the page's toolbar (back arrow, title) heads the page

        SessionStandIn.byWord(activity.binding.root, "Measure with Velnovel").performClick()

        // Robolectric records the started intent instead of opening a screen, and this reads the
        // one started for a result.
        val next = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DeviceActivity::class.java.name, next.component!!.className)
        assertEquals("40", next.getStringExtra("age"))
        assertEquals("M", next.getStringExtra("sex"))
    }

    @Test
    fun measuredValuesReachTheSavedReport() {
        val token = SessionStandIn.logIn().authToken
        // Two parameters are saved under the logged-in token before the page opens, and the wait
        // below counts on the page loading exactly these two into velnovelParams.
        for (id in listOf(0, 5)) SessionStandIn.post("api/investigationreport/saveparameter", token, """{"parameter":{"cnogaid":$id}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), InvestigationActivity::class.java).putExtra("patientId", "p1")
        val activity = Robolectric.buildActivity(InvestigationActivity::class.java, intent).setup().get()
        SessionStandIn.waitFor { activity.velnovelParams?.size == 2 }
        val binding = activity.binding as ActivityInvestigationBindingImpl
        binding.measureVelnovelView.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val values = arrayListOf(Velnovel(0, "72", true, "Heart rate"), Velnovel(5, "13.5", true))
        // Hands the page the device screen's answer to the very request it made: a list under
        // velnovel_params with the values "72" and "13.5".
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("velnovel_params", values))
        // the report's lists show their rows (header and the two parameters); a measured value is corrected by typing
        assertTrue(SessionStandIn.laidOut(binding.detailList).childCount > 0)
        val rows = SessionStandIn.laidOut(binding.reportList)
        // There are three rows: the header at position 0 and one row per parameter, so position 1
        // is the first parameter's row.
        assertEquals(3, rows.childCount)
        // executePendingBindings makes the row's bound views current before "74" replaces the
        // measured "72"; the saved value checked below is the typed one.
        DataBindingUtil.getBinding<ItemInvestigationItemBinding>(rows.getChildAt(1))!!.apply { executePendingBindings() }.noteInput.setText("74")

        binding.emptyText.performClick()

        var report: com.google.gson.JsonObject? = null
        // Polls fetchreport until the first report for p1 has a velnovel array; report stays null
        // while no report exists.
        SessionStandIn.waitFor {
            report = SessionStandIn.post("api/investigationreport/fetchreport", token, """{"patientid":"p1"}""")["result"]
                .asJsonObject.getAsJsonArray("report").firstOrNull()?.asJsonObject
            report?.has("velnovel") == true
        }
        val saved = report!!.getAsJsonArray("velnovel")
        assertEquals("74", saved[0].asJsonObject["value"].asString)
        assertEquals("13.5", saved[1].asJsonObject["value"].asString)
        // The day the screen fills in ("MMM dd, yyyy") is saved as written, not read as a month of the year 15
        assertEquals(java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.US).format(java.util.Date()), report!!["date"].asString)
    }
}
