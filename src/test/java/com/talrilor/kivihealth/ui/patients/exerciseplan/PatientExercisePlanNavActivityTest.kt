/*
 * Two Robolectric tests of the patient exercise-plan flow against the backend that SessionStandIn
 * starts. The first seeds a clinic exercise over HTTP. It then steps through the plan list, the
 * add screen and the update screen with the toolbar's Next action, and reads the saved plan back
 * with a GET. The second seeds an empty plan for another patient, taps Print on its row and checks
 * that the activity stays open. Both extension helpers idle the main looper first, so queued
 * navigation has run before the shown fragment is read or Next is tapped.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.patients.exerciseplan.add.PatientAddExercisePlanAdapter
import com.talrilor.kivihealth.ui.patients.exerciseplan.add.PatientAddExercisePlanFragment
import com.talrilor.kivihealth.ui.patients.exerciseplan.update.PatientUpdateExercisePlanFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.keystore.AndroidKeyStoreProvider

/** An exercise from the clinic's list is prescribed to the patient. */
@RunWith(RobolectricTestRunner::class)
class PatientExercisePlanNavActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /**
     * Sends every call with the session's Authorization and x-clinic-id headers. A null json gives
     * a request with no body, as GET needs. The body is read as a string, and use closes the
     * response; body!! throws if there is no body.
     */
    private fun call(method: String, path: String, token: String, clinic: String, json: String?) =
        OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + path).header("Authorization", token).header("x-clinic-id", clinic)
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /**
     * The last child fragment of the nav host is taken as the destination now shown.
     */
    private fun PatientExercisePlanNavActivity.shown(): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        return (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).childFragmentManager.fragments.last()
    }

    /**
     * Next is clicked through its actionView, not as a menu item, so actionView must be set or !!
     * throws.
     */
    private fun PatientExercisePlanNavActivity.tapNext() {
        shadowOf(Looper.getMainLooper()).idle()
        binding.toolbar.menu.findItem(R.id.action_next).actionView!!.performClick()
    }

    @Test
    fun chosenExerciseIsPrescribed() {
        val data = SessionStandIn.logIn()
        val token = data.authToken!!
        val clinic = data.getCurrentClinicId()!!
        // Seeds the clinic's exercise list so the add screen has a "Wall squat" row at position 0.
        call("PUT", "kivi-gateway/doctor/clinic-settings/v1/exercises", token, clinic, """{"name":"Wall squat","description":"Hold 30 s"}""")
        // the patient screen's exercise-plan entry puts the patient
        val intent = Intent(RuntimeEnvironment.getApplication(), PatientExercisePlanNavActivity::class.java)
            .putExtra("patientId", "p1").putExtra("patientEmailId", "Asha")
        val activity = Robolectric.buildActivity(PatientExercisePlanNavActivity::class.java, intent).setup().get()
        // Waits until the plan list has loaded before pressing Next.
        SessionStandIn.waitFor { (activity.viewModel as PatientExercisePlanViewModel).exercisePlans != null }
        activity.tapNext()

        val add = activity.shown() as PatientAddExercisePlanFragment
        val rows = add.binding.recyclerView
        // A RecyclerView binds no view holders until it has been measured and laid out, so without
        // this findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        (rows.findViewHolderForAdapterPosition(0) as PatientAddExercisePlanAdapter.MainViewHolder).binding.containerLayout.performClick()
        activity.tapNext()

        // After an exercise is picked, Next must lead to the update screen, and the third Next
        // saves.
        assertEquals(PatientUpdateExercisePlanFragment::class.java, activity.shown().javaClass)
        activity.tapNext()
        // A dialog that is showing is taken as the sign that the save has finished.
        SessionStandIn.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        // Reads the first plan for p1; its first exercise must be the one picked.
        val plan = com.google.gson.JsonParser.parseString(call("GET", "kivi-gateway/doctor/patient/exercise-plans/v1/p1", token, clinic, null))
            .asJsonObject["result"].asJsonObject.getAsJsonArray("patientExercises")[0].asJsonObject
        assertEquals("Wall squat", plan.getAsJsonArray("exercises")[0].asJsonObject["name"].asString)
    }

    @Test
    fun planWithNoExercisesIsPrinted() {
        val data = SessionStandIn.logIn()
        // Creates a plan for p2 with an empty exercises array.
        call("PUT", "kivi-gateway/doctor/patient/exercise-plans/v1/p2", data.authToken!!, data.getCurrentClinicId()!!, """{"exercises":[]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), PatientExercisePlanNavActivity::class.java)
            .putExtra("patientId", "p2").putExtra("patientEmailId", "Ravi")
        val activity = Robolectric.buildActivity(PatientExercisePlanNavActivity::class.java, intent).setup().get()
        val plans = (activity.shown() as PatientExercisePlanFragment).binding.recyclerView
        // The layout pass is repeated on each check because the rows arrive asynchronously.
        SessionStandIn.waitFor { plans.measure(0, 0); plans.layout(0, 0, 1000, 2000); plans.findViewHolderForAdapterPosition(0) != null }
        (plans.findViewHolderForAdapterPosition(0) as PatientExercisePlanAdapter.MainViewHolder).binding.printText.performClick() // the plan's Print
        shadowOf(Looper.getMainLooper()).idle()
        // Printing a plan with no exercises must leave the activity open.
        assertFalse(activity.isFinishing)
    }
}
