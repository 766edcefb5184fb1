/*
 * Runs the advices tab. It lists advice templates from the shared view model's prescription
 * templates, keeping only those with a description. A tap toggles isSelected on the template,
 * rebinds that row and hands the description and new state to AdvicesFragmentCallback. The search
 * box filters the adapter's list by description, the template-name box is copied into the view
 * model on each change, and voice search is attached to the search box.
 */
package com.talrilor.kivihealth.ui.ehr.pad.advices

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentAdvicesBinding
import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility
import com.talrilor.kivihealth.model.response.AdvicesTemplate
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.model.AddRemoveTextData
import unnamed.AdvicesFragmentCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
@SuppressLint("NotifyDataSetChanged")
class AdvicesFragment :
    Hilt_AdvicesFragment<FragmentAdvicesBinding, AddEhrSharedViewModel>() {

    var adapter: AdvicesAdapter? = null
    /**
     * The full filtered template list. The adapter may show a subset of it, but both lists share
     * the same template objects, so toggling a row while searching also updates the full list.
     */
    val allAdvices = ArrayList<AdvicesTemplate>()

    override fun getLayoutId(): Int = R.layout.fragment_advices

    override fun getViewModelClass(): Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java

    override fun onDestroy() {
        super.onDestroy()
        allAdvices.clear()
        adapter = null
    }

    override fun onDestroyView() {
        binding.prescriptionLayout.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = requireActivity().run {
            ViewModelProvider(this).get(getViewModelClass())
        }
        super.onViewCreated(view, savedInstanceState)
        // When there are no prescription templates or no advice list, no adapter is created, and
        // the search watcher below has nothing to update.
        viewModel.prescriptionTemplates?.adviceList?.let { medicines ->
            binding.setVisibility(CheckRecyclerviewVisibility(
                medicines.size,
                getString(R.string.hint_write_advice)
            ))
            allAdvices.clear()
            allAdvices.addAll(medicines.filter { it.description != "" && it.description.length > 0 })
            adapter = AdvicesAdapter(allAdvices)
            binding.prescriptionLayout.recyclerView.adapter = adapter
           adapter?.selection?.observe(viewLifecycleOwner) {
                // it.first is the position in the adapter's current list, possibly a search
                // result, so notifyItemChanged refreshes the row that was actually tapped.
                it.second.isSelected = !it.second.isSelected
                adapter?.notifyItemChanged(it.first)
                AdvicesFragmentCallback(this, 1)(AddRemoveTextData(it.second.description, it.second.isSelected))
            }
        }
        // The loading flag is copied to the activity flag and also passed to
        // AdvicesFragmentCallback.
        viewModel.isMedicinesLoading.observe(viewLifecycleOwner) {
            setActivityFlagValue(it)
            AdvicesFragmentCallback(this, 0).invoke(it)
        }

        binding.prescriptionLayout.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val adapter = adapter
                adapter?.apply {
                    val searchText = s.toString()
                    // Matching ignores case, so "diet" matches "Low DIET". Empty text restores
                    // allAdvices itself rather than a copy.
                    advices = if (searchText.isNotEmpty()) {
                        val filterList = allAdvices.filter {
                            it.description.contains(
                                searchText,
                                true
                            )
                        }
                        filterList as ArrayList<AdvicesTemplate>
                    } else {
                        allAdvices
                    }
                    // The whole list is rebound because the filtered result can differ in both
                    // length and order of items.
                    notifyDataSetChanged()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Keep the typed template name in the shared view model
        binding.prescriptionLayout.editTemplateName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The field's current text is copied on every keystroke, so templateName always
                // matches what is typed.
                viewModel.templateName = binding.prescriptionLayout.editTemplateName.text.toString()
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // Connects the voice toggle so speech input can fill the search box, which then filters
        // through the watcher above.
        KiviUtils.setupSearchWithVoice(requireActivity(), binding.prescriptionLayout.editSearch,  binding.prescriptionLayout.toggleAudioRecord)
    }
}
