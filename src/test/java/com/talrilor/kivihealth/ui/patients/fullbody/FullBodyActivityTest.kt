package com.talrilor.kivihealth.ui.patients.fullbody

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.patients.fullbody.bodyview.BodyViewFragment
import com.talrilor.kivihealth.ui.patients.fullbody.note.FullBodyWriteNoteFragment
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
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreProvider

/** J52: a tap on the front of the body diagram gets a note, kept for the patient on the stand-in; a second note is kept beside it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FullBodyActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    private fun FullBodyActivity.shown(): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        return (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).childFragmentManager.fragments.last()
    }

    @Test
    fun noteOnTheFrontIsKept() {
        val data = SessionStandIn.logIn()
        // the patient screen's full-body entry puts the patient and sex
        val intent = Intent(RuntimeEnvironment.getApplication(), FullBodyActivity::class.java).putExtra("patient_id", "p1").putExtra("sex", "2")
        val activity = Robolectric.buildActivity(FullBodyActivity::class.java, intent).setup().get()
        SessionStandIn.touch((activity.shown() as FullBodyFragment).binding.item2.root) // "Front view"

        val front = {
            val request = Request.Builder().url(SessionStandIn.backend.url() + "kivi-gateway/doctor/patient/full-body/v1/p1")
                .header("Authorization", data.authToken!!).header("x-clinic-id", data.getCurrentClinicId()!!).build()
            JsonParser.parseString(OkHttpClient().newCall(request).execute().use { it.body!!.string() }).asJsonObject["result"].asJsonObject.getAsJsonArray("front")
        }
        for ((count, text) in listOf("Bruise, left shoulder", "Scar, right knee").withIndex()) { // each new note is sent with id "0" and kept
            val body = activity.shown() as BodyViewFragment
            val image = body.binding!!.bodyImgView
            SessionStandIn.waitFor { body.isTouchEnabled && image.width > 0 && body.binding!!.rootLayout.childCount == 2 + count } // the saved notes' markers are placed
            SessionStandIn.touch(image, if (count == 0) image.width / 2f else image.width - 20f, image.height / 3f + 100 * count) // the second below and right of the first note's marker
            (activity.window.decorView.findViewById<View>(R.id.hintTv)!!.parent.parent as View).performClick()

            val note = activity.shown() as FullBodyWriteNoteFragment
            note.binding.writeNoteEdt.setText(text)
            note.binding.btnSave.performClick()
            SessionStandIn.waitFor { front().size() == count + 1 }
            SessionStandIn.waitFor { activity.shown() is BodyViewFragment } // the save goes back to the body it marks
        }
        assertEquals(listOf("Bruise, left shoulder", "Scar, right knee"), front().map { it.asJsonObject["note"].asString })
    }
}
