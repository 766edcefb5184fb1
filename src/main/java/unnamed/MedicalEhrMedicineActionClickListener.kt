package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.clinicsettings.medical.TemplateActionSealedClass
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.adapter.MedicalEhrAdapter
import com.talrilor.kivihealth.utils.SingleEvent

class MedicalEhrMedicineActionClickListener(
    val adapter: MedicalEhrAdapter,
    val medicineHolder: MedicalEhrAdapter.MedicineMainViewHolder,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The item is read at the holder's bindingAdapterPosition at click time, so that index must
                // still be valid in items. setValue must be called on the main thread. kind 0 emits
                // Edit and any other kind emits Delete.
                adapter.liveData.setValue(SingleEvent(
                    Pair(
                        TemplateActionSealedClass.Edit,
                        adapter.items[medicineHolder.bindingAdapterPosition]
                    )
                ))
            }
            else -> {
                adapter.liveData.setValue(SingleEvent(
                    Pair(
                        TemplateActionSealedClass.Delete,
                        adapter.items[medicineHolder.bindingAdapterPosition]
                    )
                ))
            }


        }
    }


}
