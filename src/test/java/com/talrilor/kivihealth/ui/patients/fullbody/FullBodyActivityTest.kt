package com.talrilor.kivihealth.ui.patients.fullbody

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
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

/** A tap on the front of the body diagram gets a note, kept for the patient on the stand-in; "Back view", below, takes a second note. */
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
        val saved = { side: String ->
            val request = Request.Builder().url(SessionStandIn.backend.url() + "kivi-gateway/doctor/patient/full-body/v1/p1")
                .header("Authorization", data.authToken!!).header("x-clinic-id", data.getCurrentClinicId()!!).build()
            JsonParser.parseString(OkHttpClient().newCall(request).execute().use { it.body!!.string() }).asJsonObject["result"].asJsonObject.getAsJsonArray(side)
        }
        for ((side, text) in listOf("front" to "Bruise, left shoulder", "back" to "Scar, lower back")) { // each new note is sent with id "0" and kept
            val activity = Robolectric.buildActivity(FullBodyActivity::class.java, intent).setup().get() // opened from the patient screen for each note (back from a body leaves the page)
            val page = activity.shown() as FullBodyFragment
            SessionStandIn.touchWhenShown(if (side == "front") page.binding.item2.root else page.binding.item1.root) // "Front view", then "Back view" below it
            val body = activity.shown() as BodyViewFragment
            val image = body.binding!!.bodyImgView
            SessionStandIn.waitFor { body.isTouchEnabled && image.width > 0 }
            SessionStandIn.touch(image, image.width / 2f, image.height / 3f)
            SessionStandIn.touchWhenShown(activity.window.decorView.findViewById<View>(R.id.hintTv)!!) // the note card's words

            val note = activity.shown() as FullBodyWriteNoteFragment
            note.binding.writeNoteEdt.setText(text)
            note.binding.btnSave.performClick()
            SessionStandIn.waitFor { saved(side).size() == 1 }
            SessionStandIn.waitFor { activity.shown() is BodyViewFragment } // the save goes back to the body it marks
        }
        assertEquals(listOf("Bruise, left shoulder"), saved("front").map { it.asJsonObject["note"].asString })
        assertEquals(listOf("Scar, lower back"), saved("back").map { it.asJsonObject["note"].asString })
    }

    /** A finger drawn across the front of the body and lifted places no mark. */
    @Test
    fun swipeOnTheBodyPlacesNoMark() {
        SessionStandIn.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), FullBodyActivity::class.java).putExtra("patient_id", "p1").putExtra("sex", "2")
        val activity = Robolectric.buildActivity(FullBodyActivity::class.java, intent).setup().get()
        SessionStandIn.touchWhenShown((activity.shown() as FullBodyFragment).binding.item2.root) // "Front view"
        val body = activity.shown() as BodyViewFragment
        val image = body.binding!!.bodyImgView
        SessionStandIn.waitFor { body.isTouchEnabled && image.width > 0 }
        val at = IntArray(2).also { image.getLocationInWindow(it) }
        for ((time, action, x) in listOf(Triple(0L, MotionEvent.ACTION_DOWN, 0f), Triple(30L, MotionEvent.ACTION_MOVE, 20f), Triple(60L, MotionEvent.ACTION_UP, 40f)))
            image.rootView.dispatchTouchEvent(MotionEvent.obtain(0, time, action, at[0] + image.width / 2f + x, at[1] + image.height / 3f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.INVISIBLE, body.binding!!.dot.visibility)
    }
}
