/*
 * Publishes an edit action when switchingField is 0, or a delete action for any other value, for
 * the clicked vital row. The action is paired with the row's item, wrapped in a SingleEvent and
 * set on the adapter's liveData.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.ui.clinicsettings.medical.TemplateActionSealedClass
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.adapter.MedicalEhrAdapter
import com.talrilor.kivihealth.utils.SingleEvent

class MedicalEhrClickListener(
    @JvmField val adapter: MedicalEhrAdapter,
    @JvmField val holder: MedicalEhrAdapter.VitalMainViewHolder,
    @JvmField val switchingField: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (switchingField) {
            0 -> {
                val liveData = adapter.liveData
                val edit = TemplateActionSealedClass.Edit
                // The position is read at click time, so it follows the adapter's current order
                // rather than the order at bind time.
                val position = holder.bindingAdapterPosition
                val item = adapter.items.get(position)
                val pair = Pair(edit, item)
                // LiveData.setValue must run on the main thread, where click callbacks are
                // delivered.
                liveData.setValue(SingleEvent(pair))
                return
            }
            else -> {
                val liveData = adapter.liveData
                val delete = TemplateActionSealedClass.Delete
                val position = holder.bindingAdapterPosition
                val item = adapter.items.get(position)
                val pair = Pair(delete, item)
                liveData.setValue(SingleEvent(pair))
                return
            }
        }
    }
}
