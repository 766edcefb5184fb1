package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.ui.clinicsettings.medical.TemplateActionSealedClass
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.dosage_instruction.MedicalEhrDosageInstructionAdapter
import com.talrilor.kivihealth.utils.SingleEvent

/**
 * One listener class serves both buttons. Branch 0 emits Edit and any other value emits Delete,
 * each paired with the item at the position holder.bindingAdapterPosition returns at click time.
 */
class DosageInstructionClickListener(
    val adapter: MedicalEhrDosageInstructionAdapter,
    val holder: MedicalEhrDosageInstructionAdapter.MainViewHolder,
    val branch: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (branch) {
            // Wrapping the pair in SingleEvent lets the observer take each click once through
            // getContentIfNotHandled.
            0 -> (adapter.lazyValue.value as MutableLiveData<Any?>).setValue(
                SingleEvent(
                    Pair(
                        TemplateActionSealedClass.Edit,
                        adapter.items.get(holder.bindingAdapterPosition)
                    )
                )
            )
            else -> (adapter.lazyValue.value as MutableLiveData<Any?>).setValue(
                SingleEvent(
                    Pair(
                        TemplateActionSealedClass.Delete,
                        adapter.items.get(holder.bindingAdapterPosition)
                    )
                )
            )
        }
    }
}
