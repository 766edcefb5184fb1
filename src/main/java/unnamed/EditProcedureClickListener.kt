/*
 * Handles clicks inside a row of the medical procedure edit list, working on the adapter's items
 * through the clicked holder. Kind 0 deletes the clicked row. Any other kind appends an empty
 * InstructionItem, but only if the clicked instruction has text, and otherwise shows a toast.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.InstructionItem
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit.EditMedicalProcedureAdapter

class EditProcedureClickListener(val adapter: EditMedicalProcedureAdapter,val holder: EditMedicalProcedureAdapter.MainViewHolder,val kind: Int): View.OnClickListener{
    override fun onClick(view: View?) {
    when(kind){
        0 ->{
            holder.run { adapter.run {
                val position = holder.bindingAdapterPosition
                // The removal is notified before the item leaves the list. The following range
                // change then rebinds every remaining row so each picks up its shifted position.
                notifyItemRemoved(position)
                items.removeAt(position)
                notifyItemRangeChanged(0, items.size)
                // Removing the last item tells the screen through the adapter's result live data.
                if (items.isEmpty()) resultLiveData.value = true
            } }
        }
        else ->{
            holder.run { adapter.run {
                val position = holder.bindingAdapterPosition
                // In this path the clicked item must be an InstructionItem, or the cast throws.
                if ((items[position] as InstructionItem).instruction.isNotEmpty()) {
                    (items[holder.bindingAdapterPosition] as InstructionItem).run{hideAddButton()}
                    // The new instruction always goes at the end of the list, whatever row was
                    // clicked.
                    items.add(items.size, InstructionItem())
                    notifyItemRangeChanged(0, items.size)
                } else {
                    val msg = holder.binding.edtFirst.context.getString((R.string.label_enter_instruction))
                    Toast.makeText(holder.binding.edtFirst.context, msg, Toast.LENGTH_LONG).show()
                }
            } }
        }
    }
    }

}
