/*
 * Shows the shared view model's HNE templates in a searchable list and copies a text field's
 * content into the view model. The view model is taken from the activity, so it is shared with
 * sibling fragments. The list, an empty-state visibility model and an HneAdapter are then built
 * from hneList. Typing in the search box filters the full list held in items and hands the result
 * to the adapter, while items itself is never narrowed.
 */
package com.talrilor.kivihealth.ui.ehr.pad.hne

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentHeBinding
import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility
import com.talrilor.kivihealth.model.response.HneTemplate
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
@SuppressLint("NotifyDataSetChanged")
class HneFragment : Hilt_HneFragment<FragmentHeBinding, AddEhrSharedViewModel>() {
    var items: ArrayList<HneTemplate> = ArrayList()
    var adapter: HneAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_he

    override fun getViewModelClass(): Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java

    /**
     * Runs when the fragment itself is destroyed, which can be later than its view. A recreated
     * view rebuilds the list and adapter in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        items = ArrayList()
        adapter = null
    }

    /**
     * Detaches the adapter so the RecyclerView stops referencing it when the view goes away, even
     * though the fragment's adapter field may live on.
     */
    override fun onDestroyView() {
        binding!!.writePrescriptionBinding.recyclerView.setAdapter(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so viewModel already holds the activity-scoped
        // instance when the base class runs.
        viewModel = ViewModelProvider(requireActivity()).get(
            getViewModelClass()
        )
        super.onViewCreated(view, savedInstanceState)
        //write prescription
        val hneTemplates = viewModel!!.prescriptionTemplates?.hneList
        // If hneList is null, nothing is shown and adapter stays null, which turns the search
        // watcher below into a no-op.
        if (hneTemplates != null) {
            // Built from the item count and a hint string, for example 0 templates with the
            // write-HNE hint.
            binding!!.setVisibility(CheckRecyclerviewVisibility(
                hneTemplates.size, getString(
                    R.string.hint_write_hne
                )
            ))
            // items and the adapter start out holding the same list object, so flag changes made
            // through either one are seen by both.
            items = hneTemplates
            adapter = HneAdapter(hneTemplates)
            binding!!.writePrescriptionBinding.recyclerView.setAdapter(adapter)
            // Reading value here creates the lazy LiveData and ties this observer to the view
            // lifecycle.
            adapter?.selectionLiveData?.value
                ?.observe(getViewLifecycleOwner(), Observer { position: Int? -> })
        }
        viewModel!!.isMedicinesLoading
            .observe(viewLifecycleOwner, Observer { isLoading: Boolean ->
            })

        KiviUtils.setupSpeechRecognition(
            requireActivity(),
            binding!!.writePrescriptionBinding.editSearch,
            binding!!.writePrescriptionBinding.toggleAudioRecord
        )

        binding!!.writePrescriptionBinding.editSearch.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (adapter != null) {
                    val data = items
                    val searchText = s.toString()
                    // Each keystroke filters the full list in items. Only an empty query
                    // restores the full list.
                    if (searchText.length > 0) {
                        val filteredData: java.util.ArrayList<HneTemplate> =
                            java.util.ArrayList<HneTemplate>()
                        for (template in data) {
                            // Case-insensitive substring match, so the query "ear" keeps both "Ear
                            // pain" and "Clear throat".
                            if (template.title.contains(searchText, true)) {
                                filteredData.add(template)
                            }
                        }
                        adapter!!.upDateItems(filteredData)
                    } else {
                        // Passes the full list object back to the adapter, not a copy.
                        adapter!!.upDateItems(items)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding!!.writePrescriptionBinding.editTemplateName.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                (viewModel as AddEhrSharedViewModel?)!!.followUpDate =
                    binding!!.writePrescriptionBinding.editTemplateName.getText().toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }
}
