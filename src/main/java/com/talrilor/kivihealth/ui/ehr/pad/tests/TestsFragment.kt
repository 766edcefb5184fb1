/*
 * Shows the tests from the shared view model's prescription templates as a searchable
 * single-select list, and copies the template-name field into the view model's chiefComplaint. On
 * view creation it drops tests with null or empty names into templates and hands that list to a
 * new TestsAdapter. The search watcher then swaps the adapter's items between templates and a
 * case-insensitive filtered copy. Speech input is attached to the search field. The list is
 * detached in onDestroyView, while adapter and templates are dropped only in onDestroy.
 */
package com.talrilor.kivihealth.ui.ehr.pad.tests

import com.talrilor.kivihealth.base.BaseFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentTestsBinding
import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility
import com.talrilor.kivihealth.model.response.TestsTemplate
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
@SuppressLint("NotifyDataSetChanged")
class TestsFragment : Hilt_TestsFragment<FragmentTestsBinding, AddEhrSharedViewModel>(){
    override fun getLayoutId(): Int = R.layout.fragment_tests
    /**
     * Stays null when the view model has no tests list, in which case the search watcher does
     * nothing.
     */
    var adapter: TestsAdapter?=null
    /**
     * The full, unfiltered list. The adapter starts with this same instance, and filtered lists
     * hold the same template objects, so isSelected flags persist while the filter changes.
     */
    var templates = arrayListOf<TestsTemplate>()

    override fun onDestroy() {
        super.onDestroy()
        templates.clear()
        adapter=null
    }

    override fun getViewModelClass(): Class<AddEhrSharedViewModel> =
        AddEhrSharedViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Activity-scoped, so prescriptionTemplates and chiefComplaint are shared with the other
        // pad fragments.
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)
        binding!!.prescriptionBinding.let { prescriptionBinding->
            prescriptionBinding.editSearch.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int )= Unit

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    adapter?.apply {
                        val keyword = s.toString()
                        val templateData=templates
                        // Kotlin's filter builds an ArrayList, so the cast holds. Example: keyword
                        // "cbc" matches "CBC Panel", and clearing the field restores templates.
                        items=if(keyword.isNotEmpty())templateData.filter { it.testName.contains(keyword, true) } as ArrayList<TestsTemplate>
                        else templateData
                        // The whole list is replaced rather than edited, so a full refresh is
                        // used, hence the lint suppression on the class.
                        notifyDataSetChanged()
                    }
                }

                override fun afterTextChanged(s: Editable) = Unit

            })

            prescriptionBinding.editTemplateName.addTextChangedListener(object:TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int )= Unit

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Runs on every keystroke, so the view model always holds the field's current
                    // text.
                    viewModel.chiefComplaint=binding!!.prescriptionBinding.editTemplateName.text.toString()
                }

                override fun afterTextChanged(s: Editable) = Unit

            })
        }

        viewModel.prescriptionTemplates?.testsList?.let {
            val data = arrayListOf<TestsTemplate>()
            // Receives the raw count before unnamed tests are dropped: with 5 tests, 2 of them
            // unnamed, the model gets 5 while the list shows 3.
            binding!!.setVisibilityModel(CheckRecyclerviewVisibility(it.size,
                getString(R.string.hint_write_test)
            ))
            it.forEach { prescriptionTemplate->
                if(prescriptionTemplate.testName.isNullOrEmpty() || prescriptionTemplate.testName?.isEmpty() ==true){
                    return@forEach
                }
                data.add(prescriptionTemplate)
            }
            // The adapter below shares this list, so the search watcher's reset to templates
            // restores exactly these items.
            templates=data
            adapter = TestsAdapter(templates)
            binding!!.prescriptionBinding.recyclerView.adapter = adapter
            adapter?.selectionLiveData?.observe(viewLifecycleOwner){
            }
        }
        viewModel.isMedicinesLoading.observe(viewLifecycleOwner){
        }

        // Speech input is wired to the search field, so recognised text flows through the same
        // filtering watcher.
        KiviUtils.setupSpeechInput(requireActivity(),binding!!.prescriptionBinding.editSearch,binding!!.prescriptionBinding.toggleAudioRecord)
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view goes away keeps it from referencing destroyed row
        // views, while the adapter object itself survives until onDestroy.
        binding!!.prescriptionBinding.recyclerView.adapter=null
        super.onDestroyView()
    }
}
