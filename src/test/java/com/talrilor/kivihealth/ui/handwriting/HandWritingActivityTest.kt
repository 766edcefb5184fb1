/*
 * Exercises HandWritingActivity's drawing canvas with synthetic touch strokes. One test saves a
 * stroke and checks through server queries that a PNG file of type "Hand Writing" is stored. It
 * also checks that the same URL appears in the patient's hand-writing list. The other test draws a
 * stroke, erases along the same path and reads one pixel of the canvas bitmap. Native graphics
 * mode gives that bitmap real pixel data. The backend is shared by both tests, and the key store
 * is installed before each one.
 */
package com.talrilor.kivihealth.ui.handwriting

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityHandWritingBinding
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.view.draw_view.enums.DrawingMode
import okhttp3.OkHttpClient
import okhttp3.Request
import com.google.gson.Gson
import com.talrilor.kivihealth.model.response.HandWritingList
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.keystore.AndroidKeyStoreProvider

/** A stroke drawn on the hand-writing canvas is saved as a PNG and uploaded to the patient's files. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels for the page the eraser test reads
class HandWritingActivityTest {
    /**
     * One server serves the whole class. It is started before any test and stopped after the last.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun drawnStrokeIsUploaded() {
        val data = SessionStandIn.logIn()
        val token = data.authToken
        val app = RuntimeEnvironment.getApplication()
        // READ_MEDIA_IMAGES is granted before the activity is built, so the activity sees it as
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The extras PatientDetailActivity.openHandWritingActivity puts.
        val intent = Intent(app, HandWritingActivity::class.java).putExtra("patient_id", "p1")
        val activity = Robolectric.buildActivity(HandWritingActivity::class.java, intent).setup().get()
        // The activity's binding is cast to ActivityHandWritingBinding to reach its drawView.
        val draw = (activity.binding as ActivityHandWritingBinding).drawView
        val t = SystemClock.uptimeMillis()
        // Down, move and up events at y = 20 sweep x from 10 through 60 to 90. All of them share
        // the event time t.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f))
            draw.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 20f, 0))

        // Fires the save menu item as a tap would. The activity finishing is then taken as the
        // sign that the save and upload are over.
        shadowOf(activity).clickMenuItem(R.id.save)

        SessionStandIn.waitFor { activity.isFinishing }
        // single throws unless p1 has exactly one file, so the drawing must have been uploaded
        // exactly once.
        val file = SessionStandIn.post("api/doctorapi/patientfiles", token, """{"patientid":"p1"}""")["result"]
            .asJsonObject.getAsJsonArray("files").single().asJsonObject
        assertEquals("Hand Writing", file["type"].asString)
        val png = OkHttpClient().newCall(Request.Builder().url(file["url"].asString).build()).execute().use { it.body!!.bytes() }
        // The first four bytes must start the PNG signature: 0x89 followed by P, N and G.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
        // the patient's hand-writings in this clinic (the timeline's list) hold it, as HandWritingList reads them
        val listed = Gson().fromJson(SessionStandIn.post("api/doctorapi/gethandwritings", token, """{"patientid":"p1","clinicid":"${data.currentClinicId}"}""")["result"], HandWritingList::class.java)
        // The listed hand-writing must point to the same URL as the file from the files query, and
        // carry the expected doctor name.
        assertEquals(file["url"].asString, listed.handwritings!!.single().fileUrl)
        assertEquals("Dr Rao", listed.handwritings!!.single().doctorName)
    }

    @Test
    fun erasedInkLeavesTheWhitePage() {
        SessionStandIn.logIn()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HandWritingActivity::class.java).putExtra("patient_id", "p1")
        val activity = Robolectric.buildActivity(HandWritingActivity::class.java, intent).setup().get()
        val draw = (activity.binding as ActivityHandWritingBinding).drawView
        val t = SystemClock.uptimeMillis()
        // A local helper replays the same stroke, so the eraser pass covers exactly the path the
        // ink pass drew.
        fun stroke() = listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f)
            .forEach { (action, x) -> draw.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 20f, 0)) }
        stroke()
        // The mode is set directly on the view; the menu is not used.
        draw.drawingMode = DrawingMode.ERASER // what the eraser menu item sets
        stroke()

        // (50, 20) lies on the stroke's path, x from 10 to 90 at y = 20, so it was inked and then
        // erased.
        assertEquals(Color.WHITE, draw.bitmap.getPixel(50, 20)) // the saved page is white where the ink was rubbed out
    }
}
