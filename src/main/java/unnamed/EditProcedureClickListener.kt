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
                // The removal is notified first, then the item is removed. k(0, size) then rebinds
                // every remaining row so their positions refresh.
                notifyItemRemoved(holder.bindingAdapterPosition)
                selectedList.removeAt(holder.bindingAdapterPosition)
                notifyItemRangeChanged(0, selectedList.size)
                // Removing the last item switches the list state to "blank".
                if (selectedList.isEmpty()) (listState.value as MutableLiveData<String>).setValue("blank")
            } }
        }
        else ->{
            holder.run { adapter.run {
                val position = holder.bindingAdapterPosition
                // Only a non-empty instruction is marked added. An empty InstructionItem is then
                // appended for the next entry.
                if ((selectedList[position] as InstructionItem).instruction.isNotEmpty()) {
                    (selectedList[holder.bindingAdapterPosition] as InstructionItem).run{markAdded()}
                    selectedList.add(selectedList.size, InstructionItem())
                    notifyItemRangeChanged(0, selectedList.size)
                } else {
                    val msg = holder.binding.instructionInput.context.getString((R.string.label_enter_instruction))
                    Toast.makeText(adapter.context, msg, Toast.LENGTH_LONG).show()
                }
            } }
        }
    }
    }

}
