/*
 * Handles two events from the previous-medicines fragment. id 0 clears the search field through
 * binding!!, which throws if the binding is null. Any other id adds or removes the event's
 * medicine in the shared view model's selectedPrevMedicines, matching entries by getEffectiveId().
 * An add first drops every entry with the same effective id and then appends the medicine at the
 * end, so at most one entry per id remains. A remove drops every match.
 */
package unnamed

import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.databinding.FragmentPreviousMedicinesBinding
import com.talrilor.kivihealth.model.AddRemoveMedicine
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.prevmed.PrevMedicinesFragment

class PrevMedicinesCallback(@JvmField val fragment: PrevMedicinesFragment, @JvmField val id: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?) {
        val prevMedicinesFragment = this.fragment
        when (id) {
            0 -> {
                (prevMedicinesFragment.binding!! as FragmentPreviousMedicinesBinding).searchEditText.setText("")
            }
            else -> {
                val addRemoveMedicine = obj as AddRemoveMedicine
                if (addRemoveMedicine.isAdd) {
                    val medicine = addRemoveMedicine.medicine
                    val addEhrSharedViewModel = prevMedicinesFragment.getViewModel() as AddEhrSharedViewModel
                    var value = addEhrSharedViewModel.selectedPrevMedicines.value as ArrayList<Medicine>?
                    if (value != null) {
                        // remove earlier entries of the same medicine before adding it again
                        var index = 0
                        // index-- after removeAt keeps the element that shifted into this slot
                        // from being skipped. Example: ids [5, 5, 7] with 5 removed checks index 0
                        // twice and leaves [7].
                        while (index < value.size) {
                            if (value[index].getEffectiveId() == medicine.getEffectiveId()) {
                                value.removeAt(index)
                                index--
                            }
                            index++
                        }
                    } else {
                        value = ArrayList()
                    }
                    if (value != null) {
                        value.add(medicine)
                    }
                    // The list is written back even when it was just created, so a first add
                    // stores a one-element list.
                    addEhrSharedViewModel.selectedPrevMedicines.value = value
                } else {
                    val medicine = addRemoveMedicine.medicine
                    // When no list exists yet, nothing is written back and the view model stays
                    // null.
                    val value = (prevMedicinesFragment.getViewModel() as AddEhrSharedViewModel).selectedPrevMedicines.value as ArrayList<Medicine>?
                    if (value != null) {
                        var index = 0
                        while (index < value.size) {
                            if (value[index].getEffectiveId() == medicine.getEffectiveId()) {
                                value.removeAt(index)
                                index--
                            }
                            index++
                        }
                        (prevMedicinesFragment.getViewModel() as AddEhrSharedViewModel).selectedPrevMedicines.value = value
                    }
                }
            }
        }
    }
}
