package com.talrilor.kivihealth.ui.nms

import android.content.Intent
import com.talrilor.kivihealth.databinding.AdapterNmsConsultBinding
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

/** A Netmeds consultation request is accepted, then marked complete with a chosen reason, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NmsConsultationTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /** Lays the list out on a screen's height (the layout's wrap_content header takes the activity's height). */
    @Test
    fun acceptedCaseIsMarkedCompleteWithTheChosenReason() {
        val session = SessionStandIn.logIn()
        val token = session.authToken
        fun case() = SessionStandIn.post("api/thirdpartyapi/fetchcase", token, """{"clinicid":"${session.currentClinicId}"}""")["result"]
            .asJsonObject.getAsJsonArray("result")[0].asJsonObject
        // a consultation request as the partner platform raises it
        SessionStandIn.post("api/thirdpartyapi/consultation/createcase", token, """{"clinicid":"${session.currentClinicId}",
            "name":"Ravi","lastname":"Kumar","age":"30","sex":1,"kivipatientid":"p2","netmedspatientid":"nm1",
            "consultationid":"N1","timestampcreatedat":"1765800000","chat":1,"video":1}""")

        val intent = Intent(RuntimeEnvironment.getApplication(), NmsConsultationActivity::class.java)
        val activity = Robolectric.buildActivity(NmsConsultationActivity::class.java, intent).setup().get()
        val list = activity.binding.recyclerView
        fun row() = (SessionStandIn.laidOut(list).findViewHolderForAdapterPosition(0) as? NmsConsultationAdapter.VersionViewHolder)?.binding as AdapterNmsConsultBinding?
        SessionStandIn.waitFor { row() != null }
        SessionStandIn.pull(activity.binding.swipeRefreshLayout) // a finger drawn down the list's band (an empty refresh view beside the list threw here)
        assertTrue(activity.binding.swipeRefreshLayout.isRefreshing) // the refresh view took the pull
        assertEquals("Ravi Kumar (30 yrs)", row()!!.acceptButton.text.toString())

        row()!!.teleTypesText.performClick() // accept request
        SessionStandIn.waitFor { case().has("timestampacceptedat") && row()?.patientGenderText?.isEnabled == true }

        row()!!.teleTypesText.performClick() // mark as complete
        SessionStandIn.waitFor { activity.markCompleteDialog?.isShowing == true }
        val dialog = activity.markCompleteDialog!!
        val reasons = dialog.binding.recyclerView
        SessionStandIn.waitFor { SessionStandIn.laidOut(reasons).findViewHolderForAdapterPosition(1) != null }
        (reasons.findViewHolderForAdapterPosition(1) as ReasonListAdapter.VersionViewHolder).binding.rbComplete.performClick()
        val save = SessionStandIn.byWord(dialog.window!!.decorView, "Save") // the dialog's Save, touched
        SessionStandIn.waitFor { save.width > 0 }
        SessionStandIn.touch(save)

        SessionStandIn.waitFor { case().has("timestampcompletedat") }
        assertTrue(dialog.selectedReason!!.isNotEmpty())
        assertEquals(dialog.selectedReason, case()["reasonid"].asString)
        assertEquals("0", case()["isrejected"].asString)
    }
}
