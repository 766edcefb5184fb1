package com.talrilor.kivihealth.ui.home.patients

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.ui.SessionStandIn
import dashboard.MainActivity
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

/** The patients tab (J31) and what starts from it: today's birthdays (J25) and adding a patient (J32). */
@RunWith(RobolectricTestRunner::class)
class PatientsFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /** Registers a patient as the clinic's other device would (its sync upload). */
    private fun addOnAnotherDevice(data: AppDataManager, name: String, dob: String = "1990-01-15") {
        SessionStandIn.post("api/clinicapi/pushmydatas", data.authToken, """{"clinicid":"${data.currentClinicId}","patients":[{"uniqueid":"p-$name",
            "personaldetails":{"firstname":"$name","lastname":"Rao","localid":"1","dob":"$dob"}}]}""")
    }

    /** Opens home (which syncs) and switches to the patients tab. */
    private fun patientsTab(): Pair<MainActivity, PatientsFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.gotoPatientsTab()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return main to host.childFragmentManager.fragments.single() as PatientsFragment
    }

    private fun shown(fragment: PatientsFragment) =
        (fragment.binding.patientsRecyclerView.adapter as PatientsAdapter).snapshot().items.map { (it as com.talrilor.kivihealth.data.db.model.Patient).firstName }

    @Test
    fun searchNarrowsTheSyncedList() {
        val data = SessionStandIn.logIn()
        addOnAnotherDevice(data, "Asha")
        addOnAnotherDevice(data, "Ravi")
        val (_, fragment) = patientsTab()
        SessionStandIn.waitFor { shown(fragment).size == 2 }

        fragment.binding.searchEditText.setText("ash")

        SessionStandIn.waitFor { shown(fragment) == listOf("Asha") }
    }
}
