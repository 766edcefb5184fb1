/*
 * Logs in through the screens and waits for the first sync to fill clinic_doctors. Then it posts a
 * cash payment of 300 for p1 directly and opens the patient's details. There it moves the pager
 * until a ReceiptListFragment holds the one receipt, and checks the row's date, amount and method.
 * Last, it cancels the receipt through its popup menu and reason dialog. The test ends once the
 * receipts POST returns an empty list.
 */
package com.talrilor.kivihealth.ui.receipt

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.AppDatabase
import com.talrilor.kivihealth.databinding.ReceiptReasonDialogBinding
import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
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

/** The patient's receipts tab lists the stand-in's receipt, and the owner (allowed by the pulled staff record) cancels it with a reason from its menu. */
@RunWith(RobolectricTestRunner::class)
class ReceiptListFragmentTest {
    /**
     * Class-wide backend start and stop, static as JUnit requires.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    /**
     * Installed before each test, ahead of the log-in.
     */
    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /** The log-in on the screens; its first sync pulls the clinic's staff, with the doctor's permissions, into clinic_doctors. */
    private fun logInOnScreens(): AppDataManager {
        val app = RuntimeEnvironment.getApplication()
        SessionStandIn.logInOnScreens()
        // Opens the app's Room database directly to read the synced table.
        val staff = AppDatabase.buildDatabase(app).openHelper.readableDatabase
        // use closes each cursor; any row in clinic_doctors counts as the sync having landed.
        SessionStandIn.waitFor { staff.query("SELECT 1 FROM clinic_doctors").use { it.count > 0 } }
        // Built after the log-in, so it reads the session that the screens stored.
        return AppDataManager(app)
    }

    @Test
    fun receiptsTabListsTheReceiptAndCancelsItWithAReason() {
        val session = logInOnScreens()
        val clinic = session.currentClinicId
        // a cash payment of 300, as the add-payment screen sends it
        SessionStandIn.post("api/doctorapi/addinvoicepayments", session.authToken,
            """{"clinicid":$clinic,"patientid":"p1","payment":{"amount":"300","paymenttype":"cash","invoice":[]}}""")
        val receipts = { SessionStandIn.post("api/patientapi/receipts", session.authToken, """{"patientid":"p1","clinicid":"$clinic"}""")["result"].asJsonObject.getAsJsonArray("receipts") }
        // Exactly one receipt must exist before the screens are opened.
        assertEquals(1, receipts().size())

        val intent = Intent(RuntimeEnvironment.getApplication(), PatientDetailActivity::class.java).putExtra("patient_id", "p1")
        val patient = Robolectric.buildActivity(PatientDetailActivity::class.java, intent).setup().get()
        val pager = patient.binding.viewPager
        // false moves the pager without a smooth-scroll animation.
        pager.setCurrentItem(4, false)
        // Gives the pager a 1000x2000 layout so its pages are sized.
        SessionStandIn.laidOut(pager, 1000, 2000)
        // Yields null until exactly one ReceiptListFragment has been added.
        val fragment = { patient.supportFragmentManager.fragments.filterIsInstance<ReceiptListFragment>().singleOrNull() }
        SessionStandIn.waitFor { fragment()?.viewModel?.receiptList?.size == 1 }
        val rows = fragment()!!.binding.receiptRecyclerView
        // Lays the list out again on each check, since its rows bind only after a layout pass.
        SessionStandIn.waitFor { rows.measure(0, 0); rows.layout(0, 0, 1000, 2000); rows.findViewHolderForAdapterPosition(0) != null }
        // The row shows the day the server stamped the receipt with.
        val day = java.text.SimpleDateFormat("dd MMM, yy", java.util.Locale.US).format(java.util.Date())
        val row = (rows.findViewHolderForAdapterPosition(0) as ReceiptListAdapter.MainViewHolder).binding
        assertEquals(day, row.secondTextView.text.toString().take(day.length))
        // and the amount and method paid, as the payment sent them
        assertEquals("Amount : " + patient.getString(R.string.Rs) + "300", row.firstTextView.text.toString())
        assertEquals("Cash", row.fourthTextView.text.toString())

        row.ivOption.performClick()
        // Idling lets the popup menu appear before an item is picked from it.
        shadowOf(Looper.getMainLooper()).idle()
        SessionStandIn.pickFromPopup(patient, R.id.delete)
        // Idling again lets the reason dialog be shown.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's first content child is its data-bound root, from which getBinding recovers
        // the binding.
        val dialog = DataBindingUtil.getBinding<ReceiptReasonDialogBinding>(
            ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        dialog.reasonEdit.setText("Paid twice")
        dialog.confirmButton.performClick()

        // The test passes only once the backend lists no receipts for p1.
        SessionStandIn.waitFor { receipts().size() == 0 }
    }
}
