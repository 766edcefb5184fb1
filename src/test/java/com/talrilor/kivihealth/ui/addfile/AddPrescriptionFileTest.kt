/*
 * Opens AddPrescriptionFileActivity for patient p1, answers its gallery request with a small PNG
 * written by ImageIO, and submits. It then reads the patient's files back from the backend. The
 * submit click waits until the view model's selectedFilePaths is non-empty. The activity finishing
 * is taken as the sign that the upload is done before the server is queried.
 */
package com.talrilor.kivihealth.ui.addfile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.talrilor.kivihealth.databinding.ActivityAddPrescriptionFileBindingImpl
import com.talrilor.kivihealth.ui.SessionStandIn
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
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

/** A photo of a paper prescription picked from the gallery is uploaded to the patient's files, tagged as a prescription. */
@RunWith(RobolectricTestRunner::class)
class AddPrescriptionFileTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun pickedPhotoIsUploadedAsPrescription() {
        val token = SessionStandIn.logIn().authToken
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // A 40×30 RGB PNG in filesDir, written with ImageIO on the JVM, so no Android bitmap is
        // needed.
        val photo = File(app.filesDir, "rx.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The extras PatientDetailActivity.addPrescriptionFilesClick puts.
        val intent = Intent(app, AddPrescriptionFileActivity::class.java).putExtra("patient_id", "p1")
        val activity = Robolectric.buildActivity(AddPrescriptionFileActivity::class.java, intent).setup().get()
        val binding = activity.binding as ActivityAddPrescriptionFileBindingImpl

        binding.mboundView1.performClick() // the gallery option (slot 1 is the camera)
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Delivers RESULT_OK with the photo's file Uri to the request the gallery option started.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The cast to AddFileViewModel gives access to selectedFilePaths. The test waits for the
        // picked path to appear there.
        SessionStandIn.waitFor { activity.viewModel.let { it as AddFileViewModel }.selectedFilePaths.isNotEmpty() }
        binding.submitButton.performClick()

        SessionStandIn.waitFor { activity.isFinishing }
        val file = SessionStandIn.post("api/doctorapi/patientfiles", token, """{"patientid":"p1"}""")["result"]
            .asJsonObject.getAsJsonArray("files").single().asJsonObject
        assertEquals("tag_prescription", file["filetag"].asString)
        // The expected name is the patient id followed by the picked file's name: "p1" plus
        // "rx.png" gives "p1rx.png".
        assertEquals("p1rx.png", file["name"].asString)
    }
}
