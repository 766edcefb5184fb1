/*
 * Fills a medicine row from an autocomplete pick. The chosen Medicine's fields are copied into the
 * observable, and each copy is followed by a property-change notice so bound views refresh. The
 * dosage spinner is then moved to match. Afterwards the name field's text watcher is detached
 * while the cursor moves and focus clears, and AddTextWatcherRunnable reattaches it later.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatSpinner
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.ui.ehr_new.observable.MedicineViewObservable
import com.talrilor.kivihealth.ui.ehr_new.view_holder.MedicineViewHolder
import com.talrilor.kivihealth.ui.ehr_new.view_holder.AddTextWatcherRunnable

class MedicineItemClickListener(
    private val actvName: AutoCompleteTextView,
    private val observable: MedicineViewObservable,
    private val holder: MedicineViewHolder,
    private val dosageSpinner: AppCompatSpinner,
    private val textWatcher: TextWatcher
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        adapterView: AdapterView<*>?, view1: View?, position: Int, id: Long
    ) {
        // The bounds check skips the copy when the adapter is missing or the position is out of
        // range, but the watcher handling below still runs.
        if (actvName.adapter != null && actvName.adapter.count > position) {
            val item = actvName.adapter.getItem(position) as Medicine
            observable.medicineName = item.name
            observable.notifyPropertyChanged(BR.medicineName)
            // Null fields become empty strings, so these text values in the observable are never
            // null.
            observable.whens = item.whens ?: ""
            observable.notifyPropertyChanged(BR.whens)
            observable.duration = item.duration ?: ""
            observable.notifyPropertyChanged(BR.duration)
            observable.frequency = item.frequency ?: ""
            observable.notifyPropertyChanged(BR.frequency)
            observable.quantity = item.quantity ?: ""
            observable.notifyPropertyChanged(BR.quantity)
            observable.notes = item.notes ?: ""
            observable.notifyPropertyChanged(BR.notes)
            // The item's type is stored as the route, which MedicineFieldClickListener compares
            // against Tablet and Capsule.
            observable.route = item.type ?: ""
            observable.notifyPropertyChanged(BR.type)
            observable.salt = item.salt ?: ""
            observable.notifyPropertyChanged(BR.salt)
            observable.disableSalt = item.isRemote
            observable.notifyPropertyChanged(BR.disableSalt)
            if (!item.dosage.isNullOrEmpty() && !holder.types?.dosages.isNullOrEmpty()) {
                // The dosage's list index is raised by one to give the spinner position; for
                // example, index 2 becomes 3, and a dosage not in the list gives -1, which becomes
                // 0.
                observable.selectedIndex = holder.types!!.dosages!!
                    .indexOf(item.dosage)
                observable.notifyPropertyChanged(BR.doseIndex)
                observable.selectedIndex++
                observable.notifyPropertyChanged(BR.doseIndex)
            }
            // This runs even when the dosage branch was skipped, so the spinner takes whatever
            // selectedIndex already holds.
            dosageSpinner.setSelection(observable.selectedIndex)
        }
        // The watcher is detached before the cursor and focus change. AddTextWatcherRunnable
        // attaches it again on the main looper 100 ms later.
        actvName.removeTextChangedListener(textWatcher)
        actvName.setSelection(actvName.text.length)
        actvName.clearFocus()
        Handler(Looper.getMainLooper()).postDelayed(
            AddTextWatcherRunnable(actvName, textWatcher), 100
        )
    }
}
