/*
 * Hosts the anterior segment screen, with a left and a right recycler view. It shares one
 * AddEhrSharedViewModel with the activity, so its state is seen by the other EHR pad fragments.
 * onViewCreated swaps in the activity-scoped view model, then binds a per-fragment observer, then
 * wires the loading state and the two arrow buttons. onDestroyView detaches both adapters before
 * the base teardown.
 */
package com.talrilor.kivihealth.ui.ehr.pad.anterior

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentAnteriorBinding
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.SegmentBaseObserver
import unnamed.AnteriorVisibilityClickListener
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ObserverLambda

@AndroidEntryPoint(BaseFragment::class)
class AnteriorFragment : Hilt_AnteriorFragment<FragmentAnteriorBinding, AddEhrSharedViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_anterior
    }

    override fun getViewModelClass(): Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java

    /**
     * The lazy gives one SegmentBaseObserver per fragment instance. It is created on first use and
     * kept across view recreation.
     */
    val segmentObserverLazy = lazy { SegmentBaseObserver() }

    override fun onDestroyView() {
        // This runs before super.onDestroyView, while the binding is still reachable.
        binding.leftRecyclerView.adapter = null
        binding.rightRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned before super.onViewCreated runs, so it is already the
        // activity-scoped instance then.
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)
        binding.setObserver(segmentObserverLazy.value)
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed. A
        // recreated view registers a fresh one instead of stacking duplicates.
        viewModel.isMedicinesLoading.observe(viewLifecycleOwner) { ObserverLambda(this, 3).invoke(it) }
        // Both arrows use the same listener type; only the int argument differs: 0 for left, 1 for
        // right.
        binding.leftArrow.setOnClickListener(AnteriorVisibilityClickListener(this, 0))
        binding.rightArrow.setOnClickListener(AnteriorVisibilityClickListener(this, 1))
    }
}
