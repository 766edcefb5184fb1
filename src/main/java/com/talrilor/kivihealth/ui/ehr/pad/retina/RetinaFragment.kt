/*
 * Hosts the retina segment screen: it binds a SegmentBaseObserver to the layout, forwards the
 * shared loading flag to a callback and attaches handlers to the two arrow buttons. The view model
 * comes from the activity, so this screen shares state with the other fragments of that activity.
 */
package com.talrilor.kivihealth.ui.ehr.pad.retina

import com.talrilor.kivihealth.base.BaseFragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentRetinaBinding
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.SegmentBaseObserver
import unnamed.ClickHandler
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher

@AndroidEntryPoint(BaseFragment::class)
class RetinaFragment : Hilt_RetinaFragment<FragmentRetinaBinding, AddEhrSharedViewModel>(){
    override fun getLayoutId(): Int = R.layout.fragment_retina
    override fun getViewModelClass(): Class<AddEhrSharedViewModel> =
        AddEhrSharedViewModel::class.java


    /**
     * Being lazy on the fragment, the same observer instance is reused if the view is recreated.
     */
    val observer by lazy { SegmentBaseObserver() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Activity scope gives every fragment of this activity one shared instance. It is assigned
        // before the super call runs.
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)
        binding!!.setObserver(observer)
        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed, even if the
        // fragment lives on.
        viewModel.isMedicinesLoading.observe(viewLifecycleOwner) { CallbackDispatcher(this, 1).invoke(it) }

        binding!!.rightArrow.setOnClickListener(ClickHandler(this, 0))
        binding!!.leftArrow.setOnClickListener(ClickHandler(this, 1))
    }

    /**
     * Detaching both adapters before the view is torn down keeps the adapters from holding
     * references to destroyed views.
     */
    override fun onDestroyView() {
        binding!!.rightRecyclerView.adapter=null
        binding!!.leftRecyclerView.adapter=null
        super.onDestroyView()
    }
}
