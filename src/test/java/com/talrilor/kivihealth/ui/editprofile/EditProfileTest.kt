package com.talrilor.kivihealth.ui.editprofile

import android.content.Intent
import com.google.gson.Gson
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.data.db.model.ClinicDoctors
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.data.preference.UserPreferences
import com.talrilor.kivihealth.databinding.FragmentProfileBinding
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileFragment
import kotlinx.coroutines.runBlocking
import androidx.navigation.fragment.NavHostFragment
import com.talrilor.kivihealth.data.preference.AppPreferences
import com.talrilor.kivihealth.databinding.FragmentMoreBinding
import com.talrilor.kivihealth.ui.home.more.MoreFragment
import dashboard.MainActivity
import android.os.Looper
import java.time.Duration
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.databinding.FragmentPaymentBinding
import com.talrilor.kivihealth.ui.editprofile.paymentdetails.PaymentDetailsFragment
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import android.view.View
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import com.talrilor.kivihealth.databinding.LayoutExperienceDetailsBinding
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileSpinnerAdapter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterPicturesBinding
import com.talrilor.kivihealth.databinding.FragmentBankDetailBinding
import com.talrilor.kivihealth.databinding.FragmentExperienceEducationBinding
import com.talrilor.kivihealth.databinding.FragmentPicturesVideosBinding
import com.talrilor.kivihealth.databinding.LayoutEducationDetailBinding
import com.talrilor.kivihealth.databinding.LayoutAdditionalSpecializationBinding
import com.talrilor.kivihealth.ui.editprofile.bankdetail.BankDetailFragment
import com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.PicturesVideosFragment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import org.robolectric.Shadows.shadowOf
import com.talrilor.kivihealth.databinding.FragmentVerificationCertificateBinding
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateFragment
import com.talrilor.kivihealth.ui.editprofile.verify.VerificationBaseFragment
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.VideoRecordActivity
import okhttp3.Request
import java.util.Calendar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.talrilor.kivihealth.databinding.LayoutVerificationImageBinding
import stubs.keystore.AndroidKeyStoreProvider

