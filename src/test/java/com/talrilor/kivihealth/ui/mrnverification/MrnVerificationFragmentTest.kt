/*
 * Tests the main screen's MRN page end to end. Each test has a logged-in doctor with one education
 * and no experience, opens the page through MainActivity's nav controller, and reads results back
 * from the backend SessionStandIn runs. logIn must come before open and docs(), because it sets
 * token and writes is_login before MainActivity is built. One test picks a certificate from the
 * gallery through Robolectric's permission, dialog and activity-result shadows, then saves an
 * experience row. The other seeds a certificate with a raw multipart upload and deletes it from
 * the page, with checks made against the server rather than the UI alone.
 */
package com.talrilor.kivihealth.ui.mrnverification

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.preference.AppPreferences
import com.talrilor.kivihealth.databinding.FragmentMrnVerificationBinding
import com.talrilor.kivihealth.databinding.LayoutExperienceDetailsBinding
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.editprofile.EditProfileActivity
import dashboard.MainActivity
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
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

/** The doctor gives the medical registration number and its council certificate on the main screen's MRN page. */
@RunWith(RobolectricTestRunner::class)
class MrnVerificationFragmentTest {
    /**
     * A single backend for the whole class; each test logs in against it afresh.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    /**
     * Runs before each test, so the key store stub is in place before logIn writes encrypted
     * preferences.
     */
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Empty until logIn runs; every request in a test sends it, so logIn has to be the test's
     * first step.
     */
    private var token = ""
    /**
     * A new AppDataManager is made on each read, so this gives whatever clinic id is stored at
     * that moment.
     */
    private val clinic get() = AppDataManager(app).currentClinicId

    /** Logged in, with one education already on the profile (as the web profile keeps it) and no experience yet. */
    private fun logIn() {
        // The !! fails the test at once if the log-in returned no auth token.
        token = SessionStandIn.logIn().authToken!!
        // commit() writes synchronously, so the flag is stored before open builds MainActivity.
        AppPreferences(app).encryptedPreferences.edit().putBoolean("is_login", true).commit()
        // Seeds exactly one education on the server so the page has a list to load, while
        // experiences stay empty.
        SessionStandIn.post("api/doctorprofile/addeducation", token, """{"clinicid":"$clinic","educations":[{"degreename":"MBBS","institutename":"AIIMS","from":"2000","to":"2005"}]}""")
    }

    /** The main screen, moved by its navigation to the MRN page, once the page has its lists. */
    private fun open(): Pair<MainActivity, MrnVerificationFragment> {
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // The nav host is found by its type among the activity's fragments rather than by a view
        // id.
        val host = home.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        host.navController.navigate(R.id.mrnVerificationFragment)
        // The page counts as ready once its educationAdapter is set; firstOrNull with as? keeps
        // the check from throwing while the first child is still missing or of another type.
        SessionStandIn.waitFor { (host.childFragmentManager.fragments.firstOrNull() as? MrnVerificationFragment)?.educationAdapter != null }
        return home to host.childFragmentManager.fragments.first() as MrnVerificationFragment
    }

    /**
     * Reads the clinic's verification documents from the server; the call fails if "result" is
     * absent or is not an object.
     */
    private fun docs() = SessionStandIn.post("api/doctorprofile/getverificationdocs", token, """{"clinicid":"$clinic"}""")["result"].asJsonObject

