/*
 * Runs the keratometry screen on the activity-scoped AddEhrSharedViewModel, so it shares state
 * with the other EHR pad fragments in the same activity. onViewCreated installs the segment
 * observer in the binding, watches the medicines-loading flag, and sets click listeners on the
 * left and right expand images. onDestroyView clears both recycler adapters before the view goes
 * away.
 */
package com.talrilor.kivihealth.ui.ehr.pad.keratometry

import com.talrilor.kivihealth.base.BaseFragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentKeratometryBinding
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.SegmentBaseObserver
import unnamed.SegmentToggleClickListener
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ObserverLambda

@AndroidEntryPoint(BaseFragment::class)
class KeratometryFragment: Hilt_KeratometryFragment<FragmentKeratometryBinding, AddEhrSharedViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_keratometry
    }

    private val vmClass: Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java
    override fun getViewModelClass(): Class<AddEhrSharedViewModel> {
        return vmClass
    }

    val segmentObserver by lazy { SegmentBaseObserver() }

    /**
     * Adapters are cleared while the binding is still available, so neither RecyclerView keeps its
     * adapter after the view is destroyed.
     */
    override fun onDestroyView() {
        binding.leftRecyclerView.adapter = null
        binding.rightRecyclerView.adapter = null
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taking the ViewModel from requireActivity() gives this fragment the same instance its
        // sibling fragments use.
        viewModel = ViewModelProvider(requireActivity())[vmClass]
        /**
         * Important: this line should be written before [super.onViewCreated] is called
         */
        super.onViewCreated(view, savedInstanceState)
        binding.setSegmentObserver(segmentObserver)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so a
        // recreated view never gets duplicate observers.
        viewModel.isMedicinesLoading.observe(viewLifecycleOwner) { ObserverLambda(this, 20).invoke(it) }

        // The second argument tells the shared listener type which side was tapped: 0 for left
        // here, 1 for right below.
        binding.img_expand_left.setOnClickListener(SegmentToggleClickListener(this, 0))
        binding.img_expand_right.setOnClickListener(SegmentToggleClickListener(this, 1))
    }

}
