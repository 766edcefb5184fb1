/*
 * Walks the doctor verification wizard from start to finish against SessionStandIn's backend, and
 * separately checks the camera path for the profile photo. The first test seeds the doctor's
 * profile through the backend's HTTP endpoints and reaches the wizard from home's More tab. It
 * then moves through the steps in order: personal details, consultation settings with a Monday
 * slot, the summary, and the documents. After each save it reads the data back from the backend.
 * Navigation is checked through the NavHostFragment's current destination, and each step's
 * fragment is looked up in the host's child manager once it has a view. Most taps go through tap,
 * which touches the view where its window laid it out rather than calling performClick.
 */
package com.talrilor.kivihealth.ui.docVerification

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import com.talrilor.kivihealth.databinding.FragmentVerificationCertificateBinding
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateFragment
import androidx.databinding.DataBindingUtil
import com.talrilor.kivihealth.databinding.DialogAvailabilityConsultationBinding
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionFragment
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.preference.AppPreferences
import com.talrilor.kivihealth.databinding.FragmentMoreBinding
import com.talrilor.kivihealth.ui.home.more.MoreFragment
import com.talrilor.kivihealth.ui.menu.DrawerAdapter
import dashboard.MainActivity
import org.robolectric.Shadows.shadowOf
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoFragment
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
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreProvider

