/*
 * Drives the patient detail screen from start to finish against the backend that SessionStandIn
 * starts. A picture uploaded over HTTP for patient p1 must appear in the files list and open in
 * SlidesShowActivity. There it takes a note, and the note shows again after the slide show is
 * rebuilt. Before touching views, each phase lays them out at 1000 by 2000 through
 * SessionStandIn.laidOut, because clicks, view holder lookups and hit rectangles depend on
 * measured sizes.
 */
package com.talrilor.kivihealth.ui.files

import android.content.Intent
import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreProvider

/** The patient's files tab lists the patient's files, and a picture opens in the slide show, where notes can be added. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AndroidBitmapFactory::class])
class FileListFragmentTest {
    /**
     * The backend is started once before the class's tests and stopped after all of them, so every
     * test in the class talks to one server.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    /**
     * Runs before each test, so every activity built in a test starts with the key store provider
     * installed.
     */
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun filesTabListsThePatientsPictureAndOpensIt() {
        // The returned session data supplies the clinic id and auth token that the upload and the
        // later annotation query reuse.
        val data = SessionStandIn.logIn()
        // another device uploads a picture for the patient
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("clinicid", data.getCurrentClinicId()!!).addFormDataPart("patientid", "p1")
            .addFormDataPart("images[]", "knee.png", ByteArray(16).toRequestBody("image/png".toMediaType())).build()
        // The upload uses a plain OkHttpClient and bypasses the app, so the files tab can only
        // list the picture by fetching it from the server. The response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + "api/kivihealthapi/kivihealthapiuploadpatientfiles")
            .header("Authorization", data.authToken!!).post(body).build()).execute().close()

        val intent = Intent(RuntimeEnvironment.getApplication(), PatientDetailActivity::class.java).putExtra("patient_id", "p1")
        val patient = Robolectric.buildActivity(PatientDetailActivity::class.java, intent).setup().get()
        val pager = patient.binding.viewPager
        // Moves to page index 5 without animation. The lookup below expects a FileListFragment
        // there, so this index has to keep matching the files tab.
        pager.setCurrentItem(5, false)
        SessionStandIn.laidOut(pager, 1000, 2000)
        // This is a lambda and not a value, because the fragment may not exist yet. singleOrNull
        // gives null both before it is attached and if more than one were attached.
        val files = { patient.supportFragmentManager.fragments.filterIsInstance<FileListFragment>().singleOrNull() }
        // Passes only when exactly one file is listed, the one uploaded above.
        SessionStandIn.waitFor { files()?.fileAdapter?.itemCount == 1 }
        val rows = files()!!.binding.recyclerViewFiles
        // Measuring and laying out gives the RecyclerView bounds. Without them,
        // findViewHolderForAdapterPosition(0) finds no bound holder and the cast to MainViewHolder
        // fails.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        (rows.findViewHolderForAdapterPosition(0) as FileListAdapter.MainViewHolder).thumbnailBinding.imageView.performClick()

        // Runs any work the thumbnail click posted before the started activity is read from the
        // shadow.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val show = shadowOf(patient).nextStartedActivity
        assertEquals(SlidesShowActivity::class.java.name, show.component!!.className)
        // The recorded intent is replayed, so SlidesShowActivity gets exactly the extras the files
        // list put. One uploaded picture means one page.
        val slides = Robolectric.buildActivity(SlidesShowActivity::class.java, show).setup().get()
        assertEquals(1, slides.binding.viewPager.adapter!!.itemCount)
        // a touch on the picture readies the toolbar's "Add note", which puts the picture in note mode
        SessionStandIn.laidOut(slides.binding.viewPager, 1000, 2000)
        lateinit var page: SlidesShowFragment
        // The lateinit is assigned inside the condition through also, so after the wait it holds
        // the first SlidesShowFragment whose view exists.
        SessionStandIn.waitFor { slides.supportFragmentManager.fragments.filterIsInstance<SlidesShowFragment>().firstOrNull()?.also { page = it }?.view != null }
        // This touch at (10, 10) only readies the toolbar item. The note itself is placed by the
        // later tap.
        page.binding.imageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        val menu = slides.findViewById<Toolbar>(R.id.toolbar).menu
        // The item is found by its title, not by id. single throws if "Add note" is missing or
        // appears twice.
        menu.performIdentifierAction((0 until menu.size()).map { menu.getItem(it) }.single { it.title == "Add note" }.itemId, 0)
        assertTrue(page.touchListener!!.isOverlayActive)
        // a tap on the picture in note mode opens a note card there; its note is kept at the tap's place on the picture
        SessionStandIn.laidOut(slides.binding.viewPager, 1000, 2000)
        // Taps at (500, 600) in the 1000 by 2000 layout. The note card, id hiddeninfo, is then
        // looked up under the page's root layout.
        page.binding.imageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 600f, 0))
        val card = page.binding.rootLayout.findViewById<android.view.View>(R.id.hiddeninfo)
        assertTrue(card.findViewById<android.widget.ImageView>(R.id.imageView).drawable.intrinsicWidth > 0) // the card shows the picture
        card.findViewById<android.widget.EditText>(R.id.firstText).setText("Swelling")
        card.findViewById<android.view.View>(R.id.addAnnotation).performClick()
        val note = page.touchListener!!.annotations.single()
        // Only fractions between 0 and 1 pass, so storing raw pixel values such as 500 and 600
        // would fail. The message prints both values.
        assertTrue("${note.x}, ${note.y}", note.x in 0f..1f && note.y in 0f..1f)
        // after Done the note's text stays shown where it was placed, on the card that spans the picture
        SessionStandIn.laidOut(slides.binding.viewPager, 1000, 2000)
        val placed = card.findViewById<android.widget.EditText>(R.id.editText)
        // getHitRect gives the field's bounds in the card's coordinates. These are compared with a
        // rectangle from the card's origin to its width and height.
        val at = android.graphics.Rect().also { placed.getHitRect(it) }
        assertTrue("$at in ${card.width}x${card.height}", placed.isShown && placed.text.toString() == "Swelling" && android.graphics.Rect(0, 0, card.width, card.height).contains(at))
        // the picture opened again, once the stand-in keeps the note, shows it at the place it was put
        SessionStandIn.waitFor { SessionStandIn.post("api/doctorapi/getimageannotations", data.authToken, """{"patientid":"${page.patientId.orEmpty()}","imageid":${page.fileModel!!.id}}""")
            .getAsJsonObject("data")?.getAsJsonArray("annotations")?.size() == 1 }
        // A new activity built from the same intent starts with no notes of its own, so any note
        // it shows must come from loading.
        val again = Robolectric.buildActivity(SlidesShowActivity::class.java, show).setup().get()
        SessionStandIn.laidOut(again.binding.viewPager, 1000, 2000)
        lateinit var reopened: SlidesShowFragment
        SessionStandIn.waitFor { again.supportFragmentManager.fragments.filterIsInstance<SlidesShowFragment>().firstOrNull()?.also { reopened = it }?.view != null }
        SessionStandIn.waitFor { reopened.binding.rootLayout.findViewById<android.widget.EditText>(R.id.editText)?.run { isShown && text.toString() == "Swelling" } == true }
        assertTrue(reopened.binding.rootLayout.findViewById<android.widget.ImageView>(R.id.imageView).drawable.intrinsicWidth > 0)
        // The note read back through the view model must match the placed one within 1e-6 on each
        // axis, so the fractions survive the trip through the server.
        val read = reopened.viewModel.annotationLiveData.value!!.annotationsList!!.single()
        assertEquals(note.x, read.x, 1e-6f)
        assertEquals(note.y, read.y, 1e-6f)
    }
}
