/*
 * Hosts the add/edit invoice screen and, in onCreate, fills the AddInvoiceViewModel's invoiceModel
 * from intent extras. It sets up a toolbar with a white back arrow and an empty title. A
 * "patientId" extra sets the timeline id. An "edit_data" extra switches to edit mode, where
 * procedures, the overall discount and IPD billing are read and copied into invoiceModel.
 */
package com.talrilor.kivihealth.ui.invoice.add

import com.talrilor.kivihealth.base.BaseActivity
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityAddInvoiceNavBinding
import com.talrilor.kivihealth.model.request.MediClaimInfo
import com.talrilor.kivihealth.model.response.InvoiceProcedureOuterData
import com.talrilor.kivihealth.model.response.InvoiceProceduresData
import com.talrilor.kivihealth.model.response.IpdBillingResponse
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ParcelableCompat

@AndroidEntryPoint(BaseActivity::class)
class AddInvoiceNavActivity :
    Hilt_AddInvoiceNavActivity<ActivityAddInvoiceNavBinding, AddInvoiceViewModel>() {

    override fun getViewModelClass() = AddInvoiceViewModel::class.java

    override fun getLayoutId() = R.layout.activity_add_invoice_nav

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_white)
            title = ""
        }

        // A present but null extra still sets timeLineId, to "".
        if (intent.hasExtra("patientId")) {
            viewModel.timeLineId = intent?.getStringExtra("patientId") ?: ""
        }

        // Edit mode: the title changes and autoSelectConsultant and flagD are set to true only on
        // this path.
        if(intent.hasExtra("edit_data")) {
            if(supportActionBar!=null)
                supportActionBar?.title = resources.getString(R.string.text_edit_invoice)
            viewModel.autoSelectConsultant = true
            viewModel.invoiceModel.flagD = true
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableCompat.getEditInvoiceProcedures(intent)
            }else
                intent.getParcelableArrayListExtra<InvoiceProceduresData>("edit_data"))
            ?.run {
                viewModel.invoiceModel.items = this
            }
            // This carries the overall discount; its invoiceid becomes the invoice label below.
            var valid  = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableCompat.getOverallDiscount(intent) as InvoiceProcedureOuterData?
            }else
                intent.getParcelableExtra<InvoiceProcedureOuterData>("overall_discount")
            var ipdBilling = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableCompat.getIpdBilling(intent) as IpdBillingResponse?
            }else
                intent.getParcelableExtra<IpdBillingResponse>("ipdbilling")
            // Each billing field falls back to "" when ipdBilling or the field is null. Dates are
            // converted from dd-MM-yyyy to yyyy-MM-dd, so the year moves to the front.
            val ibilling = viewModel.invoiceModel.billing
               ibilling.consultingDoc= ipdBilling?.consultingDoctors?:""
                ibilling.room= ipdBilling?.room?:""
                ibilling.ipdNumber= ipdBilling?.ipdNumber?:""
                ibilling.admitDate= KiviUtils.reformatDateWithPatterns(ipdBilling?.admittedOn?:"","dd-MM-yyyy","yyyy-MM-dd")
                ibilling.dishchargeDate= KiviUtils.reformatDateWithPatterns(ipdBilling?.dischargedOn?:"","dd-MM-yyyy","yyyy-MM-dd")
            ibilling.admitTime= ipdBilling?.admittedOnTime?:""
            ibilling.dishchargeTime= ipdBilling?.dischargedOnTime?:""

            // Mediclaim values are passed by position: insurance name, policy number, TPA name,
            // claim number, card number.
            ibilling.mediclaiminfo = MediClaimInfo(
                ipdBilling?.mediclaimDetails?.insuranceName?:"",
                ipdBilling?.mediclaimDetails?.policyNumber?:"",
                ipdBilling?.mediclaimDetails?.tpaName?:"",
                ipdBilling?.mediclaimDetails?.claimNumber?:"",
                ipdBilling?.mediclaimDetails?.mediClaimCardNumber?:""
            )

            viewModel.invoiceModel.label =  valid?.invoiceid

            viewModel.invoiceModel.billing= ibilling
            viewModel.invoiceModel.procedureOuterData= valid!!
        }else{
          val invoiceModel =  viewModel.invoiceModel
        }

    }

    /**
     * The toolbar up arrow goes to the back dispatcher, so it behaves like system back, and
     * returning true consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

}
