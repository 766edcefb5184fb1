/*
 * Handles clicks on a row of the add-treatment-plan list by looking up the procedure at the
 * holder's current adapter position. Kind 0 removes the procedure from the adapter's list and
 * notifies the adapter itself. The other kinds post the procedure, paired with an ItemAction, to
 * the adapter's actions for an observer to handle.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanAdapter
import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanAdapter.ItemAction

class ProcedureActionClickListener(
    val adapter: AddTreatmentPlanAdapter,
    val holder: AddTreatmentPlanAdapter.MainViewHolder,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A row with no position (being removed or not yet laid out) is ignored.
        if (holder.bindingAdapterPosition < 0) return
        when (kind) {
            0 -> {
                // The size check skips clicks whose position lies past the end of the list, so a
                // stale index can't throw.
                if (adapter.procedures.size > holder.bindingAdapterPosition) {
                    val procedure = adapter.procedures[holder.bindingAdapterPosition]
                    // remove takes the element, not the index, so it deletes the first entry equal
                    // to this procedure.
                    adapter.procedures.remove(procedure)
                    adapter.notifyItemRemoved(holder.bindingAdapterPosition)
                }
            }
            1 -> {
                if (adapter.procedures.size > holder.bindingAdapterPosition)
                    // Posting hands the pair over rather than acting here. Kinds 1 to 3 and the
                    // fallback differ only in the ItemAction they send.
                    adapter.actions.postValue(
                        Pair(
                            ItemAction.Delete,
                            adapter.procedures[holder.bindingAdapterPosition]
                        )
                    )
            }
            2 -> {
                if (adapter.procedures.size > holder.bindingAdapterPosition)
                    adapter.actions.postValue(
                        Pair(
                            ItemAction.AddNotes,
                            adapter.procedures[holder.bindingAdapterPosition]
                        )
                    )
            }
            3 -> {
                if (adapter.procedures.size > holder.bindingAdapterPosition)
                    adapter.actions.postValue(
                        Pair(
                            ItemAction.ShoeEyes,
                            adapter.procedures[holder.bindingAdapterPosition]
                        )
                    )
            }
            else -> {
                if (adapter.procedures.size > holder.bindingAdapterPosition)
                    adapter.actions.postValue(
                        Pair(
                            ItemAction.ShowTeeth,
                            adapter.procedures[holder.bindingAdapterPosition]
                        )
                    )
            }
        }
    }
}
