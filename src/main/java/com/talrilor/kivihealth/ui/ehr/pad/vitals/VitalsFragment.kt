/*
 * Hosts the vitals screen on fragment_vitals and ties it to the AddEhrSharedViewModel owned by the
 * activity, so it shares one instance with other fragments of that activity. It forwards every
 * isMedicinesLoading value to a CallbackDispatcher while its view is alive.
 */
package com.talrilor.kivihealth.ui.ehr.pad.vitals

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentVitalsBinding
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher

@AndroidEntryPoint(BaseFragment::class)
class VitalsFragment : Hilt_VitalsFragment<FragmentVitalsBinding, AddEhrSharedViewModel>() {

    override fun getViewModelClass(): Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_vitals
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is set before super.onViewCreated, so any work done there on viewModel already uses
        // the activity-scoped instance.
        viewModel = ViewModelProvider(requireActivity()).get(getViewModelClass())
        super.onViewCreated(view, savedInstanceState)
        viewModel.isMedicinesLoading.observe(viewLifecycleOwner) { CallbackDispatcher(this, 17).invoke(it) }
    }
}
