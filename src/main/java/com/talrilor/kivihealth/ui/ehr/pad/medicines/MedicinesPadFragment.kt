/*
 * Runs a medicine search pad with a language spinner, a search field and a result list, using an
 * AddEhrSharedViewModel scoped to the host activity so selected medicines outlive this fragment.
 * Typing either reloads local medicines or starts a remote search, and results come back through
 * LiveData observers wrapped in MedicinesPadCallback. The list adapter reports taps through the
 * MedicinesNavigator methods below, which edit selectedMedicines in place and republish it. The
 * spinner position becomes a language code that is pushed to selectedTab and to the adapter's
 * searchKey.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.databinding.FragmentMedicinesBinding
import com.talrilor.kivihealth.model.response.MedicinesTemplate
import com.talrilor.kivihealth.ui.ehr.NavDelegate
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import androidx.lifecycle.Observer
import com.talrilor.kivihealth.model.response.DosageListItem
import com.talrilor.kivihealth.model.response.InstructionItems
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable
import unnamed.MedicinesPadCallback
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("NotifyDataSetChanged")

@AndroidEntryPoint(BaseFragment::class)
class MedicinesPadFragment() : Hilt_MedicinesPadFragment<FragmentMedicinesBinding, AddEhrSharedViewModel>(),
    MedicinesNavigator {
    var langSpinnerAdapter: LangSpinnerAdapter? = null
    /**
     * Spinner position of the chosen language; passed to LangSpinnerAdapter so the spinner opens
     * with that entry highlighted.
     */
    var selectedLangIndex = 0
    /**
     * Together with extraItems, set as instructiondata and dosagedata on every medicine picked in
     * onMedicineSelected.
     */
    val addedItems = ArrayList<InstructionItems>()
    val extraItems = ArrayList<DosageListItem>()
    val cachedItems = ArrayList<Medicine>()
    val lazyInit = lazy { NewWritePrescriptionObservable() }
    /**
     * Language code is the spinner position plus one as a string, so "1" matches the first entry.
     */
    var langCode = "1"
    var navDelegate: NavDelegate? = null
    var adapter: MedicinesAdapter? = null

    override fun getLayoutId(): Int = Unit.let { R.layout.fragment_medicines }
    override fun getViewModelClass(): Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Asking the activity's provider returns the instance the host and sibling fragments
        // share, which holds the selected medicines and tab.
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)
        val langs = resources.getStringArray(R.array.arr_medicine_instruction_lang).toList()
        langSpinnerAdapter =
            LangSpinnerAdapter(
                requireActivity(),
                langs,
                selectedLangIndex
            )
        binding.spnLang.adapter = langSpinnerAdapter
        binding.spnLang.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedLangIndex = position
                langSpinnerAdapter?.selectedIndex = position
                // Example: position 2 gives code "3". Setting selectedTab below also fires the
                // observer that assigns the same code back to langCode.
                langCode = (position + 1).toString()
                viewModel.selectedTab.value = langCode
                adapter?.searchKey = langCode
                // A full rebind is used because searchKey can change what every visible row shows.
                adapter?.notifyDataSetChanged()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        KiviUtils.setupSearchInput(requireActivity(), binding.searchedt, binding.audioRecord)
        with(viewModel) {
            isMedicinesLoading.observe(viewLifecycleOwner) { isLoading ->
                binding.pBarSearch.visibility = if (isLoading == true) View.VISIBLE else View.GONE
            }
            // Each result builds a new adapter (selected medicines first) with the language code
            // current at that moment.
            searchedMedicines.observe(viewLifecycleOwner, Observer(MedicinesPadCallback(this@MedicinesPadFragment, 1)))
            selectedTab.observe(viewLifecycleOwner) { code ->
                langCode = code ?: "1"
            }
            instructionsLiveData.observe(viewLifecycleOwner, Observer(MedicinesPadCallback(this@MedicinesPadFragment, 3)))
            dosagesLiveData.observe(viewLifecycleOwner, Observer(MedicinesPadCallback(this@MedicinesPadFragment, 4)))
            medSaltSearch.observe(viewLifecycleOwner, Observer(MedicinesPadCallback(this@MedicinesPadFragment, 6)))
        }

        binding.btAddMedicine.setOnClickListener {
            navDelegate?.navigateToFragment()
        }
        with(binding.searchedt) {
            addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // No operation needed here
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Empty text, including the clear done after a selection, reloads the local
                    // list with no progress bar.
                    if (binding.searchedt.text.isNullOrEmpty()) {
                        viewModel.fetchMedicinesFromLocal()
                    } else {
                        // Typed text starts a remote search only when shouldRefreshMedicines
                        // allows it; otherwise the keystroke changes nothing.
                        if (KiviUtils.shouldRefreshMedicines(viewModel.appDataManager)) {
                            // Shown right away; the isMedicinesLoading observer hides it once the
                            // view model reports false.
                            binding.pBarSearch.visibility = View.VISIBLE
                            viewModel.searchMedicines(
                                binding.searchedt.text.toString()
                            )
                        }
                    }
                }

                override fun afterTextChanged(s: android.text.Editable?) {
                    // No operation needed here
                }
            })
        }
    }

    override fun onAttach(
        context: Context
    ) {
        super.onAttach(context)
        // navDelegate is only set when the host implements NavDelegate. Without it the add-medicine
        // button does nothing.
        if (context is NavDelegate) navDelegate = context
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter and host references and empties the shared lists when the fragment
        // itself is destroyed, not just its view.
        adapter = null
        addedItems.clear()
        extraItems.clear()
        cachedItems.clear()
        navDelegate = null
    }

    override fun onDestroyView() {
        // Detaching adapters before super releases the views' hold on them while the fragment may
        // live on.
        binding.spnLang.adapter = null
        binding.recyclerViewMedicines.adapter = null
        super.onDestroyView()
    }

    override fun onMedicineDeselected(
        item: Medicine?,
        index: Int
    ) {
        val list =
            viewModel
                .selectedMedicines.value as ArrayList<Medicine>?

        if (item != null && list != null) {

            // Removes every entry with the same effective id; i-- undoes the shift from removeAt.
            // Example with ids [A, A, B] removing A: i=0 removes, stays at 0, removes again, then
            // B is kept.
            var i = 0
            while (i < list.size) {
                if (list[i].getEffectiveId() == item.getEffectiveId()) {
                    list.removeAt(i)
                    i--
                }
                i++
            }
            // The row at index stays in view after the list changes.
            binding.recyclerViewMedicines.scrollToPosition(index)
            // The list was changed in place, so assigning it again is what notifies observers.
            viewModel
                .selectedMedicines.value = list
            setActivitySubtitle(getString(R.string.remove_successfully))
            // Only the tapped row is redrawn to show its new state.
            adapter?.notifyItemChanged(index)
        }
    }

    override fun onMedicineSelected(item: Medicine?, index: Int) {
        // A missing list starts empty, so the first selection creates it.
        val list =
            viewModel
                .selectedMedicines.value as ArrayList<Medicine>?
                ?: arrayListOf()
        item?.let {
            // Old copies with the same effective id are removed first, so picking a medicine again
            // replaces it and moves it to the end.
            var i = 0
            while (i < list.size) {
                if (list[i].getEffectiveId() == item.getEffectiveId()) {
                    list.removeAt(i)
                    i--
                }
                i++
            }
            it.instructiondata = addedItems
            it.dosagedata = extraItems
            list.add(it)
            viewModel
                .selectedMedicines.value = list
            setActivitySubtitle(getString(R.string.add_successfully))
            adapter?.notifyItemChanged(index)
            // Clearing the field fires onTextChanged with empty text, which reloads the local
            // medicine list.
            binding.searchedt.text.clear()
        }
    }

    override fun onTemplateDeselected(item: MedicinesTemplate, index: Int) {
        // No operation needed here
    }

    override fun onExpandedChanged(isExpanded: Boolean) {
        // Only expanding hides the keyboard; collapsing leaves it as it is.
        if (isExpanded) KiviUtils.hideKeyboard(requireActivity())
    }

    override fun onSearchChanged(keyword: String) {
        // Results arrive through the medSaltSearch observer registered in onViewCreated.
        viewModel.searchMedSalt(keyword)
    }

    override fun onTemplateSelected(item: MedicinesTemplate, index: Int) {
        // No operation needed here
    }
}
