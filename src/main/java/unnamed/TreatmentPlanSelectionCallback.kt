/*
 * Copies the chosen quantity, extras and eye value onto the Procedure held as the pair's second
 * element, then redraws that procedure's row, found by its index in the fragment's procedures
 * list.
 */
package unnamed

import com.talrilor.kivihealth.model.response.Procedure
import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanAdapter
import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanFragment

class TreatmentPlanSelectionCallback(
    val adapter: AddTreatmentPlanAdapter,
    val fragment: AddTreatmentPlanFragment,
    val pair: Pair<*, *>
) : (Int, String, String) -> Unit {
    override fun invoke(qty: Int, extraValue: String, extra: String) {
        val selected = pair.second as Procedure
        selected.qty = qty.toString()
        selected.extras = extra
        selected.eye = extraValue
        adapter.notifyItemChanged(fragment.procedures.indexOf(selected))
    }
}
