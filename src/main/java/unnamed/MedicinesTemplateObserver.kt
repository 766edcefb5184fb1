/*
 * Feeds observed values into the medicine templates screen, with kind choosing which value arrives
 * and which part of the fragment it updates. The template list rebuilds the fragment's templates,
 * marks the templates that earlier selections came from and installs a fresh adapter. The
 * selection and pending lists are copied into the fragment's own lists, which that adapter
 * receives, and the adapter is refreshed with notifyDataSetChanged. The language id moves the
 * language spinner, the reset flag clears the selection of every template, and the last kind
 * forwards suggestions to the adapter's last medicine holder.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.databinding.FragmentMedicinesTemplateBinding
import com.talrilor.kivihealth.model.response.MedicinesTemplate
import com.talrilor.kivihealth.ui.ehr.pad.medicines.template.MedicinesTemplateAdapter
import com.talrilor.kivihealth.ui.ehr.pad.medicines.template.MedicinesTemplatesFragment

/**
 *
 * @param fragment The fragment that is associated with this observer.
 */
class MedicinesTemplateObserver(
    val fragment: MedicinesTemplatesFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * kind 0 carries the template list, 1 a language id, 2 the selected medicines, 3 the pending
     * medicines and 4 a reset flag. Any other kind carries the salt suggestions for the last
     * bound medicine holder.
     */
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val prescriptions = it as ArrayList<MedicinesTemplate>?
                if (prescriptions?.isNotEmpty() == true) {
                    fragment.binding.recyclerView.visibility =
                        View.VISIBLE
                    fragment.binding.tvNodata.visibility =
                        View.GONE

                    // The fragment's list is cleared and refilled in place, so anything holding
                    // the same list sees the new templates.
                    fragment.templates.apply {
                        clear()
                        addAll(prescriptions)
                    }.forEach { template ->
                        template.medicines?.forEach {
                            // Each medicine is stamped with its template's id, and the selection
                            // check below matches on that id.
                            it.templateId = template.id
                        }
                        val prevSelected = ArrayList<Medicine>()
                        (fragment.viewModel.selectedPrevMedicines.value as ArrayList<Medicine>?)
                            ?.let { prevSelected.addAll(it) }
                        // A template is marked selected when any previously selected medicine
                        // carries its id. For example, a previous medicine with templateId 7
                        // selects template 7. Templates with no match keep their current selected
                        // value.
                        if (prevSelected.isNotEmpty()) {
                            prevSelected.forEach { prevRecord ->
                                if (template.id == prevRecord.templateId) {
                                    template.selected = true
                                }
                            }
                        }
                    }

                    // A new layout manager and a new adapter are made for every non-empty list.
                    // The adapter is stored on the fragment so that the other kinds can refresh
                    // it.
                    fragment.binding.recyclerView.layoutManager =
                        LinearLayoutManager(fragment.requireContext (), RecyclerView.VERTICAL, false)
                    MedicinesTemplateAdapter(
                        fragment.templates,
                        fragment.selectedLangCode,
                        fragment,
                        fragment.selectedMedicines,
                        fragment.pendingMedicines,
                        fragment.prescriptionObservable.value
                    ).also {
                        fragment.adapter = it
                        fragment.binding.recyclerView.adapter = it
                    }
                } else {
                    fragment.binding.recyclerView.visibility =
                        View.GONE
                    fragment.binding.tvNodata.visibility =
                        View.VISIBLE
                }
            }

            1 -> {
                val tempId = it as String
                // Nothing happens before the spinner adapter exists, or when the id contains
                // non-digit characters.
                if (fragment.langSpinnerAdapter == null || TextUtils.isDigitsOnly(
                        tempId
                    ) == false
                )
                    return

                fragment.apply {
                    // Ids count from 1 and spinner positions count from 0, so the id "2" selects
                    // position 1.
                    selectedLangIndex = tempId.toInt().minus(1)
                    (binding as FragmentMedicinesTemplateBinding).spnLang.setSelection(
                        selectedLangIndex
                    )
                }
            }

            2 -> {
                (it as ArrayList<Medicine>?).let {
                    fragment.selectedMedicines.run {
                        clear()
                        // A null list leaves the selection empty.
                        it?.let { addAll(it) }
                    }
                    fragment.adapter?.notifyDataSetChanged()
                }
            }

            3 -> {
                (it as ArrayList<Medicine>?).let {
                    fragment.pendingMedicines.run {
                        clear()
                        // A null list leaves the pending list empty.
                        it?.let { addAll(it) }
                    }
                    fragment.adapter?.notifyDataSetChanged()
                }
            }

            4 -> {
                val reset = it as Boolean
                // A false value is ignored, and only true clears the selections.
                if (!reset) return

                fragment.templates.forEach {
                    it.selected = false
                }
                fragment.adapter?.notifyDataSetChanged()
            }

            else -> {
                // A null list is sent as an empty one. Nothing is sent when there is no adapter or
                // no last holder.
                val medicinesOutNote = it as ArrayList<String>?
                fragment.adapter?.lastMedicineHolder?.let { holder ->
                    holder.observable.setSelectedMedicines(medicinesOutNote ?: arrayListOf())
                }
            }
        }
    }
}