/** The doctor edits the profile tabs that the menu's "edit profile" opens. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    private val app get() = RuntimeEnvironment.getApplication()
    private var token = ""

    /** Logs in and stores the clinic's staff as the first sync stores it (consultants and clinic doctors). */
    private fun logIn() {
        val data = SessionStandIn.logIn()
        token = data.authToken!!
        val staff = SessionStandIn.post("api/clinicapi/pullmydatas", token, """{"type":"all","clinicid":"${data.currentClinicId}","lastsync":0}""")
        val consultants = staff["result"].asJsonObject.getAsJsonArray("clinicstaff").map { Gson().fromJson(it, Consultant::class.java) }
        val db = AppDatabase.buildDatabase(app)
        runBlocking {
            db.consultantDao().insertAll(consultants)
            db.clinicDoctorsDao().insertAll(consultants.map { c -> ClinicDoctors().apply {
                clinicId = c.clinicId; doctorId = c.id; name = c.name; email = c.email; speciality = c.speciality; clinicRole = c.clinicRole } })
        }
        // The signed-in doctor's id under the key AppDataManager.userId reads (no code of the first commit writes it).
        val me = consultants.first { it.email == SessionStandIn.EMAIL }
        UserPreferences(app).encryptedPreferences.edit().putString("user_id", me.id).commit()
    }

    private fun open(): EditProfileActivity {
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java, Intent(app, EditProfileActivity::class.java).putExtra("tab_page", "")).setup().get()
        SessionStandIn.waitFor { activity.fragments != null }
        // As a person does, wait for the profile to load and the wait screen to clear before moving on.
        val profile = activity.fragments!![0] as ProfileFragment
        SessionStandIn.waitFor { profile.isAdded && profile.viewModel.editProfileResponse != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        return activity
    }

    private fun personal() = SessionStandIn.post("api/doctorprofile/getpersonaldetails", token, "{}")["result"].asJsonObject["personalDetails"].asJsonObject

    /** The profile tab loads the stored details; "Edit Profile" opens the fields, and the edit (a new user name, a language picked from the list) is saved. */
    @Test
    fun profileEditIsSaved() {
        logIn()
        SessionStandIn.post("api/doctorprofile/updatepersonaldetails", token, """{"personalDetails":{"firstname":"Ravi","lastname":"Rao",
            "sex":"Male","dob":"1980-05-01","contactno":"9876543210","about":"GP","speciality":"Dentist","username":"drrao","languagesknown":null}}""")
        val activity = open()
        val fragment = activity.fragments!![0] as ProfileFragment
        val binding by lazy { fragment.binding as FragmentProfileBinding }
        // The stored details fill the form (the gender a moment later, as the screen selects it); no language is stored yet.
        SessionStandIn.waitFor { fragment.isAdded && binding.firstSpinner.adapter != null && binding.secondSpinner.selectedItemPosition == 2 }
        assertFalse(binding.firstEditText.isEnabled)
        fragment.requireView().allViews.filterIsInstance<TextView>().first { it.text.toString() == "Edit Profile" }.performClick()
        SessionStandIn.waitFor { binding.firstEditText.isEnabled && binding.thirdNoMenuEditText.isEnabled }
        val languages = binding.firstSpinner.adapter as ProfileSpinnerAdapter
        (1 until languages.count).map { languages.getDropDownView(it, null, binding.firstSpinner) }
            .first { it.findViewById<TextView>(R.id.spinnerName).text.toString() == "Hindi" }.findViewById<CheckBox>(R.id.checkboxItem).performClick()
        binding.thirdNoMenuEditText.setText("ravirao")
        binding.firstImageView.performClick()
        SessionStandIn.waitFor { fragment.viewModel.userNameAvailabilityLiveData.value?.status == Status.SUCCESS }
        binding.firstEditText.setText("Family physician")
        binding.saveButton.performClick()
        SessionStandIn.waitFor { personal()["about"]?.asString == "Family physician" }
        assertEquals("ravirao", personal()["username"].asString)
        assertEquals("Ravi", personal()["firstname"].asString)
        assertEquals("Hindi", personal()["languagesknown"].asJsonArray.single().asString)
    }

    /** Reads a record back from the stand-in with a GET, as the app's clinic header scopes it. */
    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + path)
        .header("Authorization", token).header("x-clinic-id", AppDataManager(app).currentClinicId).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Shows the tab with this title and returns its page once its view is up. */
    private inline fun <reified T : Fragment> tab(activity: EditProfileActivity, title: String): T {
        activity.binding!!.viewPager.setCurrentItem(activity.tabTitles!!.indexOf(title), false)
        val page = activity.fragments!!.first { it is T } as T
        SessionStandIn.waitFor { page.view != null }
        return page
    }

    /** The rule: a user name another doctor holds fails the check, and the profile is then not saved. */
    @Test
    fun takenUserNameBlocksTheSave() {
        SessionStandIn.post("api/doctorapi/signup", null, """{"doctorDetails":{"name":"Dr Sen","email":"sen@clinic.test","password":"x"},
            "clinicDetails":{"basicDetails":{"name":"Sen Clinic"}}}""")
        val other = SessionStandIn.post("api/doctorapi/authenticate", null, """{"email":"sen@clinic.test","password":"x"}""")["result"].asJsonObject["accessToken"].asString
        SessionStandIn.post("kivi-gateway/doctor/profile/v1/checkUsername", other, """{"username":"drsen"}""")
        logIn()
        SessionStandIn.post("api/doctorprofile/updatepersonaldetails", token, """{"personalDetails":{"firstname":"Ravi","lastname":"Rao",
            "sex":"Male","dob":"1980-05-01","contactno":"9876543210","about":"GP","speciality":"Dentist","username":"drrao","languagesknown":["English"]}}""")
        val fragment = open().fragments!![0] as ProfileFragment
        val binding = fragment.binding as FragmentProfileBinding
        SessionStandIn.waitFor { fragment.viewModel.languagesResponse != null && binding.secondSpinner.selectedItemPosition == 2 }
        binding.thirdNoMenuEditText.setText("drsen")
        binding.firstImageView.performClick()
        SessionStandIn.waitFor { fragment.viewModel.userNameAvailabilityLiveData.value?.status.let { it != null && it != Status.LOADING } }
        binding.firstEditText.setText("Family physician")
        binding.saveButton.performClick()
        assertEquals("Please enter valid username", ShadowToast.getTextOfLatestToast())
        assertEquals("GP", personal()["about"].asString)
    }

    /** The payment-collection link and UPI id are saved for the clinic. */
    @Test
    fun paymentDetailsAreSaved() {
        logIn()
        val page = tab<PaymentDetailsFragment>(open(), "Payment details")
        val binding = page.binding as FragmentPaymentBinding
        binding.razorpayDetailsEdit.setText("https://pay.example/rao")
        binding.upiDetailsEdit.setText("rao@upi")
        binding.updateText.performClick()
        SessionStandIn.waitFor { page.viewModel.updatePaymentResult.value?.status == Status.SUCCESS }
        val saved = get("api/doctor/profile/v1/payment-details")
        assertEquals("rao@upi", saved["result"].asJsonObject["upi"].asString)
    }

    /** Sends a file with these form fields to the stand-in, as the web profile does. */
    private fun upload(path: String, vararg fields: Pair<String, String>) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            fields.forEach { (k, v) -> addFormDataPart(k, v) }
            addFormDataPart("files", "doc.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))
        }.build()
        OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + path).header("Authorization", token)
            .header("x-clinic-id", AppDataManager(app).currentClinicId).post(body).build()).execute().close()
    }

    private fun list(path: String, key: String) =
        SessionStandIn.post(path, token, """{"clinicid":"${AppDataManager(app).currentClinicId}"}""")["result"].asJsonObject.getAsJsonArray(key)

    /** A stored education is listed and, once the doctor confirms, removed from the profile. */
    @Test
    fun educationIsDeleted() {
        logIn()
        SessionStandIn.post("api/doctorprofile/addeducation", token, """{"clinicid":"${AppDataManager(app).currentClinicId}",
            "educations":[{"degreename":"MBBS","institutename":"AIIMS","from":"2000","to":"2005"}]}""")
        val page = tab<ExperienceEducationFragment>(open(), "Experience & education")
        val rows = (page.binding as FragmentExperienceEducationBinding).education.recyclerView
        SessionStandIn.waitFor { page.educationAdapter != null && rows.childCount == 1 }
        val row = DataBindingUtil.getBinding<LayoutEducationDetailBinding>(rows.getChildAt(0))!!
        row.textAddEduExperience.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes)!!.performClick()
        SessionStandIn.waitFor { list("api/doctorprofile/getalleducations", "educations").isEmpty }
    }

    /** An experience typed into the blank row is saved, and the total the stand-in answers shows above the list. */
    @Test
    fun experienceIsSaved() {
        logIn()
        val page = tab<ExperienceEducationFragment>(open(), "Experience & education")
        val binding = page.binding as FragmentExperienceEducationBinding
        SessionStandIn.waitFor { page.experienceAdapter != null && binding.experience.recyclerView.childCount == 1 }
        val row = DataBindingUtil.getBinding<LayoutExperienceDetailsBinding>(binding.experience.recyclerView.getChildAt(0))!!
        row.edtExpDetail.setText("City Hospital")
        for ((field, year) in listOf(row.removeExperienceText to 2006, row.textEndDate to 2010)) {
            field.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, 5, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        binding.buttonLayout.button.performClick()
        SessionStandIn.waitFor { binding.experience.experienceEdit.text.toString() == "4 yrs" }
        assertEquals("City Hospital", list("api/doctorprofile/getallexperiences", "experiences").single().asJsonObject["description"].asString)
    }

    /** With both dates picked, the start picker reaches up to the end date and the end picker down to the start date. */
    @Test
    fun experienceDatesReachEachOther() {
        logIn()
        val page = tab<ExperienceEducationFragment>(open(), "Experience & education")
        val binding = page.binding as FragmentExperienceEducationBinding
        SessionStandIn.waitFor { page.experienceAdapter != null && binding.experience.recyclerView.childCount > 0 }
        val row = DataBindingUtil.getBinding<LayoutExperienceDetailsBinding>(binding.experience.recyclerView.getChildAt(0))!!
        fun picker(field: View) = field.performClick().let { ShadowDialog.getLatestDialog() as DatePickerDialog }
        for ((field, year) in listOf(row.removeExperienceText to 2006, row.textEndDate to 2010)) {
            picker(field).apply { updateDate(year, 5, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val year = { millis: Long -> Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.YEAR) }
        assertEquals(2010, year(picker(row.removeExperienceText).datePicker.maxDate))
        assertEquals(2006, year(picker(row.textEndDate).datePicker.minDate))
    }

    /** A specialization picked in the blank row, which is not verified yet, is saved. */
    @Test
    fun specializationIsSaved() {
        logIn()
        val page = tab<ExperienceEducationFragment>(open(), "Experience & education")
        val binding = page.binding as FragmentExperienceEducationBinding
        val rows = binding.additionalSpec.recyclerViewSpecialization
        SessionStandIn.waitFor { page.specializationAdapter != null && rows.childCount == 1 }
        val row = DataBindingUtil.getBinding<LayoutAdditionalSpecializationBinding>(rows.getChildAt(0))!!
        assertTrue(row.specializationSpinner.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the row takes a pick a second after it is bound
        row.specializationSpinner.setSelection(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        binding.buttonLayout.button.performClick()
        SessionStandIn.waitFor { list("api/doctorprofile/getdoctorallspecialization", "specialization").size() == 1 }
        assertEquals("Dentist", list("api/doctorprofile/getdoctorallspecialization", "specialization")[0].asJsonObject["name"].asString)
    }

    /** The bank tab shows the bank account and PAN card kept for the clinic. */
    @Test
    fun bankAccountAndPanAreShown() {
        logIn()
        upload("api/doctorprofile/addpancard", "pannumber" to "ABCDE1234F")
        upload("api/doctorprofile/addbankaccountdetails", "accountholdername" to "Ravi Rao", "bankaccountnumber" to "001122334455",
            "ifsccode" to "SBIN0001234", "bankname" to "SBI", "accounttype" to "Savings")
        val page = tab<BankDetailFragment>(open(), "Bank details")
        val binding = page.binding as FragmentBankDetailBinding
        // Each stored value shows in the field under its own word.
        SessionStandIn.waitFor { field(page, "PAN number").text.toString() == "ABCDE1234F" }
        assertEquals("Ravi Rao", field(page, "Account holder name").text.toString())
        assertEquals("001122334455", field(page, "Account number").text.toString())
        assertEquals("SBIN0001234", field(page, "IFSC code").text.toString())
        assertFalse(field(page, "PAN number").isEnabled)
    }

    private fun field(page: Fragment, hint: String) = page.requireView().allViews.filterIsInstance<EditText>().first { it.hint?.toString() == hint }

    /** The bank account and PAN typed in, each with its picture picked from the gallery, reach the stand-in on Submit. */
    @Test
    fun bankAccountAndPanAreSent() {
        logIn()
        val activity = open()
        val page = tab<BankDetailFragment>(activity, "Bank details")
        val binding = page.binding as FragmentBankDetailBinding
        SessionStandIn.waitFor { page.viewModel.panCardResponse != null && page.viewModel.cancelChequeResponse != null }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        fun picture(upload: View) {
            upload.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.gallery)!!.performClick()
            val photo = File(app.cacheDir, "doc.png").apply {
                outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        field(page, "PAN number").setText("ABCDE1234F")
        picture(binding.firstActionTv)
        for ((hint, text) in listOf("Bank name" to "SBI", "Account holder name" to "Ravi Rao", "Account number" to "001122334455", "IFSC code" to "SBIN0001234"))
            field(page, hint).setText(text)
        binding.accountSpinner.setSelection(1)
        picture(binding.secondActionTv)
        binding.accountSubmitBtn.performClick()
        val bank = { SessionStandIn.post("api/doctorprofile/getbankaccountdetails", token, """{"clinicid":"${AppDataManager(app).currentClinicId}"}""")["result"].asJsonObject }
        SessionStandIn.waitFor { bank()["bankaccounts"].asJsonObject.has("ifsccode") && bank()["pancardDetails"].asJsonObject.has("pannumber") }
        val account = bank()["bankaccounts"].asJsonObject
        assertEquals(listOf("SBI", "Ravi Rao", "001122334455", "SBIN0001234"), listOf("bankname", "accountholdername", "bankaccountnumber", "ifsccode").map { account[it].asString })
        assertEquals("ABCDE1234F", bank()["pancardDetails"].asJsonObject["pannumber"].asString)
    }

    /** A gallery picture is removed by a long press on it and a tap on its delete mark. */
    @Test
    fun galleryPictureIsDeleted() {
        logIn()
        upload("api/doctorprofile/addfilestogallery", "clinicid" to AppDataManager(app).currentClinicId)
        upload("api/doctorprofile/addfilestogallery", "clinicid" to AppDataManager(app).currentClinicId)
        val page = tab<PicturesVideosFragment>(open(), "Photos & videos")
        val pictures = (page.binding as FragmentPicturesVideosBinding).picturesLayout.picturesRecycler
        SessionStandIn.waitFor { page.pictureAdapter.pictures.count { !it.thumbnail.isNullOrEmpty() } == 2 && pictures.childCount >= 2 }
        val first = DataBindingUtil.getBinding<AdapterPicturesBinding>(pictures.getChildAt(0))!!
        first.imageView.performLongClick()
        first.imageViewDelete.performClick()
        SessionStandIn.waitFor { list("api/doctorprofile/getallgalleryfiles", "images").size() == 1 }
    }

    /** A person's touch on [view], once its window has laid it out. */
    private fun tap(view: View) {
        SessionStandIn.touchWhenShown(view)
    }

    /** The verification tab's page of [activity], once its view is up. */
    private fun verification(activity: EditProfileActivity): VerificationCertificateFragment {
        val base = tab<VerificationBaseFragment>(activity, "Verification")
        val page = base.childFragmentManager.fragments.first { it is VerificationCertificateFragment } as VerificationCertificateFragment
        SessionStandIn.waitFor { page.view != null }
        return page
    }

    /** A doctor with no documents is offered each row's Upload picture; the registration certificate once its number is typed; the ID proof (front and back), the educational and the registration certificate picked from the gallery by touch are uploaded and served by the stand-in, and each row then shows its document, also on the page opened again, where a changed number asks before removing the registration certificate. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun documentsAreUploaded() {
        logIn()
        val activity = open()
        val page = verification(activity)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val binding = page.binding as FragmentVerificationCertificateBinding
        val upload = { row: LayoutVerificationImageBinding -> // the row's Upload picture takes a touch once the verification status is in
            SessionStandIn.waitFor { row.leftIcon.isClickable }
            tap(row.leftIcon)
            ShadowDialog.getLatestDialog().window!!.decorView
        }
        binding.lastNameEdit.setText("MH12345")
        val photo = File(app.cacheDir, "id.png").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val urls = ArrayList<String>()
        for ((row, kind) in listOf(binding.backLicenseItem to 1, binding.frontAadharItem to 3, binding.frontLicenseItem to 2, binding.selfieItem to 0)) {
            tap(SessionStandIn.byWord(upload(row), "Gallery"))
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            SessionStandIn.waitFor { page.viewModel.uploadResultLiveData.value?.peekContent()?.first == kind }
            urls += page.viewModel.uploadResultLiveData.value!!.peekContent().second!!
        }
        for (url in urls) OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
        assertEquals(listOf(urls[0], urls[1]), listOf(page.observable.textIdFrontUrl, page.observable.textEduUrl))
        // Each row uploaded to shows its Document and Delete in place of Upload; its Document touched opens the picture; Save reads "Verify".
        SessionStandIn.waitFor { binding.backLicenseItem.rightIcon.isShown && binding.frontAadharItem.rightIcon.isShown }
        assertEquals(listOf(true, false), listOf(binding.backLicenseItem.centerIcon.isShown, binding.backLicenseItem.leftIcon.isShown))
        while (shadowOf(app).nextStartedActivity != null) Unit // the gallery pickers
        tap(binding.backLicenseItem.rightIcon)
        assertEquals(urls[0], shadowOf(app).nextStartedActivity.getStringExtra("image"))
        assertEquals("Verify", binding.continueButton.text.toString())
        // Opened again, the page shows each document the stand-in kept with its Document and Delete.
        val again = verification(open()).binding as FragmentVerificationCertificateBinding
        val rows = listOf(again.selfieItem, again.backLicenseItem, again.frontLicenseItem, again.frontAadharItem)
        SessionStandIn.waitFor { rows.all { it.rightIcon.isShown && it.centerIcon.isShown } }
        // The number changed under the registration certificate asks, in words, whether to remove it: Cancel keeps it and the stored number, Yes removes it.
        val ask = { number: String ->
            again.lastNameEdit.setText(number)
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            assertEquals(listOf("Change registration number", "Changing the registration number will remove the uploaded registration certificate. Are you sure?"),
                listOf(R.id.textVerified, R.id.textReVerify).map { dialog.findViewById<TextView>(it).text.toString() })
            dialog
        }
        tap(SessionStandIn.byWord(ask("MH1234"), "Cancel"))
        assertEquals(listOf("MH12345", true, false), listOf(again.lastNameEdit.text.toString(), again.selfieItem.rightIcon.isShown, again.selfieItem.leftIcon.isShown))
        tap(SessionStandIn.byWord(ask("MH123"), "Yes"))
        SessionStandIn.waitFor { again.selfieItem.leftIcon.isShown && !again.selfieItem.rightIcon.isShown }
    }

    /** The video the record screen hands back is put to the upload URL the stand-in gives and listed. */
    @Test
    fun recordedVideoIsUploaded() {
        logIn()
        val activity = open()
        val page = tab<PicturesVideosFragment>(activity, "Photos & videos")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        (page.binding as FragmentPicturesVideosBinding).videosLayout.titleView.performClick()
        SessionStandIn.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val record = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VideoRecordActivity::class.java.name, record.intent.component!!.className)
        // The camera is a device: the recording it would leave is a file, handed back as the record screen does.
        val video = File(app.cacheDir, "intro.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(activity).receiveResult(record.intent, Activity.RESULT_OK, Intent().putExtra("video_uri", video.path))
        SessionStandIn.waitFor { page.viewModel.uploadVideoLiveData.value?.status == Status.SUCCESS }
        val url = get("kivi-gateway/doctor/profile/v1/stream-url")["result"].asJsonObject.getAsJsonArray("videoslist")[0].asJsonObject["url"].asString
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(2048, it.body!!.bytes().size) }
    }

    /** The main menu's "edit profile" row is what starts this screen (the tests above start from its intent). */
    @Test
    fun moreMenuOpensEditProfile() {
        logIn()
        AppPreferences(app).encryptedPreferences.edit().putBoolean("is_login", true).commit()
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        home.binding.bottomNavigation.selectedItemId = R.id.moreFragment
        val host = home.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        SessionStandIn.waitFor { (host.childFragmentManager.fragments.firstOrNull() as? MoreFragment)?.view != null }
        val more = host.childFragmentManager.fragments.first() as MoreFragment
        while (shadowOf(app).nextStartedActivity != null) Unit // what home's start opened on its own
        (more.binding as FragmentMoreBinding).moreText1.performClick()
        SessionStandIn.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(EditProfileActivity::class.java.name, next.component!!.className)
        assertEquals("", next.getStringExtra("tab_page"))
    }
}
