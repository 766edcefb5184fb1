/*
 * Shows medicine templates and searched medicines for a prescription pad, and keeps the user's
 * picks in selectedPrevMedicines on the activity-scoped AddEhrSharedViewModel. Search text goes to
 * the adapter's filter through SearchTextChangeListener, and onSearchChanged sends a keyword to
 * the view model's salt search. Language changes flow through LangSelectedListener into
 * selectedTab. Each selection callback edits the current list in place, writes it back to the
 * LiveData and refreshes only the touched row.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines.template

import com.talrilor.kivihealth.base.BaseFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.databinding.FragmentMedicinesTemplateBinding
import com.talrilor.kivihealth.model.response.MedicinesTemplate
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.medicines.LangSpinnerAdapter
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicinesNavigator
import com.talrilor.kivihealth.utils.KiviUtils
import androidx.lifecycle.Observer
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable
import unnamed.MedicinesTemplateObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
@SuppressLint("NotifyDataSetChanged")
class MedicinesTemplatesFragment :
    Hilt_MedicinesTemplatesFragment<FragmentMedicinesTemplateBinding, AddEhrSharedViewModel>(),
    MedicinesNavigator {

    /**
     * This is nullable and cleared in onDestroy, so every use goes through ?.; the two listener
     * classes also read and write it directly.
     */
    var adapter: MedicinesTemplateAdapter? = null

    var selectedLangIndex = 0
    var langSpinnerAdapter: LangSpinnerAdapter? = null
    val templates = arrayListOf<MedicinesTemplate>()
    val prescriptionObservable = lazy { NewWritePrescriptionObservable() }
    val selectedMedicines = arrayListOf<Any>()
    private val loadedMedicines = arrayListOf<Any>()
    val pendingMedicines = arrayListOf<Any>()
    /**
     * This one-based code goes with selectedLangIndex 0, and LangSelectedListener rewrites both
     * together.
     */
    var selectedLangCode: String = "1"

    private val medicines by lazy { arrayListOf<Medicine>() }

    override fun onSearchChanged(keyword: String) {
        viewModel.searchMedSalt(keyword)
    }

    override fun onMedicineDeselected(medicine: Medicine?, position: Int) {
        val previousList = viewModel.selectedPrevMedicines.value
        // When there is no medicine or the shared list was never set, nothing is removed and the
        // LiveData is left untouched.
        if (medicine == null || previousList == null) return
        previousList.let {
            var i = 0
            while (i < it.size) {
                try {
                    // A match needs a non-empty templateId plus equal effective id and templateId,
                    // so medicines without a template are never removed here.
                    if (!it[i].templateId.isNullOrEmpty() && it[i].getEffectiveId() == medicine.getEffectiveId() && it[i].templateId == medicine.templateId) {
                        it.removeAt(i)
                        // step back so the item shifted into this index is checked too
                        i--
                    }
                } catch (e: Exception) {
                    // A failing comparison is logged, and the scan moves on to the next index.
                    e.printStackTrace()
                }
                i++
            }
        }
        // Reassigning the same list instance still notifies observers, because LiveData setValue
        // dispatches without comparing values.
        viewModel.selectedPrevMedicines.value = previousList
        adapter?.notifyItemChanged(position)
    }

    override fun onMedicineSelected(
        medicine: Medicine?,
        position: Int
    ) {
        if (medicine == null)
            return
        // A missing list starts empty, so the first selection creates it.
        val previousList = viewModel.selectedPrevMedicines.value ?: arrayListOf()
        previousList.let {
            try {
                var i = 0
                while (i < it.size) {
                    // Earlier copies of the same medicine from the same template are dropped
                    // first. For example, [A(t1)] with A(t1) selected again ends as a single
                    // A(t1), the new object.
                    if (!it[i].templateId.isNullOrEmpty() && it[i].getEffectiveId() == medicine.getEffectiveId() && it[i].templateId == medicine.templateId) {
                        it.removeAt(i)
                        i--
                    }
                    i++
                }
            } catch (e: Exception) {
                // An exception ends the scan early, but the medicine is still appended below.
                e.printStackTrace()
            }
            it.add(medicine)
        }
        viewModel.selectedPrevMedicines.value = previousList
        adapter?.notifyItemChanged(position)
        // Clearing the search box also fires SearchTextChangeListener with empty text.
        binding.searchedt.text.clear()
    }

    override fun onTemplateDeselected(template: MedicinesTemplate, position: Int) {
        // Unlike onTemplateSelected, a missing list means there is nothing to deselect.
        val previousList = viewModel.selectedPrevMedicines.value ?: return
        previousList.let {
            var i = 0
            while (i < it.size) {
                // When template.id is null, every entry with a null templateId matches too.
                if (it[i].templateId == template.id) {
                    it.removeAt(i)
                    i--
                }
                i++
            }
        }
        viewModel.selectedPrevMedicines.value = previousList
        // The refresh is posted to the RecyclerView's queue, so it runs after the current callback
        // finishes instead of inside it.
        binding.recyclerView.post { adapter?.notifyItemChanged(position) }
    }

    override fun onExpandedChanged(isExpanded: Boolean) {
        if (isExpanded)
            // Only expanding hides the keyboard; collapsing leaves it as it is.
            KiviUtils.hideKeyboard(requireActivity())
    }

    override fun onTemplateSelected(
        template: MedicinesTemplate,
        position: Int
    ) {
        val previousList = viewModel.selectedPrevMedicines.value ?: arrayListOf<Medicine>()
        previousList.let {
            var i = 0
            while (i < it.size) {
                // Old entries of this template are cleared first, so selecting template t1 with
                // [A, B] twice gives [A, B], not [A, B, A, B].
                if (it[i].templateId == template.id) {
                    it.removeAt(i)
                    i--
                }
                i++
            }
            // A template with null medicines only removes its old entries. Each added medicine is
            // flagged selected on the template's own object.
            for (medicine in template.medicines ?: arrayListOf()) {
                medicine.isSelected = true
                previousList.add(medicine)
            }
        }
        viewModel.selectedPrevMedicines.value = previousList
        binding.recyclerView.post { adapter?.notifyItemChanged(position) }
    }

    override fun getViewModelClass(): Class<AddEhrSharedViewModel> =
        AddEhrSharedViewModel::class.java


    override fun getLayoutId(): Int = R.layout.fragment_medicines_template

    override fun onDestroy() {
        super.onDestroy()
        // The adapter and lists are released at fragment destruction, while the view's link to the
        // adapter is cut earlier in onDestroyView.
        adapter = null
        loadedMedicines.clear()
        selectedMedicines.clear()
        pendingMedicines.clear()
    }

    override fun onDestroyView() {
        // The RecyclerView drops its adapter before super.onDestroyView runs, so the adapter is
        // not left attached to a destroyed view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taken from the activity, so fragments in the same activity share this view model; it is
        // set before super.onViewCreated runs.
        viewModel = ViewModelProvider(requireActivity()).get(getViewModelClass())
        super.onViewCreated(view, savedInstanceState)
        binding.searchedt.addTextChangedListener(SearchTextChangeListener(this))
        KiviUtils.setupSpeechToText(requireActivity(), binding.searchedt, binding.audioRecord)
        // Spinner positions follow this array's order, and LangSelectedListener turns each
        // position into code position + 1.
        val arrLang = resources.getStringArray(R.array.arr_medicine_instruction_lang).toList()
        langSpinnerAdapter = LangSpinnerAdapter(requireActivity(), arrLang, selectedLangIndex)
        binding.spnLang.adapter = langSpinnerAdapter
        binding.spnLang.onItemSelectedListener = LangSelectedListener(this)
        viewModel.apply {
            // A new adapter is built on every non-empty template list.
            medicineTemplates.observe(viewLifecycleOwner, Observer(MedicinesTemplateObserver(this@MedicinesTemplatesFragment, 0)))
            // Each selectedTab change, including the one LangSelectedListener makes, puts the code
            // on the adapter and redraws every row.
            selectedTab.observe(viewLifecycleOwner) { langCode ->
                adapter?.medicineContextId = langCode
                adapter?.notifyDataSetChanged()
            }
            // Each stream gets its own MedicinesTemplateObserver, told apart only by the integer
            // argument: 0, 2, 3 or 5.
            instructionsLiveData.observe(viewLifecycleOwner, Observer(MedicinesTemplateObserver(this@MedicinesTemplatesFragment, 2)))
            dosagesLiveData.observe(viewLifecycleOwner, Observer(MedicinesTemplateObserver(this@MedicinesTemplatesFragment, 3)))
            // A null loading flag counts as not loading and hides the search progress bar.
            isMedicinesLoading.observe(viewLifecycleOwner) { isLoading ->
                binding.pBarSearch.visibility = if (isLoading == true) View.VISIBLE else View.GONE
            }
            medSaltSearch.observe(viewLifecycleOwner, Observer(MedicinesTemplateObserver(this@MedicinesTemplatesFragment, 5)))
        }
    }
}
