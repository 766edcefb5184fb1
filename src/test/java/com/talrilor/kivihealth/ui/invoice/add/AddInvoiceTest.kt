/*
 * Drives the add-invoice flow under Robolectric against SessionStandIn's backend. A patient's
 * detail screen starts AddInvoiceNavActivity, whose nav host shows AddInvoiceFragment and the
 * procedure picker, and each test reads the saved invoice back over HTTP. seed puts procedures and
 * invoice categories on the backend once per class run, because the backend lives from
 * @BeforeClass to @AfterClass. invoiceOf builds on that seed to reach an add screen with a
 * category picked and both procedures ticked. Screen wraps the started activity and its toolbar
 * action, and the tests poll with waitFor rather than reading results straight after a tap.
 */
package com.talrilor.kivihealth.ui.invoice.add

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.databinding.ActivityPatientDetailBinding
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.invoice.add.procedures.SelectInvoiceProceduresAdapter
import com.talrilor.kivihealth.ui.invoice.add.procedures.SelectInvoiceProceduresFragment
import com.talrilor.kivihealth.ui.invoice.list.InvoiceListAdapter
import com.talrilor.kivihealth.ui.invoice.list.InvoiceListFragment
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.keystore.AndroidKeyStoreProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** An invoice made on the add-invoice screen from a picked clinic procedure, and one edited from the invoice list, land on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddInvoiceTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            // Spinners tell their listener of a new selection when they lay out, as on a device (Robolectric's
            // default calls it within setSelection, which the invoice footer does while its list lays out).
            System.setProperty("robolectric.useRealSpinnerSelection", "true")
            SessionStandIn.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()

        /**
         * This flag is shared by all tests in the class because the backend keeps its data between
         * tests; seeding twice would leave two OPD categories and make the single lookup in seed
         * throw.
         */
        private var seeded = false
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /**
     * Sends a PUT with the JSON body when one is given and a plain GET when json is null, with the
     * session's token and clinic id as headers; use reads the body and closes the response.
     */
    private fun call(path: String, session: AppDataManager, json: String?) = OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + path)
        .header("Authorization", session.authToken!!).header("x-clinic-id", session.currentClinicId)
        .apply { if (json != null) put(json.toRequestBody("application/json".toMediaType())) }.build()).execute().use { it.body!!.string() }

    /** The clinic's procedures "Scaling" (500) and "Physio" (800) and invoice categories "OPD" and "IPD", as the clinic-settings screens save them; OPD's id. */
    private fun seed(session: AppDataManager): String {
        // Only the first call in a class run writes; later calls just look the OPD id up again.
        if (!seeded) {
            call("kivi-gateway/doctor/clinic-settings/v1/procedure-template?clinicid=" + session.currentClinicId, session, """{"title":"Scaling","price":"500","servicetax":"0"}""")
            call("kivi-gateway/doctor/clinic-settings/v1/procedure-template?clinicid=" + session.currentClinicId, session, """{"title":"Physio","price":"800","servicetax":"0"}""")
            call("kivi-gateway/doctor/clinic-settings/v1/invoice-category", session, """{"name":"OPD"}""")
            call("kivi-gateway/doctor/clinic-settings/v1/invoice-category", session, """{"name":"IPD"}""")
            seeded = true
        }
        // Lists the categories and returns the id of the one named OPD; single throws if no
        // category or more than one carries that name.
        return JsonParser.parseString(call("kivi-gateway/doctor/clinic-settings/v1/invoice-category", session, null)).asJsonObject["result"].asJsonObject
            .getAsJsonArray("invoiceCategories").map { it.asJsonObject }.single { it["name"].asString == "OPD" }["id"].asString
    }

    /**
     * Returns the invoices array for the patient and clinic; each test uses its own patient id, so
     * each expects exactly one invoice there.
     */
    private fun invoices(session: AppDataManager, patient: String) =
        SessionStandIn.post("api/patientapi/invoices", session.authToken, """{"patientid":"$patient","clinicid":"${session.currentClinicId}"}""")["result"]
            .asJsonObject.getAsJsonArray("invoices")


    private fun patient(id: String) = Robolectric.buildActivity(PatientDetailActivity::class.java,
        PatientDetailActivity.newIntent(RuntimeEnvironment.getApplication(), id, "", false, "", false)).setup().get()

    /** Builds the add-invoice screen the patient's screen started; its nav host's top screen, and a tap on its toolbar's Next/Done. */
    private class Screen(detail: PatientDetailActivity) {
        // Builds the activity from the intent the detail screen recorded as started for a result,
        // so a Screen must be made after the tap that starts it.
        val activity: AddInvoiceNavActivity = Robolectric.buildActivity(AddInvoiceNavActivity::class.java,
            shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        private val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // top() throws when no fragment is primary, while add() gives null whenever another
        // screen, such as the procedure picker, is on top.
        fun top() = host.childFragmentManager.primaryNavigationFragment!!
        fun add() = top() as? AddInvoiceFragment
        // Clicks the TextView that serves as the action_next item's action view; the same view
        // acts as Next or Done depending on the screen.
        fun next() = (activity.binding.toolbar.menu.findItem(R.id.action_next).actionView as TextView).performClick()
    }

    /** The add-invoice screen of [patient] with [category] picked and both clinic procedures ticked, back from the procedures. */
    private fun invoiceOf(patient: String, category: String): Screen {
        val detail = patient(patient)
        (detail.binding as ActivityPatientDetailBinding).fabMenuLayout.invoiceButton.performClick()
        val screen = Screen(detail)
        // Waits until the category spinner holds three entries; exactly one of them must equal
        // category, or single throws.
        SessionStandIn.waitFor { screen.add()?.binding?.spinnerCategory?.adapter?.count == 3 }
        val add = screen.add()!!
        val at = (0 until 3).single { add.binding.spinnerCategory.adapter.getItem(it) == category }
        add.binding.spinnerCategory.setSelection(at)
        // With real spinner selection on, setSelection only notifies the listener at the next
        // layout, so the listener is called directly to apply the category now.
        add.binding.spinnerCategory.onItemSelectedListener!!.onItemSelected(add.binding.spinnerCategory, null, at, at.toLong())
        add.binding.clNewProcedure.performClick()

        // Waits until the procedure picker is on top and its list, laid out on each check, has a
        // holder at position 2.
        SessionStandIn.waitFor { (screen.top() as? SelectInvoiceProceduresFragment)?.let { SessionStandIn.laidOut(it.binding.recyclerView).findViewHolderForAdapterPosition(2) } != null }
        // Ticks the rows at positions 1 and 2 and leaves position 0 alone.
        for (at in 1..2) {
            val row = (screen.top() as SelectInvoiceProceduresFragment).binding.recyclerView.findViewHolderForAdapterPosition(at) as SelectInvoiceProceduresAdapter.MainViewHolder
            // The checkbox is marked pressed before the click, as a finger's tap would leave it.
            row.binding.checkBox.isPressed = true
            row.binding.checkBox.performClick()
        }
        screen.next()
        // Back from the picker, the invoice model must carry both ticked procedures before the
        // test goes on.
        SessionStandIn.waitFor { screen.add()?.viewModel?.invoiceModel?.items?.size == 2 }
        return screen
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun pickedProceduresBecomeTheInvoice() {
        val session = SessionStandIn.logIn()
        seed(session)
        val screen = invoiceOf("p1", "OPD")
        val rows = screen.add()!!.binding.treatmentRecyclerview
        // an Outpatient invoice: its header shows no IPD or insurance field
        SessionStandIn.waitFor { rows.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
        // For OPD the header row shows no EditText, so the list of shown hints must be empty.
        assertEquals(listOf<CharSequence>(), SessionStandIn.views(rows.findViewHolderForAdapterPosition(0)!!.itemView).filter { it is EditText && it.isShown }.map { (it as EditText).hint })

        // Physio's quantity typed into the field shown as "Quantity", then Done saves
        val physio = screen.add()!!.viewModel.invoiceModel.items.indexOfFirst { it.itemname == "Physio" } + 1
        (rows.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(physio, 0) // the row's top at the list's top
        // Physio's adapter position is its item index plus one because the header sits at 0;
        // quantity() gives the row's single EditText hinted Quantity, or null while the row has no
        // holder.
        fun quantity() = rows.findViewHolderForAdapterPosition(physio)?.itemView?.let { SessionStandIn.views(it) }?.singleOrNull { (it as? EditText)?.hint == "Quantity" }
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        // The field must be shown, measured and wholly inside the list's bounds in the window, so
        // the touch lands on it and not on a neighbouring row.
        SessionStandIn.waitFor { quantity()?.let { it.isShown && it.height > 0 && top(it) >= top(rows) && top(it) + it.height <= top(rows) + rows.height } == true }
        SessionStandIn.touch(quantity()!!)
        // The touch itself must give the field focus.
        assertEquals(true, quantity()!!.hasFocus())
        (quantity() as EditText).setText("3")
        screen.next()
        SessionStandIn.waitFor { screen.activity.isFinishing }
        val invoice = invoices(session, "p1").single().asJsonObject
        // Physio's saved quantity, read as a double and truncated, must be the typed 3.
        assertEquals(3, invoice.getAsJsonArray("items").map { it.asJsonObject }.single { it["name"].asString == "Physio" }["quantity"].asDouble.toInt())
        assertEquals(2900.0, invoice["amount"].asDouble, 0.001) // 500 + 3 x 800
    }

    @Test
    fun editedQuantityUpdatesTheSameInvoice() {
        val session = SessionStandIn.logIn()
        val opd = seed(session)
        // an invoice of 1 x Scaling, as the add-invoice screen sends it
        call("kivi-gateway/doctor/billing/v1/invoices/create", session, """{"patient":"p2","category":"$opd","items":[{"name":"Scaling","quantity":1,
            "cost":500.0,"servicetax":0.0,"discount":0.0,"discounttype":"INR","notes":"","type":"procedure","mainid":"0","id":""}]}""")
        // This is the id of the invoice as created, and the edit below must keep it.
        val id = invoices(session, "p2").single().asJsonObject["id"].asString

        // the patient's invoices tab: the row's menu, Edit
        val detail = patient("p2")
        val pager = detail.binding.viewPager
        // Page 3 of the detail pager is opened without animation, and the pager is laid out at
        // 1000 by 2000 so its fragment's views get created.
        pager.setCurrentItem(3, false)
        SessionStandIn.laidOut(pager, 1000, 2000)
        val list = { detail.supportFragmentManager.fragments.filterIsInstance<InvoiceListFragment>().singleOrNull() }
        // Waits until the list fragment has loaded the one invoice and the row at position 0 has a
        // holder.
        SessionStandIn.waitFor { list()?.viewModel?.invoices?.size == 1 && SessionStandIn.laidOut(list()!!.binding.invoiceList).findViewHolderForAdapterPosition(0) != null }
        (list()!!.binding.invoiceList.findViewHolderForAdapterPosition(0) as InvoiceListAdapter.MainViewHolder).binding.ivOption.performClick()
        // Lets the main looper show the row's popup before its Edit item is picked.
        shadowOf(Looper.getMainLooper()).idle()
        SessionStandIn.pickFromPopup(detail, R.id.edit)

        // Edit starts the add-invoice activity for a result, so the same Screen wrapper reads it.
        val screen = Screen(detail)
        SessionStandIn.waitFor { screen.add()?.let { SessionStandIn.laidOut(it.binding.treatmentRecyclerview).findViewHolderForAdapterPosition(1) } != null }
        val row = screen.add()!!.binding.treatmentRecyclerview.findViewHolderForAdapterPosition(1) as AddInvoiceTreatmentPlanAdapter.MainViewHolder
        // The row at position 1 shows the stored quantity 1 before it is changed.
        assertEquals("1", row.binding.quantityEdit.text.toString())
        row.binding.quantityEdit.requestFocus()
        row.binding.quantityEdit.setText("2")
        screen.next()

        SessionStandIn.waitFor { screen.activity.isFinishing }
        val invoice = invoices(session, "p2").single().asJsonObject
        // A matching id means the edit updated the invoice rather than adding one, and single
        // above would already throw on two invoices; 2 x 500 gives the 1000 checked next.
        assertEquals(id, invoice["id"].asString)
        assertEquals(1000.0, invoice["amount"].asDouble, 0.001)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun ipdHeaderIsSavedUnderItsNames() {
        val session = SessionStandIn.logIn()
        seed(session)
        val screen = invoiceOf("p3", "IPD")
        val rows = screen.add()!!.binding.treatmentRecyclerview
        fun field(id: Int): TextView = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id)
        // Waits until the IPD number field is shown, so the IPD header is in place before typing.
        SessionStandIn.waitFor { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.edit_ipd)?.isShown == true }
        val typed = mapOf(R.id.edit_room to "12B", R.id.edit_ipd to "IPD-7", R.id.edit_insurance_name to "Star Health", R.id.edit_policy_number to "POL-1",
            R.id.edit_tpa_name to "MediAssist", R.id.edit_claim_number to "CL-9", R.id.edit_mediclaim_number to "MC-3")
        // Each field is touched once it is shown, must take focus, and then gets its text.
        for ((id, text) in typed) {
            SessionStandIn.touchWhenShown(field(id))
            assertEquals(true, field(id).hasFocus())
            field(id).text = text
        }
        // one tap on a date or time opens its picker
        fun picker(id: Int) = ShadowDialog.getLatestDialog().let { before ->
            SessionStandIn.touchWhenShown(field(id))
            // picker notes the latest dialog, touches the field, and requires a different dialog
            // to be the latest afterwards, so a single tap opened it.
            ShadowDialog.getLatestDialog().also { assertNotSame(before, it) }
        }
        // The admission date is three days before today, formatted yyyy-MM-dd to match the saved
        // field.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }
        val admitted = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.time)
        (picker(R.id.edit_admitted_date) as DatePickerDialog).apply { updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH]) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        (picker(R.id.edit_admitted_time) as TimePickerDialog).apply { updateTime(9, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Two days on from admission, so the discharge date is the day before today.
        day.add(Calendar.DAY_OF_MONTH, 2)
        val discharged = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.time)
        (picker(R.id.edit_discharged_date) as DatePickerDialog).apply { updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH]) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        (picker(R.id.edit_discharged_time) as TimePickerDialog).apply { updateTime(17, 45) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen.next()

        SessionStandIn.waitFor { screen.activity.isFinishing }
        val billing = invoices(session, "p3").single().asJsonObject["ipdBilling"].asJsonObject
        val claim = billing["mediclaiminfo"].asJsonObject
        // Times are expected in 12-hour form, so 9:30 is saved as 09:30 AM and 17:45 as 05:45 PM.
        val saved = mapOf("room" to "12B", "ipdNumber" to "IPD-7", "admitDate" to admitted, "admitTime" to "09:30 AM", "dishchargeDate" to discharged,
            "dishchargeTime" to "05:45 PM", "insuranceName" to "Star Health", "policyNumber" to "POL-1", "tpaName" to "MediAssist", "claimNumber" to "CL-9",
            "mediClaimCardNumber" to "MC-3")
        // Each key is read from ipdBilling, or from its mediclaiminfo object when absent there, so
        // all eleven values are checked wherever they are stored; a key found in neither gives
        // null and fails the comparison.
        assertEquals(saved, saved.keys.associateWith { (billing[it] ?: claim[it])?.asString })
    }
}
