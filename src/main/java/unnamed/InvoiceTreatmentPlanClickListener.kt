/*
 * Turns header clicks into adapter actions sent through totalAmountLiveData. The two back actions
 * carry the current invoice items, while consulting-doctor selection carries null, so observers
 * can tell the actions apart by the key.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceTreatmentPlanAdapter

// Posts the header action chosen by kind to the adapter's action live data.
class InvoiceTreatmentPlanClickListener(val adapter: AddInvoiceTreatmentPlanAdapter, val kind: Int) : View.OnClickListener {
    public override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val currentInvoice = adapter.model
                val pair = Pair(AddInvoiceTreatmentPlanAdapter.InvoiceAdapterActionKeys.BackTreatmentPlan, currentInvoice.items)
                // postValue delivers on the main thread later. If several posts happen before
                // delivery, observers see only the last.
                adapter.totalAmountLiveData.postValue(pair)
            }
            1 -> {
                val currentInvoice = adapter.model
                val pair = Pair(AddInvoiceTreatmentPlanAdapter.InvoiceAdapterActionKeys.BackProcedure, currentInvoice.items)
                adapter.totalAmountLiveData.postValue(pair)
            }
            else -> {
                val pair = Pair(AddInvoiceTreatmentPlanAdapter.InvoiceAdapterActionKeys.ConsultingDrSelection, null)
                // setValue delivers synchronously and must run on the main thread, which holds for
                // a click callback.
                adapter.totalAmountLiveData.setValue(pair)
            }
        }
    }
}
