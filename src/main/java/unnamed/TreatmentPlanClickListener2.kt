package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceTreatmentPlanAdapter

// Posts the header action chosen by kind to the adapter's action live data.
class TreatmentPlanClickListener2(val adapter: AddInvoiceTreatmentPlanAdapter, val kind: Int) : View.OnClickListener {
    public override fun onClick(v: View) {
        when (kind) {
            // Kinds 0 and 1 send the current invoice items with the matching back key; postValue
            // queues delivery to the main thread.
            0 -> {
                val marker = AddInvoiceTreatmentPlanAdapter.HeaderViewHolder.HEADER_INDEX
                val currentInvoice = adapter.invoice
                val pair = Pair(AddInvoiceTreatmentPlanAdapter.InvoiceAdapterActionKeys.BackTreatmentPlan, currentInvoice.items)
                adapter.getTotalAmountLiveData().postValue(pair)
            }
            1 -> {
                val marker = AddInvoiceTreatmentPlanAdapter.HeaderViewHolder.HEADER_INDEX
                val currentInvoice = adapter.invoice
                val pair = Pair(AddInvoiceTreatmentPlanAdapter.InvoiceAdapterActionKeys.BackProcedure, currentInvoice.items)
                adapter.getTotalAmountLiveData().postValue(pair)
            }
            else -> {
                val marker = AddInvoiceTreatmentPlanAdapter.HeaderViewHolder.HEADER_INDEX
                val pair = Pair(AddInvoiceTreatmentPlanAdapter.InvoiceAdapterActionKeys.ConsultingDrSelection, Unit)
                // Unlike the other kinds, this uses setValue, which delivers at once and must run
                // on the main thread, where click handlers run.
                adapter.getTotalAmountLiveData().setValue(pair)
            }
        }
    }
}
