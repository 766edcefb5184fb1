package unnamed

import android.os.Handler
import android.os.Looper
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatSpinner
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.ui.ehr_new.observable.MedicineViewObservable
import com.talrilor.kivihealth.ui.ehr_new.view_holder.MedicineViewHolder
import com.talrilor.kivihealth.ui.ehr_new.view_holder.AddTextWatcherRunnable

/**
 * Fills one medicine row from the suggestion picked in the name field, then moves the cursor to
 * the end of the field and takes focus away.
 */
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
        // Guards against a missing adapter or a position past its count; the watcher handling
        // below still runs in either case.
        if (actvName.adapter != null && actvName.adapter.count > position) {
            val item = actvName.adapter.getItem(position) as Medicine
            // the numbers are the data-binding ids of the changed properties
            observable.medicineName = item.name
            observable.notifyPropertyChanged(435)
            observable.whens = item.whens ?: ""
            observable.notifyPropertyChanged(654)
            observable.duration = item.duration ?: ""
            observable.notifyPropertyChanged(118)
            observable.frequency = item.frequency ?: ""
            observable.notifyPropertyChanged(153)
            observable.quantity = item.quantity ?: ""
            observable.notifyPropertyChanged(480)
            observable.notes = item.notes ?: ""
            observable.notifyPropertyChanged(452)
            observable.route = item.type ?: ""
            observable.notifyPropertyChanged(620)
            observable.salt = item.salt ?: ""
            observable.notifyPropertyChanged(492)
            observable.disableSalt = item.isRemote
            observable.notifyPropertyChanged(108)
            if (!item.dosage.isNullOrEmpty() && !holder.types?.dosages.isNullOrEmpty()) {
                // indexOf gives -1 when the dosage is absent, so the increment below turns that
                // into spinner index 0; a match at 2 becomes 3.
                observable.selectedIndex = holder.types!!.dosages!!
                    .indexOf(item.dosage)
                observable.notifyPropertyChanged(113)
                observable.selectedIndex++
                observable.notifyPropertyChanged(113)
            }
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
