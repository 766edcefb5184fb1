package com.talrilor.kivihealth.ui.invoice.list

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.databinding.DialogDeleteInvoiceItemBinding
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceFragment
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceNavActivity
import com.talrilor.kivihealth.ui.invoice.add.procedures.SelectInvoiceProceduresAdapter
import com.talrilor.kivihealth.ui.invoice.add.procedures.SelectInvoiceProceduresFragment
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import com.talrilor.kivihealth.utils.FileSelectionUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowDialog
import stubs.keystore.AndroidKeyStoreProvider
import java.time.Duration

/**
 * The patient's invoices tab lists the stand-in's invoice with its amount, shares its PDF, and deleting it from its menu removes it there;
 * an IPD invoice saved on the add-invoice screens is listed there and opens for edit with its header and consulting doctor, which its Done keeps,
 * and once partly paid it keeps what it received through the edit.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceListFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("robolectric.useRealSpinnerSelection", "true") // spinners tell of a selection when they lay out, as on a device
            SessionStandIn.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    private fun put(session: AppDataManager, path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + path)
        .header("Authorization", session.authToken!!).header("x-clinic-id", session.currentClinicId)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun patient(id: String) = Robolectric.buildActivity(PatientDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PatientDetailActivity::class.java).putExtra("patient_id", id)).setup().get()

    /** The patient's invoices tab, shown, once it lists [count] invoices. */
    private fun invoicesTab(patient: PatientDetailActivity, count: Int): InvoiceListFragment {
        patient.binding.viewPager.setCurrentItem(3, false)
        SessionStandIn.laidOut(patient.binding.viewPager, 1000, 2000)
        val fragment = { patient.supportFragmentManager.fragments.filterIsInstance<InvoiceListFragment>().singleOrNull() }
        SessionStandIn.waitFor { fragment()?.viewModel?.invoices?.size == count }
        SessionStandIn.waitFor { SessionStandIn.laidOut(fragment()!!.binding.invoiceList, 1000, 2000).findViewHolderForAdapterPosition(count - 1) != null }
        return fragment()!!
    }

    /** The add-invoice screen [patient] started; its form, once shown, and a tap on its toolbar's Done. */
    private class AddScreen(patient: PatientDetailActivity) {
        val activity: AddInvoiceNavActivity = Robolectric.buildActivity(AddInvoiceNavActivity::class.java, shadowOf(patient).nextStartedActivityForResult.intent).setup().get()
        fun top() = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment
        fun form() = top() as? AddInvoiceFragment
        fun done() = (activity.binding.toolbar.menu.findItem(R.id.action_next).actionView as TextView).performClick()
        fun field(id: Int): TextView = form()!!.binding.treatmentRecyclerview.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)
        fun headerShown() = form()?.binding?.treatmentRecyclerview?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.edit_ipd)?.isShown == true
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun savedIpdInvoiceIsListedAndOpensWithItsHeader() {
        val session = SessionStandIn.logIn()
        // what the log-in leaves: the doctor's id, whom the consulting doctors offer as "My Self"
        session.userPreferences.encryptedPreferences.edit().putString("user_id", SessionStandIn.authenticate(SessionStandIn.PASSWORD)!!["doctorid"].asString).commit()
        put(session, "kivi-gateway/doctor/clinic-settings/v1/procedure-template?clinicid=" + session.currentClinicId, """{"title":"Scaling","price":"500","servicetax":"0"}""")
        put(session, "kivi-gateway/doctor/clinic-settings/v1/invoice-category", """{"name":"IPD"}""")

        // the add-invoice screens: category IPD, "My Self" picked as consulting doctor, the procedure ticked, the room, IPD number and insurer typed, Done
        val patient = patient("p2")
        patient.binding.fabMenuLayout.invoiceButton.performClick()
        val add = AddScreen(patient)
        SessionStandIn.waitFor { add.form()?.binding?.spinnerCategory?.adapter?.count == 2 }
        add.form()!!.binding.spinnerCategory.apply { setSelection(1); onItemSelectedListener!!.onItemSelected(this, null, 1, 1) }
        SessionStandIn.waitFor { add.headerShown() }
        SessionStandIn.touchWhenShown(add.field(R.id.edit_consulting_doctor))
        SessionStandIn.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        for (word in listOf("My Self", "Done")) SessionStandIn.touchWhenShown(SessionStandIn.byWord(ShadowDialog.getLatestDialog().window!!.decorView, word))
        add.form()!!.binding.clNewProcedure.performClick()
        SessionStandIn.waitFor { (add.top() as? SelectInvoiceProceduresFragment)?.let { SessionStandIn.laidOut(it.binding.recyclerView).findViewHolderForAdapterPosition(1) } != null }
        ((add.top() as SelectInvoiceProceduresFragment).binding.recyclerView.findViewHolderForAdapterPosition(1) as SelectInvoiceProceduresAdapter.MainViewHolder)
            .binding.checkBox.apply { isPressed = true; performClick() }
        add.done()
        SessionStandIn.waitFor { add.form()?.viewModel?.invoiceModel?.items?.size == 1 && add.headerShown() }
        assertEquals("My Self", add.field(R.id.edit_consulting_doctor).text.toString()) // the doctor picked before "Add procedure" is still named
        val typed = mapOf(R.id.edit_room to "12B", R.id.edit_ipd to "IPD-7", R.id.edit_insurance_name to "Star Health")
        for ((id, text) in typed) {
            SessionStandIn.touchWhenShown(add.field(id))
            add.field(id).text = text
        }
        val admitted = add.field(R.id.edit_admitted_date).text.toString()
        add.done()
        SessionStandIn.waitFor { add.activity.isFinishing }

        // listed on the invoices tab, 200 of it paid (as "Add payment" sends it); its menu's Edit opens it with the header as saved
        val listed = invoicesTab(patient, 1)
        SessionStandIn.post("api/doctorapi/addinvoicepayments", session.authToken, """{"patientid":"p2","payment":{"amount":"200","invoice":["${listed.viewModel.invoices[0].id}"]}}""")
        val row = listed.binding.invoiceList.findViewHolderForAdapterPosition(0) as InvoiceListAdapter.MainViewHolder
        row.binding.ivOption.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        SessionStandIn.pickFromPopup(patient, R.id.edit)
        val edit = AddScreen(patient)
        SessionStandIn.waitFor { edit.headerShown() && !edit.form()!!.viewModel.autoSelectConsultant } // the clinic's doctors loaded, the saved ones named
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val saved = typed + (R.id.edit_admitted_date to admitted) + (R.id.edit_consulting_doctor to "My Self")
        assertEquals(saved, saved.keys.associateWith { edit.field(it).text.toString() })
        // its Done keeps the doctor (the stand-in holds the doctor's id), and the tab still reads what was received
        edit.done()
        SessionStandIn.waitFor { edit.activity.isFinishing }
        val invoice = SessionStandIn.post("api/patientapi/invoices", session.authToken, """{"patientid":"p2","clinicid":"${session.currentClinicId}"}""")["result"].asJsonObject.getAsJsonArray("invoices")[0]
        assertEquals(session.userId, invoice.asJsonObject["ipdBilling"].asJsonObject["consultingdoctors"].asString)
        val edited = invoicesTab(patient("p2"), 1).binding.invoiceList.findViewHolderForAdapterPosition(0) as InvoiceListAdapter.MainViewHolder
        assertEquals("Received : ${patient.getString(R.string.Rs)}200.00", edited.binding.tvDue.text.toString())
    }

    @Test
    fun invoicesTabListsTheInvoiceAndDeletesIt() {
        val session = SessionStandIn.logIn()
        val clinic = session.currentClinicId
        // an invoice of 500, as the add-invoice screen sends it
        put(session, "kivi-gateway/doctor/billing/v1/invoices/create",
            """{"patient":"p1","category":"1","items":[{"name":"Consultation","quantity":1,"cost":500.0,"servicetax":0.0,"discount":0.0,"discounttype":"INR"}]}""")
        val invoices = { SessionStandIn.post("api/patientapi/invoices", session.authToken, """{"patientid":"p1","clinicid":"$clinic"}""")["result"].asJsonObject.getAsJsonArray("invoices") }

        val patient = patient("p1")
        val fragment = invoicesTab(patient, 1)
        val row = (fragment.binding.invoiceList.findViewHolderForAdapterPosition(0) as InvoiceListAdapter.MainViewHolder).binding
        assertEquals("Due : ${patient.getString(R.string.Rs)}500.00", row.tvDateTime.text.toString())
        assertEquals(View.GONE, fragment.binding.invoiceLabel.visibility) // "No invoices found" does not show under the list

        // Share: the stand-in makes the invoice's PDF, the app downloads it and offers it to the apps that send files
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*FileSelectionUtils.storagePermissions())
        row.ivOption.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        SessionStandIn.pickFromPopup(patient, R.id.share)
        var chooser: Intent? = null
        SessionStandIn.waitFor { chooser = shadowOf(patient).nextStartedActivity ?: chooser; chooser?.action == Intent.ACTION_CHOOSER }
        assertEquals("application/pdf", chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.type)

        row.ivOption.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        SessionStandIn.pickFromPopup(patient, R.id.delete)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        DataBindingUtil.getBinding<DialogDeleteInvoiceItemBinding>(dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.btnConfirm.performClick()

        SessionStandIn.waitFor { invoices().size() == 0 }
        SessionStandIn.waitFor { fragment.viewModel.invoices.isEmpty() && fragment.binding.invoiceLabel.visibility == View.VISIBLE }
    }
}
