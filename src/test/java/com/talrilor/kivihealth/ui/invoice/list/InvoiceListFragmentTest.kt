package com.talrilor.kivihealth.ui.invoice.list

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogDeleteInvoiceItemBinding
import com.talrilor.kivihealth.ui.SessionStandIn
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
import org.robolectric.shadows.ShadowDialog
import stubs.keystore.AndroidKeyStoreProvider

/** J60: the patient's invoices tab lists the stand-in's invoice with its amount, shares its PDF, and deleting it from its menu removes it there. */
@RunWith(RobolectricTestRunner::class)
class InvoiceListFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = SessionStandIn.start()

        @AfterClass @JvmStatic
        fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun invoicesTabListsTheInvoiceAndDeletesIt() {
        val session = SessionStandIn.logIn()
        val clinic = session.currentClinicId
        // an invoice of 500, as the add-invoice screen sends it
        OkHttpClient().newCall(Request.Builder().url(SessionStandIn.backend.url() + "kivi-gateway/doctor/billing/v1/invoices/create")
            .header("Authorization", session.authToken!!).header("x-clinic-id", clinic)
            .put("""{"patient":"p1","category":"1","items":[{"name":"Consultation","quantity":1,"cost":500.0,"servicetax":0.0,"discount":0.0,"discounttype":"INR"}]}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        val invoices = { SessionStandIn.post("api/patientapi/invoices", session.authToken, """{"patientid":"p1","clinicid":"$clinic"}""")["result"].asJsonObject.getAsJsonArray("invoices") }

        val intent = Intent(RuntimeEnvironment.getApplication(), PatientDetailActivity::class.java).putExtra("patient_id", "p1")
        val patient = Robolectric.buildActivity(PatientDetailActivity::class.java, intent).setup().get()
        val pager = patient.binding.viewPager
        pager.setCurrentItem(3, false)
        SessionStandIn.laidOut(pager, 1000, 2000)
        val fragment = { patient.supportFragmentManager.fragments.filterIsInstance<InvoiceListFragment>().singleOrNull() }
        SessionStandIn.waitFor { fragment()?.viewModel?.invoices?.size == 1 }
        val rows = fragment()!!.binding.invoiceList
        SessionStandIn.waitFor { rows.measure(0, 0); rows.layout(0, 0, 1000, 2000); rows.findViewHolderForAdapterPosition(0) != null }
        val row = (rows.findViewHolderForAdapterPosition(0) as InvoiceListAdapter.MainViewHolder).binding
        assertEquals("Due : ${patient.getString(R.string.Rs)}500.00", row.tvDateTime.text.toString())
        assertEquals(View.GONE, fragment()!!.binding.invoiceLabel.visibility) // "No invoices found" does not show under the list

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
        SessionStandIn.waitFor { fragment()!!.viewModel.invoices.isEmpty() && fragment()!!.binding.invoiceLabel.visibility == View.VISIBLE }
    }
}