/** The "activate Jio profile" wizard, from the personal details through the consultation step to the summary and the documents. */
@RunWith(RobolectricTestRunner::class)
class DoctorVerificationActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /** A person's touch on [view], once its window has laid it out, scrolled into sight as a swipe would. */
    private fun tap(view: View) {
        SessionStandIn.touchWhenShown(view)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun personalDetailsAreSavedAndTheWizardMovesOn() {
        val app = RuntimeEnvironment.getApplication()
        val token = SessionStandIn.logIn().authToken!!
        // The current clinic id is read from AppDataManager and sent with each clinic-scoped
        // request below.
        val clinic = AppDataManager(app).currentClinicId
        // The doctor's profile as the web left it: details, photo, one experience and one education.
        SessionStandIn.post("api/doctorprofile/updatepersonaldetails", token, """{"personalDetails":{"firstname":"Asha","lastname":"Rao",
            "sex":"Female","email":"${SessionStandIn.EMAIL}","contactno":"9876543210","speciality":"Dentist"}}""")
        // Exactly one experience and one education are added; the wizard's first step is later
        // expected to list one of each.
        SessionStandIn.post("api/doctorprofile/addexperience", token, """{"clinicid":"$clinic","experience":[{"description":"City hospital","from":"2010","to":"2015"}]}""")
        SessionStandIn.post("api/doctorprofile/addeducation", token, """{"clinicid":"$clinic","educations":[{"degreename":"BDS","institutename":"Government Dental College","from":"2004","to":"2009"}]}""")
        // The photo is sent as a multipart form with the clinic id and a three-byte PNG part. The
        // response is closed without being read.
        val photo = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("clinicid", clinic)
            .addFormDataPart("files", "me.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType())).build()
        OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + "api/doctorprofile/updateprofilepicture")
            .header("Authorization", token).post(photo).build()).execute().close()

        // The More tab's "Activate profile" row starts the wizard.
        AppPreferences(app).encryptedPreferences.edit().putBoolean("is_login", true).commit()
        // is_login was set just before this, so home builds as it does for a logged-in doctor.
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        home.binding.bottomNavigation.selectedItemId = R.id.moreFragment
        // Home has exactly one NavHostFragment; its child manager holds the tab's fragments.
        val menu = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager
        lateinit var row: View
        // Waits until the MoreFragment's list has laid out the row with tagPosition 7.
        // indexOfFirst gives -1 when no such item exists, no view sits at -1, and the wait goes
        // on.
        SessionStandIn.waitFor {
            val list = ((menu.fragments.firstOrNull() as? MoreFragment)?.binding as FragmentMoreBinding?)?.recyclerView
            val at = (list?.adapter as DrawerAdapter?)?.items?.indexOfFirst { it.tagPosition == 7 } ?: -1
            list?.layoutManager?.findViewByPosition(at)?.also { row = it } != null
        }
        // Pops intents until the queue is empty, so the next intent checked is the one the row
        // starts.
        while (shadowOf(app).nextStartedActivity != null) Unit // what home's start opened on its own
        row.performClick()
        SessionStandIn.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DoctorVerificationActivity::class.java.name, started.component!!.className)
        // The wizard is built from the very intent the row started, extras included.
        val activity = Robolectric.buildActivity(DoctorVerificationActivity::class.java, started).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val step = host.childFragmentManager.fragments[0] as VerificationPersonalInfoFragment
        // The step loads the seeded profile asynchronously; the wait ends only when the first name
        // and both one-item lists have arrived.
        SessionStandIn.waitFor { step.observable.firstName == "Asha" && step.experienceAdapter.itemCount == 1 && step.educationAdapter.itemCount == 1 }

        (activity.binding.toolbar.menu.findItem(R.id.action_next).actionView as TextView).performClick()

        SessionStandIn.waitFor { host.navController.currentDestination?.id == R.id.verificationVerifyInfoFragment }
        // After Next, the backend returns the details, with first and last name joined into a
        // single name field.
        val saved = SessionStandIn.post("api/doctorprofile/getpersonaldetails", token, "{}")["result"].asJsonObject["personalDetails"].asJsonObject
        assertEquals("Female", saved["sex"].asString)
        assertEquals("Asha Rao", saved["name"].asString)

        // Step 2: in-clinic consultations at 500 on Monday mornings; Done saves them and opens the summary (step 3).
        val next = { (activity.binding.toolbar.menu.findItem(R.id.action_next).actionView as TextView).performClick() }
        SessionStandIn.waitFor { host.childFragmentManager.fragments.any { it is VerificationConsultationFragment && it.view != null } }
        val consult = host.childFragmentManager.fragments.filterIsInstance<VerificationConsultationFragment>().first()
        // Two rows in the table mark the consultation step's data as loaded; edits made before
        // that could be overwritten.
        SessionStandIn.waitFor { consult.binding.nonAvailableTable.tableLayout.childCount == 2 }
        tap(consult.binding.checkBoxFirst)
        consult.binding.editTextFirst.setText("500")
        tap(consult.binding.labelFirst) // "Availability"
        // The availability dialog holds its own binding; DataBindingUtil.findBinding recovers it
        // from a view inside the dialog.
        val hours = DataBindingUtil.findBinding<DialogAvailabilityConsultationBinding>(ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_add)!!)!!
        tap(hours.daysView.dayText2) // Monday
        // The From and To labels each open a time picker. updateTime sets 9:00 and 13:00 before
        // the picker's positive button confirms each one.
        for ((label, hour) in listOf(hours.spinnerSession1From to 9, hours.spinnerSession1To to 13)) {
            tap(label) // its time picker
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(hour, 0)
            tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        tap(hours.buttonAdd)
        assertTrue(SessionStandIn.byWord(consult.binding.contentLayoutFirst, "09:00-13:00").isShown) // the slot added is listed
        // The slot is stored with seconds appended, and the second session is left as empty
        // strings.
        assertEquals(listOf("09:00:00", "13:00:00", "", ""), consult.clinicSlots.single().let { listOf(it.timeSlotFrom, it.timeSlotTo, it.timeSlotFrom2, it.timeSlotTo2) })
        next()
        SessionStandIn.waitFor { host.navController.currentDestination?.id == R.id.verificationDescriptionFragment }
        val consultSaved = SessionStandIn.post("api/thirdpartyapi/consultation/getconsultsettings", token, """{"clinicid":"$clinic"}""")["result"].asJsonObject
        // The price typed earlier must come back as the backend's first in-clinic price.
        assertEquals("500", consultSaved["inclinic"].asJsonArray[0].asJsonObject["price"].asString)
        // The summary's button goes on to the documents (step 4).
        SessionStandIn.waitFor { host.childFragmentManager.fragments.any { it is VerificationDescriptionFragment && it.view != null } }
        host.childFragmentManager.fragments.filterIsInstance<VerificationDescriptionFragment>().first().binding.btnSubmit.performClick()
        SessionStandIn.waitFor { host.navController.currentDestination?.id == R.id.verificationCertificateFragment }

        // Step 4, for a doctor with no document yet: the registration number typed; the registration certificate, ID proof and
        // educational certificate picked from the gallery by touch; Next saves the number.
        SessionStandIn.waitFor { host.childFragmentManager.fragments.any { it is VerificationCertificateFragment && it.view != null } }
        val docs = host.childFragmentManager.fragments.filterIsInstance<VerificationCertificateFragment>().first().binding as FragmentVerificationCertificateBinding
        // The permissions are granted in advance, so picking from the camera or gallery does not
        // stop for a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // A 20 by 20 PNG is written to the cache directory, to be returned as the gallery's picked
        // image.
        val picture = File(app.cacheDir, "doc.png").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Typing must wait until the registration field is enabled; text set while it is disabled
        // could be lost when the step reloads.
        SessionStandIn.waitFor { docs.lastNameEdit.isEnabled }
        docs.lastNameEdit.setText("MH12345")
        for (row in listOf(docs.selfieItem, docs.backLicenseItem, docs.frontAadharItem)) {
            tap(row.leftIcon) // Upload
            tap(SessionStandIn.byWord(ShadowDialog.getLatestDialog().window!!.decorView, "Gallery"))
            // The gallery request the screen started is answered with RESULT_OK and the picture's
            // file URI.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            SessionStandIn.waitFor { row.rightIcon.isShown } // its Document
        }
        next()
        val registration = { SessionStandIn.post("api/doctorprofile/getverificationdocs", token, """{"clinicid":"$clinic"}""")["result"].asJsonObject }
        // Next saves the number without waiting for it, so the test polls until regnumber appears.
        SessionStandIn.waitFor { registration().has("regnumber") }
        assertEquals("MH12345", registration()["regnumber"].asString)
        // The number is stored both at the top level and under mrndetails.
        assertEquals("MH12345", registration()["mrndetails"].asJsonObject["regnumber"].asString)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun cameraPhotoBecomesTheProfilePicture() {
        val app = RuntimeEnvironment.getApplication()
        val token = SessionStandIn.logIn().authToken!!
        val clinic = AppDataManager(app).currentClinicId
        AppPreferences(app).encryptedPreferences.edit().putBoolean("is_login", true).commit()
        // Here the wizard is built directly, without going through home.
        val activity = Robolectric.buildActivity(DoctorVerificationActivity::class.java, Intent(app, DoctorVerificationActivity::class.java)).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val step = host.childFragmentManager.fragments[0] as VerificationPersonalInfoFragment
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        tap(step.binding.firstImageView)
        // Touching the first image view opens a source dialog; its Camera choice starts the camera
        // request answered below.
        tap(SessionStandIn.byWord(ShadowDialog.getLatestDialog().window!!.decorView, "Camera"))
        // the camera, given no place to write to, answers with the photo's thumbnail only
        val thumbnail = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        // The camera's answer carries the bitmap in the "data" extra and no file.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("data", thumbnail))
        // The bitmap has to reach the backend as the new picture. The request repeats inside
        // waitFor until its answer contains "camera_".
        SessionStandIn.waitFor { SessionStandIn.post("api/doctorprofile/getprofilepicture", token, """{"clinicid":"$clinic"}""").toString().contains("camera_") }
    }
}
