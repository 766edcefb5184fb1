/*
 * Lists the diagnosis templates from the activity-scoped AddEhrSharedViewModel, filters them by a
 * search box and toggles them on tap. onViewCreated binds the shared view model before super,
 * builds the list, routes the adapter's click LiveData to handleItemClick and copies the write box
 * text into viewModel.advice on each edit. filteredItems keeps the full list while adapter.items
 * holds what the search shows; both hold the same DiagnosisTemplate objects, so a selection made
 * while filtered stays when the filter is cleared.
 */
package com.talrilor.kivihealth.ui.ehr.pad.diagnosis

import com.talrilor.kivihealth.base.BaseFragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentDiagnosisBinding
import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility
import com.talrilor.kivihealth.model.response.DiagnosisTemplate
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.utils.KiviUtils

import com.talrilor.kivihealth.model.AddRemoveTextData
import unnamed.DiagnosisTextHandler
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint(BaseFragment::class)
class DiagnosisFragment : Hilt_DiagnosisFragment<FragmentDiagnosisBinding, AddEhrSharedViewModel>() {

    /**
     * Created only when the view model has a diagnosis list; while null, the search watcher and
     * click handler do nothing.
     */
    var adapter: DiagnosisAdapter? = null

    /**
     * Holds the full list of non-empty diagnoses; each search filters from it, never from the
     * current adapter.items.
     */
    var filteredItems = arrayListOf<DiagnosisTemplate>()

    override fun getViewModelClass(): Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_diagnosis

    override fun onDestroy() {
        super.onDestroy()
        filteredItems.clear()
        adapter = null
    }

    override fun onDestroyView() {
        // Only the RecyclerView's link is dropped here; the fragment's own adapter reference stays
        // until onDestroy.
        binding.prescriptionLayout.recyclerView.adapter = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The activity is the owner, so the templates and advice are shared with other fragments
        // of the same activity.
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)

        binding.prescriptionLayout.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                adapter?.let { adapter ->
                    val inputText = s.toString()
                    val itemList = filteredItems
                    // With the full list [Fever, Cough] and input "fe", the adapter shows [Fever];
                    // an empty box puts the full list instance back.
                    adapter.items = if (inputText.isNotEmpty()) {
                        itemList.filter { it.getDiagnosis().contains(inputText, ignoreCase = true) } as ArrayList<DiagnosisTemplate>
                    } else {
                        itemList
                    }
                    adapter.notifyDataSetChanged()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.prescriptionLayout.editTemplateName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.advice = binding.prescriptionLayout.editTemplateName.text.toString()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })


        viewModel.prescriptionTemplates?.diagnosisList?.let { diagnosis ->
            val itemList = ArrayList<DiagnosisTemplate>()
            // count is the raw list size, including entries with an empty diagnosis that the loop
            // below drops.
            binding.setVisibility(CheckRecyclerviewVisibility(
                count = diagnosis.size,
                message = getString(R.string.hint_write_diagnosis)

            ))

            diagnosis.forEach {
                if (it.getDiagnosis() != ""){
                    itemList.add(it)
                }
            }
            // filteredItems and the adapter start out sharing this one list instance.
            filteredItems = itemList
            adapter = DiagnosisAdapter(items = itemList)

            binding.prescriptionLayout.recyclerView.adapter = adapter
            // Tied to the view lifecycle, so clicks stop being handled after onDestroyView;
            // LiveData dispatches even when the same position is set twice, so repeated taps on
            // one row keep toggling it.
            adapter?.liveData?.value?.observe(viewLifecycleOwner) { position ->
                handleItemClick(position)
            }

        }

        viewModel.isMedicinesLoading.observe(viewLifecycleOwner) { DiagnosisTextHandler(this, 0).invoke(it) }

        KiviUtils.setupVoiceInput(
            requireActivity(),
            binding.prescriptionLayout.editSearch,
            binding.prescriptionLayout.toggleAudioRecord
        )
    }

    /**
     * position indexes adapter.items, which may be the filtered list. The click flips the row's
     * selection, adds or removes its line in the write box and recounts the shown rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleItemClick(position: Int) {
        adapter?.items?.apply {
            this[position].let { item ->
                item.isSelected = !item.isSelected
                DiagnosisTextHandler(this@DiagnosisFragment, 1)(AddRemoveTextData(item.getDiagnosis(), item.isSelected))
                // count is the size of the shown list, so after a search that matched nothing it
                // is zero.
                binding.setVisibility(CheckRecyclerviewVisibility(
                    count = this.size,
                    message = getString(R.string.hint_write_diagnosis)
                ))
                // Rebinds only this row, refreshing its checkbox icon and text color from the new
                // isSelected.
                adapter?.notifyItemChanged(position)
            }
        }
    }

    /** Puts the caret at the end of the write box. */
    fun moveToNextVisibleRow() {
        // An empty box has length 0, so the caret goes to the start.
        binding.prescriptionLayout.editTemplateName.setSelection(binding.prescriptionLayout.editTemplateName.text.length)
    }
}
