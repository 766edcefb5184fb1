/*
 * When an item is clicked in the attached list, rebuilds the quantity from the current dosage
 * selection, frequency text and duration text, and writes it to the quantity field.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import com.talrilor.kivihealth.ui.ehr_new.observable.MedicineViewObservable
import com.talrilor.kivihealth.ui.ehr_new.view_holder.MedicineViewHolder

class MedicineFieldClickListener(
        val observable: MedicineViewObservable,
        val quantityText: EditText,
        val holder: MedicineViewHolder,
        val dosageSpinner: AppCompatSpinner,
        val frequencyView: AutoCompleteTextView,
        val durationView: AutoCompleteTextView,
        kind: Int
    ) : AdapterView.OnItemClickListener {
        override fun onItemClick(
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {

            // The route check is exact and case-sensitive, so any route other than exactly
            // "Tablet" or "Capsule" leaves the quantity text untouched.
            if ((observable.route == "Tablet" || observable.route == "Capsule")){
                // Frequency and duration are trimmed before calculateQuantity sees them; the
                // dosage comes from the spinner's current selection.
                val qty = MedicineViewHolder.calculateQuantity(
                    dosageSpinner.selectedItem.toString(),
                    frequencyView.text.trim().toString(),
                    durationView.text.trim().toString()
                )
                quantityText.setText(qty)
            }
        }
    }
