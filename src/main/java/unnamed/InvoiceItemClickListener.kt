package unnamed

import android.view.View
import com.talrilor.kivihealth.model.response.InvoiceProceduresData
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceTreatmentPlanAdapter

/**
 * Click handler for a row of [AddInvoiceTreatmentPlanAdapter]. Depending on [kind] it removes
 * the item, opens the notes dialog for it, or toggles its details view.
 *
 * @param holder the ViewHolder of the clicked row.
 * @param adapter the adapter that owns the row.
 */
class InvoiceItemClickListener(
    val holder: AddInvoiceTreatmentPlanAdapter.MainViewHolder,
    val adapter: AddInvoiceTreatmentPlanAdapter,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Without an explicit kind the listener removes the item (kind 0).
     */
    constructor(
        holder: AddInvoiceTreatmentPlanAdapter.MainViewHolder,
        adapter: AddInvoiceTreatmentPlanAdapter,
    ) : this(holder, adapter, 0)

    override fun onClick(v: View) {
        adapter.let {
            when (kind) {
                0 -> {
                    // Adapter positions run one ahead of invoice.items indices, so every lookup
                    // subtracts 1. The item leaves the list before the adapter is told.
                    it.model.items.removeAt(holder.adapterPosition - 1)
                    it.notifyItemRangeChanged(
                        holder.adapterPosition - 1,
                        it.itemCount
                    )
                    // While items remain, enabled is recomputed and the row at itemCount is
                    // refreshed. Once the list is empty, AllItemRemoved is posted to
                    // totalAmountLiveData instead.
                    if (it.model.items.size != 0) {
                        // true only while no remaining item has a non-zero amount
                        it.model.enabled =
                            it.model.items.none { entry ->
                                (entry as InvoiceProceduresData).totalamount != 0.0f
                            }
                        it.notifyItemChanged(it.itemCount)
                    } else {
                        it.totalAmountLiveData.value = Pair(
                            AddInvoiceTreatmentPlanAdapter.InvoiceAdapterActionKeys.AllItemRemoved, null
                        )
                    }
                }

                1 -> {
                    val dialog = holder.notesDialog
                    val note =
                        (it.model.items[holder.adapterPosition - 1] as InvoiceProceduresData).notes

                    dialog.mainViewHolder = holder
                    dialog.notes = note
                    // The dialog gets the item index, not the adapter position.
                    dialog.position = holder.adapterPosition - 1
                    dialog.show ()
                }

                else -> {
                    val bindingAdapter = holder.binding

                    bindingAdapter.expandCollapseLayout.apply {
                        // The new visibility is written back to the item, so the state is held in
                        // the data as well as in the row view.
                        visibility =
                            if (visibility != View.GONE) View.GONE
                            else View.VISIBLE

                        (it.model.items[holder.adapterPosition - 1] as InvoiceProceduresData).collapseView =
                            bindingAdapter.expandCollapseLayout.visibility
                    }
                }
            }
        }
    }

}
