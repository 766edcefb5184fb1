/*
 * Click listener for a MainViewHolder row in MedicalEhrAdapter. caseIndex 0 publishes Edit and any
 * other value publishes Delete. Each is paired with the clicked row's item and set on the
 * adapter's liveData inside a SingleEvent.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.clinicsettings.medical.TemplateActionSealedClass
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.adapter.MedicalEhrAdapter
import com.talrilor.kivihealth.utils.SingleEvent

class MedicalMainActionClickListener(
    private val adapter: MedicalEhrAdapter,
    private val holder: MedicalEhrAdapter.MainViewHolder,
    private val caseIndex: Int,
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (caseIndex) {
      0 -> {
        // bindingAdapterPosition is looked up on each click, so the item sent is the one the row
        // shows now.
        val position = holder.bindingAdapterPosition
        adapter.liveData.value = SingleEvent(Pair(TemplateActionSealedClass.Edit,
            adapter.items[position]))
      }
      else -> {
        val position = holder.bindingAdapterPosition
        adapter.liveData.value = SingleEvent(Pair(TemplateActionSealedClass.Delete,
            adapter.items[position]))
      }
    }
  }
}
