package com.talrilor.kivihealth.ui.addfile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityAddFileBindingImpl
import com.talrilor.kivihealth.ui.SessionStandIn
import java.io.File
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
import org.robolectric.shadows.ShadowDialog
import stubs.keystore.AndroidKeyStoreProvider

/** J58: a new folder is made for the patient, and a picture from the gallery is uploaded into it. */
@RunWith(RobolectricTestRunner::class)
class AddFileActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun pictureIsUploadedIntoANewFolder() {
        val data = SessionStandIn.logIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // the patient screen's "add files" entry puts the patient
        val intent = Intent(app, AddFileActivity::class.java).putExtra("patient_id", "p1")
        val activity = Robolectric.buildActivity(AddFileActivity::class.java, intent).setup().get()
        val binding = activity.binding as ActivityAddFileBindingImpl

        binding.addFolderText.performClick()
        val folderDialog = ShadowDialog.getLatestDialog() as AlertDialog
        folderDialog.findViewById<EditText>(R.id.foldername)!!.setText("X-rays")
        folderDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SessionStandIn.waitFor { binding.folderNamesSpinner.adapter?.count == 2 }
        binding.folderNamesSpinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()

        binding.prescriptionText.performClick()
        binding.mboundView8.performClick()
        val picked = File(app.cacheDir, "scan.png")
        picked.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        SessionStandIn.waitFor { binding.addImageLayout.childCount == 1 }
        binding.documentNameEdit.setText("Chest scan")
        binding.addFileButton.performClick()

        val query = """{"patientid":"p1","clinicid":"${data.getCurrentClinicId()}"}"""
        val files = { SessionStandIn.post("api/doctorapi/patientfiles", data.authToken, query)["result"].asJsonObject.getAsJsonArray("files") }
        SessionStandIn.waitFor { files().size() == 1 }
        val file = files()[0].asJsonObject
        val folder = SessionStandIn.post("api/clinicapi/pullmydatas", data.authToken, query)["result"].asJsonObject
            .getAsJsonArray("timelinefolders")[0].asJsonObject
        assertEquals("X-rays", folder["name"].asString)
        assertEquals(folder["id"].asString, file["timelinefolder"].asString)
        assertEquals("tag_prescription", file["filetag"].asString)
    }
}
