/*
 * Exercises PatientDetailActivity against a backend that SessionStandIn starts once per class,
 * with a fresh log-in before each test. Patients are created by posting to pushmydatas as another
 * device's sync would. Each test then opens the record either through MainActivity's patients list
 * (openFromList) or straight from PatientDetailActivity.newIntent (open). Header, options dialog
 * and floating menu are driven by their visible words through SessionStandIn.byWord. Results are
 * checked on the server or in the activity started next, and the shown helper waits for dialogs
 * that appear only after background work.
 */
package com.talrilor.kivihealth.ui.patients.details

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.databinding.ActivityAddPatientNewBinding
import com.talrilor.kivihealth.databinding.ActivityPatientDetailBinding
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.home.patients.PatientsAdapter
import com.talrilor.kivihealth.ui.home.patients.PatientsFragment
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import dashboard.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.Manifest
import android.view.View
import com.talrilor.kivihealth.dialog.AskForReviewDialog
import com.talrilor.kivihealth.dialog.WhatsappOptionsDialog
import com.talrilor.kivihealth.dialog.HealthPatriConsentDialog
import patientInfo.InfoFragment
import patientInfo.PatientInfoListAdapter
import com.talrilor.kivihealth.ui.web.WebViewActivity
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

/** The patient's record and what its header and menu do: edit, delete, app link, review, WhatsApp, Health Patri. */
@RunWith(RobolectricTestRunner::class)
class PatientDetailActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    /**
     * Set by logIn before every test; it supplies the token and clinic id for each request.
     */
    private lateinit var data: AppDataManager

    @Before
    fun logIn() {
        // The key store is installed before the log-in, so the session can be stored.
        AndroidKeyStoreProvider.install()
        data = SessionStandIn.logIn()
    }

    /** Registers a patient as the clinic's other device would (its sync upload); returns the server's id. */
    private fun addOnAnotherDevice(name: String, more: String = ""): String =
        SessionStandIn.post("api/clinicapi/pushmydatas", data.authToken, """{"clinicid":"${data.currentClinicId}","patients":[{"uniqueid":"p-$name","jhhpatientid":"hp-$name",
            "personaldetails":{"firstname":"$name","lastname":"Rao","localid":"7","dob":"1990-01-15","gender":"1"},
            "contactdetails":{"contactno":"9876543210","email":"$name@mail.test"}$more}]}""")["result"].asJsonObject
            .getAsJsonArray("patients")[0].asJsonObject["liveid"].asString

    /**
     * Returns the whole response; callers dig into "result" themselves, and the health-state test
     * reads medicaldetails through a ?. chain, since it may be absent.
     */
    private fun patientDetail(id: String): JsonObject =
        SessionStandIn.post("api/doctorapi/patientdetails", data.authToken, """{"patientid":"$id","clinicid":"${data.currentClinicId}"}""")

    /** Home's first sync in a fresh JVM can outlast one waitFor. */
    private fun waitForSync(done: () -> Boolean) {
        // Allows up to three tries: a waitFor that fails with an AssertionError is retried, the
        // third failure is rethrown, and a success returns at once; other exceptions pass straight
        // through.
        for (i in 1..3) try { return SessionStandIn.waitFor(done) } catch (e: AssertionError) { if (i == 3) throw e }
    }

    /** Opens the patient the way the patients tab does (a tap on its row), after home's sync brought it. */
    private fun openFromList(name: String): PatientDetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main looper is idled after switching tabs, so the patients fragment is attached
        // before it is looked up.
        main.gotoPatientsTab()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // single() asserts that the host shows exactly one fragment, the patients tab.
        val list = (host.childFragmentManager.fragments.single() as PatientsFragment).binding.patientsRecyclerView
        // Stays -1 until the sync brings the row; the predicate below sets it again on each try.
        var row = -1
        waitForSync {
            // Searches the paging adapter's snapshot by first name, so only items already loaded
            // count.
            row = (list.adapter as PatientsAdapter).snapshot().items.indexOfFirst { (it as com.talrilor.kivihealth.data.db.model.Patient).firstName == name }
            row >= 0
        }
        // An unlaid RecyclerView has no view holders, so the list is measured and laid out at 1000
        // by 5000 px before the row is looked up.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // Robolectric records the started activity without running it; the captured intent then
        // builds PatientDetailActivity, so this path tests what the row sends.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(PatientDetailActivity::class.java, intent).setup().get()
    }

    /** Opens the patient with the intent the list row builds (that hop is shown by recordShowsTheServersDetails). */
    private fun open(id: String): PatientDetailActivity = Robolectric.buildActivity(PatientDetailActivity::class.java,
        PatientDetailActivity.newIntent(RuntimeEnvironment.getApplication(), id, "", false, "", false)).setup().get()

    private fun <T : Dialog> shown(type: Class<T>): T {
        var dialog: T? = null
        // Keeps the last recorded dialog of the type that is still showing, skipping dismissed
        // ones, and returns once waitFor sees one.
        SessionStandIn.waitFor { dialog = ShadowDialog.getShownDialogs().filterIsInstance(type).lastOrNull { it.isShowing }; dialog != null }
        return dialog!!
    }

    /** The patient's options dialog's row that shows [word], on a phone's screen; it has a finger's size. */
    private fun option(word: String): View = SessionStandIn.byWord(SessionStandIn.laidOut(shown(com.talrilor.kivihealth.dialog.OptionsDialog::class.java)
        .window!!.decorView, 411, 891), word).also { assertTrue(word, it.height >= 48) }

    @Test
    fun recordShowsTheServersDetails() {
        val id = addOnAnotherDevice("Asha")
        val detail = openFromList("Asha")
        val binding = detail.binding as ActivityPatientDetailBinding
        // The list row handed on the server's liveid as the patient id.
        assertEquals(id, detail.viewModel.patientId)
        SessionStandIn.waitFor { binding.phoneText.text.toString() == "9876543210" }
        assertEquals("Asha@mail.test", binding.emailText.text.toString())
        SessionStandIn.waitFor { binding.nameText.text.toString() == "Asha Rao" } // the header names the patient
        // the clinic's own patient: the number, the e-mail and their action rows show, also when the stored
        // patient reaches the header after the server's answer
        binding.nameText.text = ""
        // getLocalPatient reloads the stored copy, and the cleared name has to come back from it.
        detail.viewModel.getLocalPatient()
        SessionStandIn.waitFor { binding.nameText.text.toString() == "Asha Rao" }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(binding.phoneText, binding.emailText, binding.actionsLayout).map { it.visibility })
        // The record shows six tabs.
        assertEquals(6, binding.tabLayout.tabCount)
        // After the root is laid out, each listed word's view must be at least 48 px tall.
        SessionStandIn.laidOut(binding.root) // the header's icons and the menu's button show at a finger's size
        for (word in listOf("Share", "Chat", "WhatsApp", "Call", "Add")) assertTrue(word, SessionStandIn.byWord(binding.root, word).height >= 48)
    }

    @Test
    fun editedNameReachesTheServer() {
        val id = addOnAnotherDevice("Ravi")
        // open skips the list and builds its intent with newIntent.
        val detail = open(id)
        // setConnected(true) comes before the menu is used, as in the other tests that edit,
        // delete or share.
        detail.setConnected(true)
        SessionStandIn.waitFor { (detail.binding as ActivityPatientDetailBinding).phoneText.text.toString() == "9876543210" }
        (detail.binding as ActivityPatientDetailBinding).menuIcon.performClick()
        option("Edit").performClick()
        val request = shadowOf(detail).nextStartedActivityForResult.intent
        // "7" is the localid the patient was pushed with.
        assertEquals("7", request.getStringExtra("case_id")) // the patient's case id, as the header shows it
        // The recorded edit intent is used to build AddPatientActivity by hand.
        val edit = Robolectric.buildActivity(AddPatientActivity::class.java, request).setup().get()
        val form = edit.binding as ActivityAddPatientNewBinding
        // Waits until the form has been filled from the patient before it is changed.
        SessionStandIn.waitFor { form.stateEdit.text.toString() == "Ravi" } // the first-name field (binding's anonymised name)

        form.stateEdit.setText("Ravindra")
        form.firstNameEdit.setText("12 MG Road") // the address field (binding's anonymised name)
        form.submitButton.performClick()

        // The form finishes itself once saved; only then is the server's copy read.
        SessionStandIn.waitFor { edit.isFinishing }
        assertEquals("Ravindra", patientDetail(id)["result"].asJsonObject.getAsJsonObject("personaldetails")["firstname"].asString)
        assertEquals("12 MG Road", patientDetail(id)["result"].asJsonObject.getAsJsonObject("addressdetails")["address"].asString)
    }

    @Test
    fun patientWithATypedCityOpensForEdit() {
        // The extra JSON is spliced in after contactdetails, giving addressdetails with a cityname
        // and no city id.
        val id = addOnAnotherDevice("Meera", ""","addressdetails":{"address":"4 Hill Road","cityname":"Pune"}""") // a city without an id
        val detail = open(id)
        detail.setConnected(true)
        SessionStandIn.waitFor { (detail.binding as ActivityPatientDetailBinding).phoneText.text.toString() == "9876543210" }
        (detail.binding as ActivityPatientDetailBinding).menuIcon.performClick()
        option("Edit").performClick()
        val edit = Robolectric.buildActivity(AddPatientActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        val form = edit.binding as ActivityAddPatientNewBinding
        // The form must still load and show the typed city name.
        SessionStandIn.waitFor { form.emailLabel.text.toString() == "Pune" } // the city field (binding's anonymised name)
    }

    @Test
    fun deletedPatientIsGoneOnTheServer() {
        val id = addOnAnotherDevice("Kiran")
        val detail = open(id)
        detail.setConnected(true)
        // Here the options are reached by the word "Options", while the other tests tap menuIcon.
        SessionStandIn.byWord(detail.binding!!.root, "Options").performClick()
        option("Delete").performClick()
        shown(com.talrilor.kivihealth.dialog.CustomAlertDialog::class.java).findViewById<TextView>(R.id.tvOk)!!.performClick()

        SessionStandIn.waitFor { detail.isFinishing }
        // lastSync 0 and page 0 ask for the list from the start; single fails unless exactly one
        // row carries the id.
        val row = SessionStandIn.post("api/doctorapi/patientlist", data.authToken, """{"clinicid":"${data.currentClinicId}","lastSync":0,"page":0}""")["result"]
            .asJsonObject.getAsJsonArray("patients").single { it.asJsonObject["id"].asString == id }
        // The deleted patient is still listed, with isdeleted "1".
        assertEquals("1", row.asJsonObject["isdeleted"].asString)
    }

    @Test
    fun appLinkIsSentToThePatient() {
        val id = addOnAnotherDevice("Lata")
        val detail = open(id)
        detail.setConnected(true)
        SessionStandIn.byWord(detail.binding!!.root, "Share").performClick()
        // lastMessageTo stays null until the backend records a message for this patient id.
        SessionStandIn.waitFor { SessionStandIn.backend.lastMessageTo(id) != null }
        assertTrue(SessionStandIn.backend.lastMessageTo(id)!!.startsWith("sendapplink"))
        // the doctor's share dialog shows what the stand-in answers: the clinic's code patients enter in the app
        val code = SessionStandIn.post("api/clinicapi/getClinics", data.authToken, "{}")["result"].asJsonObject.getAsJsonArray("cliniclist")[0].asJsonObject["authcode"].asString
        // The share text must end with the authcode of the first clinic that getClinics lists.
        val share = shown(com.talrilor.kivihealth.dialog.ShareDoctorDialog::class.java).findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val text = androidx.databinding.DataBindingUtil.findBinding<com.talrilor.kivihealth.databinding.DialogShareDoctorBinding>(share)!!.doctorName.text.toString()
        assertTrue(text, text.endsWith("with code $code"))
    }

    @Test
    fun reviewRequestGoesOutForTheChosenSite() {
        val id = addOnAnotherDevice("Nila")
        val detail = open(id)
        SessionStandIn.byWord(detail.binding!!.root, "Ask for review").performClick()
        val ask = shown(AskForReviewDialog::class.java)
        // Google is chosen before sending, so the message body carries reviewfor google.
        ask.dataBinding.rbGoogle.isChecked = true
        ask.dataBinding.btnSendSms.performClick()
        SessionStandIn.waitFor { SessionStandIn.backend.lastMessageTo(id) != null }
        assertTrue(SessionStandIn.backend.lastMessageTo(id)!!.contains("\"reviewfor\":\"google\""))
    }

    @Test
    fun whatsAppChatOpensWithThePatientsNumber() {
        addOnAnotherDevice("Uma")
        // Opened through the list, so the activity holds the patient as the row passes it.
        val detail = openFromList("Uma")
        // Contacts and call permissions are granted before the WhatsApp tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.CALL_PHONE)
        // Waits for the patient to load, since the chat link takes the number from it.
        SessionStandIn.waitFor { detail.viewModel.patient != null }
        SessionStandIn.byWord(detail.binding!!.root, "WhatsApp").performClick()
        val chatRow = SessionStandIn.byWord(shown(WhatsappOptionsDialog::class.java).window!!.decorView, "Chat")
        // The word's own view may have no click listener, so this walks up its parents to the
        // first one that has one.
        generateSequence(chatRow) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val chat = shadowOf(detail).nextStartedActivity
        assertEquals("com.whatsapp", chat.`package`)
        // The stored 9876543210 reaches the deep link as +919876543210.
        assertEquals("whatsapp://send?phone=+919876543210", chat.dataString)
    }

    @Test
    fun healthStateChangeReachesTheRecordAndShowsWhenItOpensAgain() {
        val id = addOnAnotherDevice("Gita")
        fun stateSpinner(detail: PatientDetailActivity): android.widget.Spinner {
            // The info tab sits at index 0.
            val list = (detail.fragmentAt(0) as InfoFragment).getDataBinding().recyclerView
            var holder: PatientInfoListAdapter.HealthStateViewHolder? = null
            SessionStandIn.waitFor {
                // Layout is redone on each poll, so rows that arrive later get view holders.
                list.measure(0, 0); list.layout(0, 0, 1000, 5000)
                // Scans every adapter position and keeps the first health-state holder; it counts
                // as ready once its spinner has an adapter.
                holder = (0 until (list.adapter?.itemCount ?: 0)).map { list.findViewHolderForAdapterPosition(it) }
                    .filterIsInstance<PatientInfoListAdapter.HealthStateViewHolder>().firstOrNull()
                holder?.binding?.healthStateSpinner?.adapter != null
            }
            return holder!!.binding.healthStateSpinner
        }
        stateSpinner(open(id)).setSelection(2) // "Stable"
        // Idling lets the selection's listener run and show its confirmation dialog.
        shadowOf(Looper.getMainLooper()).idle()
        // The last showing Dialog of any type is taken as the confirmation, and positiveBtnTv
        // accepts it.
        shown(Dialog::class.java).findViewById<TextView>(R.id.positiveBtnTv)!!.performClick()

        SessionStandIn.waitFor { // the state's id, which the record reads back
            patientDetail(id)["result"].asJsonObject.getAsJsonObject("medicaldetails")?.get("healthstate")?.asString == "2"
        }
        // Opening the same patient a second time must show the saved state selected.
        assertEquals("Stable", stateSpinner(open(id)).selectedItem.toString())
    }

    @Test
    fun writeRxCanBeTappedWhenTheClinicHasNoBilling() {
        val info = open(addOnAnotherDevice("Indu")).fragmentAt(0) as InfoFragment
        // 100 ms of main-looper time lets the info tab finish setting up before the button is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertTrue(info.getDataBinding().saveButton.isEnabled) // the billing switch governs dues and credit, not Write Rx
    }

    @Test
    fun healthPatriOpensTheRecordsPageAfterConsent() {
        val detail = open(addOnAnotherDevice("Hema"))
        detail.setConnected(true)
        // The title is the pushed jhhpatientid "hp-Hema", so this waits until the patient has
        // loaded.
        SessionStandIn.waitFor { detail.viewModel.title == "hp-Hema" }
        val menu = (detail.binding as ActivityPatientDetailBinding).fabMenuLayout.root
        // The menu must be gone before the tap and visible right after it.
        assertEquals(View.GONE, menu.visibility) // the record opens with its menu closed; the button opens it
        SessionStandIn.byWord(detail.binding!!.root, "Add").performClick()
        assertEquals(View.VISIBLE, menu.visibility)
        SessionStandIn.byWord(menu, "Health Patri").performClick()
        // The consent dialog's btnYes gives the doctor's agreement.
        shown(HealthPatriConsentDialog::class.java).findViewById<View>(R.id.btnYes)!!.performClick()

        var page: android.content.Intent? = null
        SessionStandIn.waitFor {
            // Drains the started activities until one is WebViewActivity, since others may have
            // been started first; the sequence ends at the first null.
            page = generateSequence { shadowOf(detail).nextStartedActivity }.firstOrNull { it.component?.className == WebViewActivity::class.java.name }
            page != null
        }
        // The page's url must lie under the backend's site/healthpatri/ path.
        assertTrue(page!!.getStringExtra("url")!!.startsWith(SessionStandIn.backend.url() + "site/healthpatri/"))
        // The agreement the doctor gave is on the records service now.
        val agreements = SessionStandIn.post("api/thirdpartyapi/jiohealthpatri/requireDoctorAgreement", data.authToken,
            """{"clinicid":"${data.currentClinicId}","patientid":"${detail.viewModel.patientId}"}""")["result"].asJsonObject.getAsJsonArray("activeHPAgreements")
        // One consent leaves exactly one active agreement.
        assertEquals(1, agreements.size())
    }
}
