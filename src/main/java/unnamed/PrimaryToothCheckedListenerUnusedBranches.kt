package unnamed

import android.widget.CompoundButton
import com.talrilor.kivihealth.ui.ehr_new.view_holder.AdviceViewHolder

// Branch 2 of unnamed.PrimaryToothCheckedListener, moved out with its id: nothing constructs the listener with kind 2,
// and it names members that no advice holder of the first commit has (item.isChecked, item.adviceItems,
// binding.adviceContainer, the observable's count and setSelectedIndex). It stays out of the build.
class PrimaryToothCheckedListenerUnusedBranches constructor(
    val target: Any,
    val caseKind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (caseKind) {
            2 -> {
                val target = target as AdviceViewHolder
                target.item.isChecked = isChecked
                val observable = target.adviceObservable
                // Checked sets count and selected index to 0. Unchecked first empties both the
                // container views and item.adviceItems, then sets both values to 8.
                // notifyPropertyChanged runs before setSelectedIndex in both branches.
                if (isChecked) {
                    observable.count = 0
                    observable.notifyPropertyChanged(256)
                    observable.setSelectedIndex(0)
                } else {
                    target.binding.adviceContainer.removeAllViews()
                    target.item.adviceItems.clear()
                    observable.count = 8
                    observable.notifyPropertyChanged(256)
                    observable.setSelectedIndex(8)
                }
            }
        }
    }
}