    /** The number typed and the certificate picked from the gallery reach the stand-in; saving sends the new experience row and offers the verification tab. */
    @Test
    fun mrnAndCertificateAreSaved() {
        logIn()
        val (home, page) = open()
        val binding = page.binding as FragmentMrnVerificationBinding
        // Typed in lower case; the saved regnumber below is "MH12345", so the number is
        // upper-cased on the way.
        binding.editText.setText("mh12345")
        // With no certificate yet, the left icon is visible and serves as the way into the picker.
        assertEquals(View.VISIBLE, binding.layoutMrnImage.leftIcon.visibility)
        binding.layoutMrnImage.leftIcon.performClick()
        // The image permission is granted before the gallery row of the latest dialog is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.gallery)!!.performClick()
        // A real 20 by 20 PNG in the cache dir gives the picker's answer a readable file URI.
        val photo = File(app.cacheDir, "council.png").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val pick = shadowOf(home).nextStartedActivityForResult
        // The gallery request the page started is answered with RESULT_OK and the file's URI, as a
        // picker returns it.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // certificatePath turns into an http URL once the upload is done, so this waits for the
        // server's copy.
        SessionStandIn.waitFor { page.getObservable().certificatePath.startsWith("http") }
        val mrn = docs()["mrndetails"].asJsonObject
        assertEquals("MH12345", mrn["regnumber"].asString)
        // Fetches the returned url with OkHttp; a 200 shows the uploaded file is served.
        OkHttpClient().newCall(Request.Builder().url(mrn["url"].asString).build()).execute().use { assertEquals(200, it.code) }
        // The page's blank experience row, filled in: saving sends it, then asks whether to go on to verification.
        val row = DataBindingUtil.getBinding<LayoutExperienceDetailsBinding>(binding.recyclerView2.getChildAt(0))!!
        row.edtExpDetail.setText("City Hospital")
        // Opens the field's date picker, sets 1 June of the year (month 5, because DatePicker
        // months count from 0), confirms, and idles the main looper so the callback lands before
        // the next step.
        fun pick(field: View, year: Int) {
            field.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, 5, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // 2006 is entered before 2010, which keeps the range in order.
        pick(row.removeExperienceText, 2006)
        pick(row.textEndDate, 2010)
        binding.button.performClick()
        // Both must hold before the server state is read: no upload still pending, and the
        // follow-up CustomAlertDialog showing.
        SessionStandIn.waitFor { page.pendingUploadCount == 0 && ShadowDialog.getLatestDialog() is CustomAlertDialog }
        // single() also checks that the save produced exactly one experience.
        val saved = SessionStandIn.post("api/doctorprofile/getallexperiences", token, """{"clinicid":"$clinic"}""")["result"].asJsonObject["experiences"].asJsonArray.single().asJsonObject
        assertEquals("City Hospital", saved["description"].asString)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOk)!!.performClick()
        // Confirming the dialog starts EditProfileActivity, and its tab_page extra names the
        // verification tab.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(EditProfileActivity::class.java.name, next.component!!.className)
        assertEquals(app.getString(R.string.ep_verification), next.getStringExtra("tab_page"))
    }

    /** A stored certificate shows with its number, and the doctor's delete removes the registration details. */
    @Test
    fun storedCertificateIsRemoved() {
        logIn()
        // Seeds the certificate the way the web platform sends it: a multipart form with type MRN,
        // the number, the council, the clinic and a three-byte PNG.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "MRN").addFormDataPart("value", "KA998877")
            .addFormDataPart("councilname", "Karnataka Medical Council").addFormDataPart("clinicid", clinic).addFormDataPart("fromplatform", "web")
            .addFormDataPart("files", "mrn.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType())).build()
        // Posted with OkHttp straight to the backend with the token and clinic headers, so the app
        // takes no part in the upload; close() releases the response.
        OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + "api/doctorprofile/uploadfiles")
            .header("Authorization", token).header("x-clinic-id", clinic).post(body).build()).execute().close()
        val (_, page) = open()
        val binding = page.binding as FragmentMrnVerificationBinding
        // Waits until the page has loaded the stored number and shows the centre icon, which the
        // test then uses to delete.
        SessionStandIn.waitFor { binding.editText.text.toString() == "KA998877" && binding.layoutMrnImage.centerIcon.visibility == View.VISIBLE }
        binding.layoutMrnImage.centerIcon.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes)!!.performClick()
        // An empty certificatePath shows that the page has handled the delete.
        SessionStandIn.waitFor { page.getObservable().certificatePath.isEmpty() }
        assertFalse(docs().has("mrndetails"))
        // With the certificate gone, the left picker icon is visible again.
        assertEquals(View.VISIBLE, binding.layoutMrnImage.leftIcon.visibility)
    }
}
