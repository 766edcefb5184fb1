/*
 * Turns each list emitted by the previous-medicines search into the fragment's displayed list,
 * with the currently selected medicines first. It refills the fragment's medicines in place,
 * updates the empty-state check and installs a fresh PrevMedicinesAdapter; a tap on a row of that
 * adapter rebinds that row.
 */
package com.talrilor.kivihealth.ui.ehr.pad.prevmed

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility
import android.view.View
import androidx.lifecycle.Observer

class PrevMedicinesLoadObserver(private val fragment: PrevMedicinesFragment) :
    Observer<List<Medicine>?> {
    override fun onChanged(medicines: List<Medicine>?) {
        fragment.binding.searchProgressBar.visibility = View.GONE
        // A null emission only hides the progress bar and leaves the shown list as it was.
        medicines?.let {
            // Copied so that the removals below leave the emitted list untouched.
            val allLabMedicines = ArrayList(it)
            val selectedMedicines =
                fragment.viewModel.selectedPrevMedicines.value
            // Selected medicines go on top, without their duplicates from the loaded list
            selectedMedicines?.let {
                // For each selected medicine, the first loaded entry with the same effective id is
                // removed. The break stops the scan right after the removal, so the index never
                // runs past the shortened list. E.g. loaded [A, B, C] with selected [B] becomes
                // [A, C], then [B, A, C].
                for (i in selectedMedicines.indices) {
                    for (j in allLabMedicines.indices) {
                        if (selectedMedicines[i].getEffectiveId() == allLabMedicines[j].getEffectiveId()) {
                            allLabMedicines.removeAt(j)
                            break
                        }
                    }
                }

                allLabMedicines.addAll(0, selectedMedicines)
            }
            fragment.medicines.clear()
            fragment.medicines.addAll(allLabMedicines)
            fragment.binding.setVisibilityCheck(CheckRecyclerviewVisibility(
                allLabMedicines.size, fragment.getString(R.string.no_pre_medicine_found)
            ))
            fragment.adapter = PrevMedicinesAdapter(fragment.medicines)
            fragment.binding.medicinesRecyclerView.adapter = fragment.adapter

            fragment.adapter?.checkedState?.observe(fragment.viewLifecycleOwner, Observer<Int> { position ->
                fragment.adapter?.notifyItemChanged(position)
            })

        }
    }
}
