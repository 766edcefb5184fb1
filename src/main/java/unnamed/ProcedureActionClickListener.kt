package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanAdapter
import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanAdapter.ItemAction

/**
 * Kind 0 removes the procedure in place; every other kind posts an ItemAction with the procedure
 * for an observer to handle.
 */
class ProcedureActionClickListener(
    val adapter: AddTreatmentPlanAdapter,
    val holder: AddTreatmentPlanAdapter.MainViewHolder,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The position is checked against the current size, so a click on a row past the
                // end of the shrunken list does nothing.
                if (adapter.procedures.size > holder.c()) {
                    val procedure = adapter.procedures[holder.c()]
                    adapter.procedures.remove(procedure)
                    adapter.h(holder.c())
                }
            }
            1 -> {
                if (adapter.procedures.size > holder.c())
                    // postValue delivers later on the main thread, and only the latest of several
                    // quick posts reaches the observer.
                    adapter.actions.postValue(
                        Pair(
                            ItemAction.Delete,
                            adapter.procedures[holder.c()]
                        )
                    )
            }
            2 -> {
                if (adapter.procedures.size > holder.c())
                    adapter.actions.postValue(
                        Pair(
                            ItemAction.AddNotes,
                            adapter.procedures[holder.c()]
                        )
                    )
            }
            3 -> {
                if (adapter.procedures.size > holder.c())
                    adapter.actions.postValue(
                        Pair(
                            ItemAction.ShoeEyes,
                            adapter.procedures[holder.c()]
                        )
                    )
            }
            else -> {
                // Any kind other than 0 to 3 maps to ShowTeeth.
                if (adapter.procedures.size > holder.c())
                    adapter.actions.postValue(
                        Pair(
                            ItemAction.ShowTeeth,
                            adapter.procedures[holder.c()]
                        )
                    )
            }
        }
    }
}
