/*
 * Hosts the HNE parameter screen. It binds fragment_he_parameter, takes AddEhrSharedViewModel from
 * the activity so it shares state with sibling fragments, and observes the view model's loading
 * flag while the view exists. The RecyclerView's adapter is cleared when the view is destroyed.
 */
package com.talrilor.kivihealth.ui.ehr.pad.hneparams

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentHeParameterBinding
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ObserverLambda

@AndroidEntryPoint(BaseFragment::class)
class HneParamsFragment :
    Hilt_HneParamsFragment<FragmentHeParameterBinding, AddEhrSharedViewModel>()
{

    override fun getLayoutId(): Int = R.layout.fragment_he_parameter
    override fun getViewModelClass(): Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java

    override fun onDestroyView() {
        binding!!.recyclerView.setAdapter(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so the activity-scoped view model is in place when the
        // base class runs.
        viewModel = ViewModelProvider(requireActivity()).get(
            getViewModelClass()
        )
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed with the view.
        viewModel!!.isMedicinesLoading.observe(viewLifecycleOwner) { ObserverLambda(this, 17).invoke(it) }
    }
}
