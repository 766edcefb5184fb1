package com.talrilor.kivihealth.ui.jhh

import android.content.Intent
import android.widget.CheckBox
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityConsultFilterBinding
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.jhh.filter.JhhConsultFilterActivity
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

/** The JHH consultation history lists the doctor's consultations, and the filter page narrows them by status. */
@RunWith(RobolectricTestRunner::class)
class JhhConsultHistoryTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun completedFilterListsOnlyCompletedConsultations() {
        val session = SessionStandIn.logIn()
        // two tele-consultations as the JHH platform books them, one already completed
        for (case in listOf(""""reason":"Fever","timestampcompletedat":"1765800000"""", """"reason":"Cough""""))
            SessionStandIn.post("api/thirdpartyapi/consultation/createcase", session.authToken,
                """{"clinicid":"${session.currentClinicId}","consultationid":"J1","premium":1,$case}""")

        val history = Robolectric.buildActivity(JhhConsultHistoryActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), JhhConsultHistoryActivity::class.java)).setup().get()
        SessionStandIn.waitFor { history.consults.size == 2 }
        // Waits for a laid-out height so the touch below lands on a measured view.
        SessionStandIn.waitFor { history.binding.refreshLayout.height > 0 }
        SessionStandIn.touch(history.binding.refreshLayout) // a finger on the list's band (an empty refresh view beside the list threw here)

        history.binding.filterButton.performClick()
        // The filter activity is built from the very intent the button started, so it receives
        // whatever extras the history passed.
        val request = shadowOf(history).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(JhhConsultFilterActivity::class.java, request.intent).setup().get()
        filter.findViewById<CheckBox>(R.id.completedCheckBox)!!.performClick()
        (filter.binding as ActivityConsultFilterBinding).textView1.performClick() // apply
        // The shadow records what the filter passed to setResult; receiveResult hands that to the
        // history as onActivityResult would, matched by the original request intent.
        val result = shadowOf(filter)
        shadowOf(history).receiveResult(request.intent, result.resultCode, result.resultIntent)

        // isLoading is checked too, so the single entry is read after the filtered load finishes
        // rather than partway through a reload.
        SessionStandIn.waitFor { history.consults.size == 1 && history.isLoading.not() }
        assertEquals("Fever", history.consults[0].reason)
    }
}
