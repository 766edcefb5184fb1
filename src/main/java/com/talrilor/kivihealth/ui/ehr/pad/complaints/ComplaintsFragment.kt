/*
 * Complaint-entry screen. It lists complaint templates from the activity-shared view model,
 * filters them as the user types in the search box, and copies the template-name field into
 * viewModel.ehrId. A tap flows from the adapter's selectionLiveData to this fragment. The fragment
 * sets the template's selected flag, redraws that row, and passes the template's text and new
 * state to ComplaintsTextHandler. templateList keeps the unfiltered list. The adapter may show a
 * filtered list holding the same objects, so a selection made while filtering is still there after
 * the query is cleared.
 */
package com.talrilor.kivihealth.ui.ehr.pad.complaints

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentComplaintsBinding
import com.talrilor.kivihealth.model.AddRemoveTextData
import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility
import com.talrilor.kivihealth.model.response.ComplaintsTemplate
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import unnamed.ComplaintsTextHandler
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint(BaseFragment::class)
class ComplaintsFragment : Hilt_ComplaintsFragment<FragmentComplaintsBinding, AddEhrSharedViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_complaints
    }
    override fun getViewModelClass(): Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java

    /**
     * After setup this is the view model's own complainList instance, not a copy.
     */
    var templateList: ArrayList<ComplaintsTemplate> = arrayListOf()

    var adapter: ComplaintsAdapter? = null

    /**
     * Dropping these references on destroy releases the view model's list and the adapter.
     * onDestroyView only detaches the adapter from the RecyclerView.
     */
    override fun onDestroy() {
        super.onDestroy()
        templateList = arrayListOf()
        adapter = null
    }

    override fun onDestroyView() {
        binding.writePrescriptionBinding.recyclerView.adapter = null
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)

        binding.writePrescriptionBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Example: with titles "Headache" and "Fever", the query "fe" keeps only "Fever"
                // (case is ignored). Clearing the query restores both.
                val defaultTemplates = templateList
                adapter?.apply {
                    // Filter from the full list; an empty query restores it
                    templates = if (s.isNotEmpty()) defaultTemplates.filterTo(ArrayList()) { it.title.contains(s, ignoreCase = true) }
                    else defaultTemplates
                    // The whole backing list may change, which is why the class suppresses the
                    // NotifyDataSetChanged lint.
                    notifyDataSetChanged()
                }
            }
        })

        binding.writePrescriptionBinding.editTemplateName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // On each keystroke the full field text, read from the EditText, replaces ehrId.
                viewModel.ehrId = binding.writePrescriptionBinding.editTemplateName.text.toString()
            }
        })

        // If prescriptionTemplates or complainList is null, no list, adapter or selection observer
        // is set up. On a first view, the search watcher then does nothing.
        viewModel.prescriptionTemplates?.complainList?.apply {
            with(binding) {
                setRecyclerviewVisibility(CheckRecyclerviewVisibility(size, getString(R.string.hint_write_complaint)))
                templateList = this@apply
                adapter = ComplaintsAdapter(this@apply)
                writePrescriptionBinding.recyclerView.adapter = adapter
            }
            // The adapter sets the value with setValue on the main thread, so this observer runs
            // before the search can swap the list.
            adapter?.selectionLiveData?.observe(viewLifecycleOwner) {
                // it.first is used as an index into the list the adapter shows, which may be the
                // filtered one. The item's selection is set, its
                // row is redrawn, and then the view model is told.
                with((adapter ?: return@observe).templates[it.first]) {
                    selected = it.second
                    adapter?.notifyItemChanged(it.first)
                    // A new handler is built per tap. An empty description falls back to the
                    // title. For example, description "" with title "Fever" selected sends
                    // ("Fever", true).
                    ComplaintsTextHandler(1, this@ComplaintsFragment)(AddRemoveTextData(description.ifEmpty { title }, selected))
                }
            }
        }
        // The same handler class with argument 0 receives the loading state, only while the view
        // exists.
        viewModel.isMedicinesLoading.observe(viewLifecycleOwner) { ComplaintsTextHandler(0, this).invoke(it) }
        KiviUtils.setKeyboardVisibilityListener(requireActivity(), binding.writePrescriptionBinding.editSearch, binding.writePrescriptionBinding.toggleAudioRecord)
    }
}
