/*
 * Forwards a row's edit or delete click to whatever observes the adapter's LiveData. Mode 0 posts
 * Edit and any other mode posts Delete. Each is paired with the item at the holder's current
 * bindingAdapterPosition and wrapped in a SingleEvent.
 */
package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.ui.clinicsettings.medical.TemplateActionSealedClass
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.adapter.MedicalEhrPharmacyLabsAdapter
import com.talrilor.kivihealth.utils.SingleEvent

class MedicalEhrTemplateClickListener(val adapter: MedicalEhrPharmacyLabsAdapter, val holder: MedicalEhrPharmacyLabsAdapter.MainViewHolder, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            // setValue delivers the event synchronously on the main thread, which is where click
            // callbacks run.
            0 -> {
                (adapter.observableLazy.value as MutableLiveData<SingleEvent<Any>>).setValue(SingleEvent(
                    Pair(
                        TemplateActionSealedClass.Edit,
                        adapter.items[holder.bindingAdapterPosition])))
                return
            }
            else -> {
                (adapter.observableLazy.value as MutableLiveData<SingleEvent<Any>>).setValue(SingleEvent(
                    Pair(
                        TemplateActionSealedClass.Delete,
                        adapter.items[holder.bindingAdapterPosition])))
                return
            }
        }
    }
}
