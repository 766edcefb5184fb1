/*
 * A single click listener serves several list popups, choosing its behaviour from the mode given
 * at construction and casting the untyped dialog argument to the type that mode expects. Modes 0
 * and 1 pass the tapped item to the owning dialog's callback or listener and then dismiss it. Mode
 * 2 changes a fragment's search flag and refocuses its input. Any other mode clears focus from an
 * AutoCompleteTextView. A mode paired with the wrong object throws ClassCastException on the first
 * click.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import com.talrilor.kivihealth.dialog.CustomBottomDialog
import com.talrilor.kivihealth.dialog.search.BottomSearchDialog
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_action.MedicalEHRMedicineActionFragment

class DialogItemClickListener(private val dialog: Any?, private val mode: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                val dialog = dialog as BottomSearchDialog
                val adapter = dialog.adapter
                // With no adapter, the click does nothing and the dialog stays open.
                adapter?.let { adapter ->
                    val callback = dialog.callback
                    callback?.invoke(adapter.items[position])
                    dialog.dismiss()
                }
            }
            1 -> {
                val dialog = dialog as CustomBottomDialog
                val listener = dialog.listener
                listener?.let {
                    val filteredItems = dialog.filteredItems
                    // The item is read only when position falls inside filteredItems. A null,
                    // empty or shorter list ignores the click and keeps the dialog open.
                    if (filteredItems != null && filteredItems.isNotEmpty() && filteredItems.size > position) {
                        dialog.title = filteredItems[position] // Update title
                        listener.onItemSelected(position, filteredItems[position])
                        dialog.dismiss()
                    }
                }
            }
            2 -> {
                val fragment = dialog as MedicalEHRMedicineActionFragment
                fragment.saltSearchEnabled = "2"
                fragment.binding.medicineNameInput.requestFocus()
                fragment.binding.medicineNameInput.clearListSelection()
            }
            else -> {
                // Every mode other than 0, 1 and 2 lands here.
                val textView = dialog as AutoCompleteTextView
                textView.clearFocus()
            }
        }
    }
}
