/*
 * Lets one callback class serve several observers of the medicines pad fragment. The id is fixed
 * at construction and picks the action, and obj is cast to whatever that action expects. The
 * actions share the fragment's binding, adapter, cachedItems, addedItems and extraItems, and the
 * shared view model's selectedMedicines. id 1 builds a new adapter from these lists after merging
 * a search result with the current selection. Ids 3, 4, 5 and the default act on whichever adapter
 * exists and do nothing to it while there is none.
 */
package unnamed

import android.text.TextUtils

import android.view.View
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.databinding.FragmentMedicinesBinding
import com.talrilor.kivihealth.model.request.AddMedicineRequest
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicinesAdapter
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicinesPadFragment
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable
import com.talrilor.kivihealth.utils.KiviUtils

/**
 * Ids 0, 1 and 2 dereference binding!!, which throws if the fragment's binding is null when the
 * callback fires.
 */
class MedicinesPadCallback(@JvmField val fragment: MedicinesPadFragment, @JvmField val id: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?) {
        val medicinesPadFragment = this.fragment
        when (id) {
            0 -> {
                (medicinesPadFragment.binding!! as FragmentMedicinesBinding).searchedt.setText("")
            }
            1 -> {
                val list = obj as List<Medicine>?
                (medicinesPadFragment.binding!! as FragmentMedicinesBinding).pBarSearch.setVisibility(View.GONE)
                // A null result and an empty result are treated alike: the list is hidden and the
                // no-data text and add-medicine button are shown.
                if (list == null || list.isEmpty()) {
                    (medicinesPadFragment.binding!! as FragmentMedicinesBinding).recyclerViewMedicines.setVisibility(View.GONE)
                    (medicinesPadFragment.binding!! as FragmentMedicinesBinding).tvNodata.setVisibility(View.VISIBLE)
                    (medicinesPadFragment.binding!! as FragmentMedicinesBinding).btAddMedicine.setVisibility(View.VISIBLE)
                } else {
                    (medicinesPadFragment.binding!! as FragmentMedicinesBinding).recyclerViewMedicines.setVisibility(View.VISIBLE)
                    (medicinesPadFragment.binding!! as FragmentMedicinesBinding).tvNodata.setVisibility(View.GONE)
                    (medicinesPadFragment.binding!! as FragmentMedicinesBinding).btAddMedicine.setVisibility(View.GONE)
                    val selected = (medicinesPadFragment.getViewModel() as AddEhrSharedViewModel).selectedMedicines.value as ArrayList<Medicine>?
                    val merged = ArrayList<Medicine>(list)
                    if (selected != null) {
                        // drop fetched entries that are already selected, then put the selected ones first
                        val size = selected.size
                        // Each selected medicine removes at most the first fetched entry with the
                        // same formatted name. The break also keeps j in range after removeAt,
                        // because mergedSize was read before the removal. Example: selected [A]
                        // and fetched [B, A, A] give merged [B, A], then [A, B, A] after the
                        // insert below.
                        for (i in 0 until size) {
                            val mergedSize = merged.size
                            for (j in 0 until mergedSize) {
                                if (KiviUtils.formatMedicineName(selected[i]) == KiviUtils.formatMedicineName(merged[j])) {
                                    merged.removeAt(j)
                                    break
                                }
                            }
                        }
                        merged.addAll(0, selected)
                    }
                    val cachedItems = medicinesPadFragment.cachedItems
                    // cachedItems is cleared and refilled in place, so the fragment keeps the same
                    // list object that is handed to the new adapter.
                    cachedItems.clear()
                    if (!merged.isEmpty()) {
                        cachedItems.addAll(merged)
                    }
                    // A new adapter replaces the previous one each time a non-empty result
                    // arrives, and the other ids then work on this instance.
                    medicinesPadFragment.adapter = MedicinesAdapter(
                        cachedItems, medicinesPadFragment.langCode, medicinesPadFragment,
                        medicinesPadFragment.addedItems, medicinesPadFragment.extraItems,
                        medicinesPadFragment.lazyInit.value as NewWritePrescriptionObservable
                    )
                    (medicinesPadFragment.binding!! as FragmentMedicinesBinding).recyclerViewMedicines.setAdapter(medicinesPadFragment.adapter)
                    (medicinesPadFragment.binding!! as FragmentMedicinesBinding).recyclerViewMedicines.setNestedScrollingEnabled(false)
                }
            }
            2 -> {
                val lang = obj as String
                if (medicinesPadFragment.langSpinnerAdapter != null && TextUtils.isDigitsOnly(lang)) {
                    // The digits are read as a 1-based number and stored 0-based, so "2" selects
                    // spinner position 1. Digits too long for an Int make parseInt throw. Nothing
                    // happens until the spinner adapter exists.
                    medicinesPadFragment.selectedLangIndex = Integer.parseInt(lang) - 1
                    (medicinesPadFragment.binding!! as FragmentMedicinesBinding).spnLang.setSelection(medicinesPadFragment.selectedLangIndex)
                }
            }
            3 -> {
                val items = obj as ArrayList<Nothing>?
                val addedItems = medicinesPadFragment.addedItems
                // The list is cleared first, so a null list empties addedItems. The whole adapter
                // is then refreshed, not a single row.
                addedItems.clear()
                if (items != null) {
                    addedItems.addAll(items)
                }
                val adapter = medicinesPadFragment.adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
            }
            4 -> {
                val items = obj as ArrayList<Nothing>?
                val extraItems = medicinesPadFragment.extraItems
                // Same as id 3, but for extraItems.
                extraItems.clear()
                if (items != null) {
                    extraItems.addAll(items)
                }
                val adapter = medicinesPadFragment.adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
            }
            5 -> {
                val request = obj as AddMedicineRequest
                try {
                    val medicine = Medicine("")
                    medicine.actualId = request.id.toString()
                    medicine.clinic = request.clinicid
                    medicine.actualMedicineName = request.name
                    val beforeFoodText = request.beforefood
                    // beforeFood is parsed only when the text is non-empty and not the literal
                    // "null"; otherwise it is -1. Example: "1" gives 1. Text that is not a number
                    // throws, and the catch below handles it.
                    if (beforeFoodText != null && beforeFoodText.length != 0 && request.beforefood != "null") {
                        val beforeFood = request.beforefood
                        medicine.beforeFood = Integer.parseInt(beforeFood!!)
                    } else {
                        medicine.beforeFood = -1
                    }
                    medicine.duration = request.duration
                    medicine.durationType = request.durationtype
                    medicine.manualTiming = request.manualtiming
                    medicine.companyName = request.companyname
                    medicine.morning = request.durationmorning
                    medicine.noon = request.durationnoon
                    medicine.night = request.durationnight
                    medicine.strength = request.strength
                    medicine.strengthType = request.strengthtype
                    medicine.type = request.type
                    medicine.salt = request.salt
                    medicine.isSelected = true
                    medicine.instructionName = request.medicineInstructions
                    medicine.medInstruction = request.medicineInstructions
                    val addEhrSharedViewModel = medicinesPadFragment.getViewModel() as AddEhrSharedViewModel
                    var selected = addEhrSharedViewModel.selectedMedicines.value as ArrayList<Medicine>?
                    if (selected == null) {
                        selected = ArrayList()
                    }
                    // A fresh list is stored first when none existed. The property is then set
                    // again after the insert, so the stored value holds the new medicine at index
                    // 0.
                    addEhrSharedViewModel.selectedMedicines.value = selected
                    // The medicine gets the fragment's current addedItems and extraItems, the
                    // lists that ids 3 and 4 clear and refill.
                    medicine.instructiondata = medicinesPadFragment.addedItems
                    medicine.dosagedata = medicinesPadFragment.extraItems
                    selected.add(0, medicine)
                    addEhrSharedViewModel.selectedMedicines.value = selected
                    val adapter = medicinesPadFragment.adapter
                    if (adapter != null) {
                        // Skipped while no adapter exists yet; the medicine stays in the selection
                        // regardless. The shown list takes it first too, as id 1 orders it.
                        adapter.medicines.add(0, medicine)
                        adapter.notifyItemInserted(0)
                    }
                } catch (e: Exception) {
                    // Exceptions are printed and swallowed. A failure before selected.add leaves
                    // the selection and the adapter unchanged.
                    e.printStackTrace()
                }
            }
            else -> {
                // A null list is passed on as an empty one. Nothing happens while the adapter or
                // its viewHolder is missing.
                val list = obj as ArrayList<String>?
                val adapter = medicinesPadFragment.adapter
                if (adapter != null) {
                    val viewHolder = adapter.viewHolder
                    if (viewHolder != null) {
                        viewHolder.observable.setSelectedMedicines(list ?: arrayListOf())
                    }
                }
            }
        }
    }
}
