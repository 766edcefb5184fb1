/*
 * Writes the radio choice back into the adapter's item at the view holder's current position:
 * radioBefore sets before to true, radioAfter sets it to false, and any other checked id leaves
 * the item unchanged.
 */
package unnamed

import android.widget.RadioGroup
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit.EditMedicalProcedureAdapter

class MedicalProcedureRadioListener(
    val adapter: EditMedicalProcedureAdapter,
 val viewHolder: EditMedicalProcedureAdapter.MainViewHolder
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup,
        checkedId: Int
    ) {
        val binding = adapter.items
        if(R.id.radioBefore == checkedId) {
            binding[viewHolder.bindingAdapterPosition].before = true
        } else if(R.id.radioAfter == checkedId){
            binding[viewHolder.bindingAdapterPosition].before = false
        }
    }
}
