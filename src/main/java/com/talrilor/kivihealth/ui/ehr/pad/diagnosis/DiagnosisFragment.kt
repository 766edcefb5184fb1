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

import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint(BaseFragment::class)
class DiagnosisFragment : Hilt_DiagnosisFragment<FragmentDiagnosisBinding, AddEhrSharedViewModel>() {

    var adapter: DiagnosisAdapter? = null

    /**
     * Holds the non-empty diagnoses, and the search filters from this list. While the query is
     * empty it is the same instance as adapter.items, so clicks that add or remove rows change it
     * too.
     */
    var filteredItems = arrayListOf<DiagnosisTemplate>()

    override fun getViewModelClass(): Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_diagnosis

    override fun onDestroy() {
        super.onDestroy()
        filteredItems.clear()
        adapter = null
    }

    /**
     * Detached here because the adapter field lives until onDestroy, longer than the view.
     */
    override fun onDestroyView() {
        binding.prescriptionLayout.recyclerView.adapter = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Activity-scoped, so every fragment of the activity shares one AddEhrSharedViewModel.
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
                    adapter.items = if (inputText.isNotEmpty()) {
                        // Matches substrings, ignoring case. filter builds a new ArrayList, so
                        // edits made while searching stay out of filteredItems. An empty query
                        // puts filteredItems itself back.
                        itemList.filter { it.diagnosis.contains(inputText, ignoreCase = true) } as ArrayList<DiagnosisTemplate>
                    } else {
                        itemList
                    }
                    adapter.notifyDataSetChanged()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.prescriptionLayout.advice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.advice = binding.prescriptionLayout.advice.text.toString()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })


        // If the templates or their diagnosis list are null, no adapter is created, and search and
        // clicks do nothing.
        viewModel.prescriptionTemplates?.diagnosis?.let { diagnosis ->
            val itemList = ArrayList<DiagnosisTemplate>()
            // Counts all templates, including the empty ones dropped below.
            binding.setVisibility(CheckRecyclerviewVisibility(
                filteredcheckList = diagnosis.size,
                hintString = getString(R.string.hint_write_diagnosis)

            ))

            diagnosis.forEach {
                if (it.diagnosis != ""){
                    itemList.add(it)
                }
            }
            filteredItems = itemList
            adapter = DiagnosisAdapter(items = itemList)

            binding.prescriptionLayout.recyclerView.adapter = adapter
            adapter?.liveData?.value?.observe(viewLifecycleOwner) { position ->
                handleItemClick(position)
            }

        }

        viewModel.isMedicinesLoading.observe(viewLifecycleOwner) {
        }

        KiviUtils.setupVoiceInput(
            requireActivity(),
            binding.prescriptionLayout.editSearch,
            binding.prescriptionLayout.toggleAudioRecord
        )
    }

    /**
     * position indexes adapter.items, which may be the filtered list. Selecting appends a selected
     * copy with empty uuid and fa codes. Deselecting removes every row with the same diagnosis
     * text, the clicked one included. For example, clicking A in [A, B] gives [A(selected), B,
     * A-copy(selected)], and clicking A again gives [B].
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleItemClick(position: Int) {
        adapter?.items?.apply {
            this[position].let { item ->
                if(!item.isSelected)
                add(
                    DiagnosisTemplate(
                        uuid = "",
                        faTypeCode = "",
                        faCode = "",
                        isSelected = true,
                        diagnosis = item.diagnosis,
                        reason = item.reason,
                        code = item.code,
                        codeType = item.codeType,
                    )
                )
                else
                  removeIf {
                      it.diagnosis == item.diagnosis
                  }

               item.isSelected = !item.isSelected
                binding.setVisibility(CheckRecyclerviewVisibility(
                    filteredcheckList = this.filter { it.isSelected }.size,
                    hintString = getString(R.string.hint_write_diagnosis)

                ))

                (adapter?.items?.indexOf(item)
                    ?: -1).apply {
                    // Gives -1 after a deselect, since the clicked row was removed.
                    if (this != -1) adapter?.notifyItemChanged(this)
                }

            }
        }
    }

}
