/*
 * Two Robolectric tests of taking a payment for patient p1 against an invoice of 500, which
 * invoice() creates over HTTP. The cash test lays the window out at 411x891, types 300 into the
 * cash amount and ticks the first invoice. It then taps the title view and reads the receipt and
 * the invoices back with POSTs. The online test ticks the invoice, checks that the amount fills
 * with its due and that the form sits on the screen, picks UPI and sends. It then inspects the
 * message the backend records for the clinic. Each test creates its own invoice on the backend
 * shared by the class.
 */
package com.talrilor.kivihealth.ui.payment

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.gson.JsonObject
import com.talrilor.kivihealth.databinding.AdapterPlansItemBinding
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.payment.add.AddPaymentActivity
import com.talrilor.kivihealth.ui.payment.add.CashFragment
import com.talrilor.kivihealth.ui.payment.add.PaymentPlansAdapter
import com.talrilor.kivihealth.ui.payment.online.OnlinePaymentActivity
import org.junit.Assert.assertTrue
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
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreProvider

/** A cash payment against the patient's invoice (PatientDetail FAB → add payment) becomes a receipt on the stand-in; an online payment request for the invoice's due reaches the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddPaymentActivityTest {
    /**
     * Static JUnit hooks in the companion: one backend is started for the whole class and stopped
     * after it.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    /**
     * Installed before each test, ahead of logIn.
     */
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /** An invoice of 500 for the patient, created as the add-invoice screen sends it. */
    private fun invoice(token: String, clinic: String) = OkHttpClient().newCall(Request.Builder()
        .url(SessionStandIn.backend.url() + "kivi-gateway/doctor/billing/v1/invoices/create").header("Authorization", token)
        .header("x-clinic-id", clinic).put("""{"patient":"p1","category":"1","items":[{"name":"Consultation","quantity":1,"cost":500.0,
            "servicetax":0.0,"discount":0.0,"discounttype":"INR"}]}""".toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    fun cashPaymentAgainstAnInvoiceBecomesAReceipt() {
        // The session supplies the token and clinic id for invoice() and for the read-back POSTs.
        val session = SessionStandIn.logIn()
        val clinic = session.currentClinicId
        invoice(session.authToken!!, clinic)
        val intent = Intent(RuntimeEnvironment.getApplication(), AddPaymentActivity::class.java).putExtra("patient_id", "p1")
        val activity = Robolectric.buildActivity(AddPaymentActivity::class.java, intent).setup().get()
        // Both must hold before the form is used: the invoices are loaded and a CashFragment has
        // been added.
        SessionStandIn.waitFor { activity.getViewModel().invoices.isNotEmpty() && activity.supportFragmentManager.fragments.any { it is CashFragment } }

        // Several CashFragment instances may be added; the one whose payment_id argument is "Cash"
        // is chosen, and first throws if there is none.
        val cash = activity.supportFragmentManager.fragments.filterIsInstance<CashFragment>().first { it.arguments?.getString("payment_id") == "Cash" }
        // Each call lays the whole window out again at 411x891, so views that appear later get
        // real sizes inside the waits below.
        val screen = { SessionStandIn.laidOut(activity.window.decorView, 411, 891) }
        val amount = cash.binding.addPaymentNewCommon.editAmount
        // The field must be shown and have height before a touch can land on it.
        SessionStandIn.waitFor { screen(); amount.isShown && amount.height > 0 }
        SessionStandIn.touch(amount) // a finger on the Amount field gives it the keyboard
        // Checks that the touch gave the field focus, so the typing below goes where a keyboard
        // would send it.
        assertTrue(amount.hasFocus())
        amount.append("300") // the keyboard types into the focused field
        val plans = cash.binding.selectInvoiceAddPayment.recyclerView
        SessionStandIn.waitFor { screen(); plans.findViewHolderForAdapterPosition(0) != null }
        // The holder's binding is cast to the row layout to reach its checkbox.
        val tick = ((plans.findViewHolderForAdapterPosition(0) as PaymentPlansAdapter.PaymentViewHolder).binding as AdapterPlansItemBinding).treatmentplanCheckbox
        tick.requestRectangleOnScreen(Rect(0, 0, tick.width, tick.height), true) // scrolled up as a swipe brings it
        SessionStandIn.touch(tick)
        SessionStandIn.touch(activity.binding.titleView) // "Done"

        // Assigned inside the waitFor condition so that the receipt found is kept for the
        // assertions.
        var receipt: JsonObject? = null
        SessionStandIn.waitFor {
            receipt = SessionStandIn.post("api/patientapi/receipts", session.authToken, """{"patientid":"p1","clinicid":"$clinic"}""")["result"]
                .asJsonObject.getAsJsonArray("receipts").firstOrNull()?.asJsonObject
            receipt != null
        }
        // The receipt carries the 300 typed, not the invoice's 500.
        assertEquals("300", receipt!!["totalamount"].asString) // the total the receipt rows show
        assertEquals("cash", receipt!!["paymenttype"].asString)
        assertEquals(false, receipt!!["isinsuranceclaimed"].asBoolean) // a cash payment claims no insurance
        val invoices = SessionStandIn.post("api/patientapi/invoices", session.authToken, """{"patientid":"p1","clinicid":"$clinic"}""")["result"]
            .asJsonObject.getAsJsonArray("invoices").map { it.asJsonObject["amountreceived"].asDouble }
        // Counted, not indexed, since the shared backend may hold invoices from the other test.
        // Exactly one invoice must show 300 received.
        assertEquals(1, invoices.count { it == 300.0 }) // the selected invoice's due is less the payment
    }

    @Test
    fun onlinePaymentRequestAsksForTheSelectedInvoicesDue() {
        val session = SessionStandIn.logIn()
        invoice(session.authToken!!, session.currentClinicId)
        val intent = Intent(RuntimeEnvironment.getApplication(), OnlinePaymentActivity::class.java).putExtra("patient_id", "p1")
        val activity = Robolectric.buildActivity(OnlinePaymentActivity::class.java, intent).setup().get()
        // The online screen shows the invoice list inside its included add-payment layout.
        val plans = activity.binding.includedAddPayment.recyclerView
        SessionStandIn.waitFor { SessionStandIn.laidOut(plans).findViewHolderForAdapterPosition(0) != null }
        ((plans.findViewHolderForAdapterPosition(0) as PaymentPlansAdapter.PaymentViewHolder).binding as AdapterPlansItemBinding).treatmentplanCheckbox.performClick()
        // Ticking the 500 invoice fills the amount with its due, written with two decimals as
        // "500.00".
        SessionStandIn.waitFor { activity.binding.editAmount.text.toString() == "500.00" }
        // on a phone's screen the due shows in the Amount field under its label, and the request is sent by its button
        val screen = SessionStandIn.laidOut(activity.binding.root, 411, 891)
        // the action bar (title, back arrow) stands at the window's top, above the form (the invoice list first)
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1] - IntArray(2).also { screen.getLocationInWindow(it) }[1]
        val bar = activity.binding.toolbar
        // The message shows the toolbar's offset when this fails. The invoice list must start no
        // higher than the toolbar's bottom.
        assertTrue("toolbar at ${top(bar)}", bar.height > 0 && top(bar) == 0 && top(activity.binding.includedAddPayment.root) >= bar.height)
        val amount = SessionStandIn.byWord(screen, "500.00")
        // The field holding "500.00" must have height, end within the 891-high window and carry
        // the hint "Amount".
        assertTrue(amount.height > 0 && amount.bottom <= 891 && (amount as TextView).hint.toString() == "Amount")
        (SessionStandIn.byWord(screen, "UPI") as CheckBox).isChecked = true
        val send = SessionStandIn.byWord(screen, "Send request")
        // The button must be at least 48 high and end within the window before it is clicked.
        assertTrue(send.height >= 48 && send.bottom <= 891)
        send.performClick()

        // Messages are looked up by "clinic " plus the session's clinic id; the wait ends once one
        // has arrived.
        SessionStandIn.waitFor { SessionStandIn.backend.lastMessageTo("clinic ${session.currentClinicId}") != null }
        val sent = SessionStandIn.backend.lastMessageTo("clinic ${session.currentClinicId}")
        // The message is the assertion text, so a failure prints what was sent.
        assertTrue(sent, sent.startsWith("request: ") && "\"amount\":\"500.00\"" in sent && "\"patient\":\"p1\"" in sent)
    }
}
