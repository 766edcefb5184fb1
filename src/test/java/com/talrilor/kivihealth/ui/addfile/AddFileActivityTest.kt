/*
 * Drives AddFileActivity under Robolectric against the backend that SessionStandIn starts once for
 * the class, and checks the results by posting straight to that backend's endpoints as well as by
 * reading the screen. One test taps Add with no file type chosen for patient p2 and expects a
 * snackbar and no stored file. The other test makes a folder through the screen's dialog and
 * uploads two gallery pictures, tagged differently, through a local helper. It then opens
 * PatientDetailActivity's files tab and reads the tag on each thumbnail. The keystore provider is
 * installed before each test body, so it is in place before logIn runs.
 */
package com.talrilor.kivihealth.ui.addfile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityAddFileBindingImpl
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.files.FileListAdapter
import com.talrilor.kivihealth.ui.files.FileListFragment
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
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

/** A new folder is made for the patient, and a picture from the gallery is uploaded into it; the files tab shows the tag picked for each picture. */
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


    /**
     * Finds the Material snackbar's text view in the window's decor view. When no snackbar is
     * showing it returns null, so the assertion fails with a null instead of throwing.
     */
    private fun snackbar(activity: android.app.Activity): String? =
        activity.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun aFileWithoutItsTypeIsRefused() {
        val data = SessionStandIn.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddFileActivity::class.java).putExtra("patient_id", "p2")
        val activity = Robolectric.buildActivity(AddFileActivity::class.java, intent).setup().get()
        (activity.binding as ActivityAddFileBindingImpl).addFileButton.performClick()
        // Idling the main looper runs the work posted by the click, so the snackbar exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.please_select_file_type), snackbar(activity))
        // Queries patientfiles for p2 in the current clinic. An empty files array shows that the
        // refused click uploaded nothing.
        assertEquals(0, SessionStandIn.post("api/doctorapi/patientfiles", data.authToken,
            """{"patientid":"p2","clinicid":"${data.getCurrentClinicId()}"}""")["result"].asJsonObject.getAsJsonArray("files").size())
    }

    @Test
    fun pictureIsUploadedIntoANewFolder() {
        val data = SessionStandIn.logIn()
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before any click, so the screen already holds it when the
        // gallery is opened.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // the patient screen's "add files" entry puts the patient
        val intent = Intent(app, AddFileActivity::class.java).putExtra("patient_id", "p1")
        val activity = Robolectric.buildActivity(AddFileActivity::class.java, intent).setup().get()
        val binding = activity.binding as ActivityAddFileBindingImpl

        binding.addFolderText.performClick()
        val folderDialog = ShadowDialog.getLatestDialog() as AlertDialog
        folderDialog.findViewById<EditText>(R.id.foldername)!!.setText("X-rays")
        // The positive button sends the folder typed into the dialog's foldername field.
        folderDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A count of 2 is read as the new folder having joined the one entry already in the
        // spinner, and selection 1 then picks it.
        SessionStandIn.waitFor { binding.folderNamesSpinner.adapter?.count == 2 }
        binding.folderNamesSpinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()

        val picked = File(app.cacheDir, "scan.png")
        // An 8×8 PNG in the cache dir is the file returned as the gallery result; only a readable
        // image at that Uri is needed.
        picked.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        /** Picks the file type [tag], then the picture from the gallery, names it and adds it. */
        fun upload(screen: AddFileActivity, tag: View, name: String) {
            val form = screen.binding as ActivityAddFileBindingImpl
            tag.performClick()
            // Clicking mboundView8 is expected to start an activity for result, and the next line
            // takes that request off the shadow.
            form.mboundView8.performClick()
            val request = shadowOf(screen).nextStartedActivityForResult
            // Answers the same request with RESULT_OK and the picture's file Uri, the way a
            // gallery pick returns.
            shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            // One child in addImageLayout means the picture reached the form, and the name is
            // typed only after that.
            SessionStandIn.waitFor { form.addImageLayout.childCount == 1 }
            form.documentNameEdit.setText(name)
            form.addFileButton.performClick()
        }
        upload(activity, binding.prescriptionText, "Chest scan")

        val query = """{"patientid":"p1","clinicid":"${data.getCurrentClinicId()}"}"""
        // This is a lambda, so each waitFor poll posts the query again and sees fresh server data.
        val files = { SessionStandIn.post("api/doctorapi/patientfiles", data.authToken, query)["result"].asJsonObject.getAsJsonArray("files") }
        SessionStandIn.waitFor { files().size() == 1 }
        val file = files()[0].asJsonObject
        // The first entry of timelinefolders is taken to be the folder made above.
        val folder = SessionStandIn.post("api/clinicapi/pullmydatas", data.authToken, query)["result"].asJsonObject
            .getAsJsonArray("timelinefolders")[0].asJsonObject
        assertEquals("X-rays", folder["name"].asString)
        // The file is linked to the folder by the folder's id in its timelinefolder field.
        assertEquals(folder["id"].asString, file["timelinefolder"].asString)
        assertEquals("tag_prescription", file["filetag"].asString)
        assertEquals("Chest scan", file["name"].asString) // the files list keeps the name typed on Add file
        // a second picture tagged Invoice/Receipt: the patient's files tab shows each picture's tag on its thumbnail
        val second = Robolectric.buildActivity(AddFileActivity::class.java, intent).setup().get()
        // A second activity from the same intent uploads the Invoice/Receipt picture, because the
        // first screen has already sent its file.
        upload(second, (second.binding as ActivityAddFileBindingImpl).invoiceReceiptText, "Bill")
        SessionStandIn.waitFor { files().size() == 2 }
        val patient = Robolectric.buildActivity(PatientDetailActivity::class.java, Intent(app, PatientDetailActivity::class.java).putExtra("patient_id", "p1")).setup().get()
        // Page 5 of the patient's pager is the files tab, and the false argument switches to it
        // without animation.
        patient.binding.viewPager.setCurrentItem(5, false)
        // Gives the pager a 1000×2000 size so that its page fragments lay out.
        SessionStandIn.laidOut(patient.binding.viewPager, 1000, 2000)
        lateinit var tab: FileListFragment
        // Looks the fragment up again on each poll and stores it in tab once its adapter holds
        // both files.
        SessionStandIn.waitFor { patient.supportFragmentManager.fragments.filterIsInstance<FileListFragment>().singleOrNull()?.also { tab = it }?.fileAdapter?.itemCount == 2 }
        val rows = SessionStandIn.laidOut(tab.binding.recyclerViewFiles, 1000, 2000)
        // The tags are compared as a set, so the order of the two rows does not matter.
        assertEquals(setOf("Prescription", "Invoice/Receipt"), (0..1).map { (rows.findViewHolderForAdapterPosition(it) as FileListAdapter.MainViewHolder).thumbnailBinding.tagText.text.toString() }.toSet())
    }
}
