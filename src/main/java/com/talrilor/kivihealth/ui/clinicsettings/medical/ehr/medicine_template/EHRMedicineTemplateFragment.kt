/*
 * Lists the medicine templates for the `click_type` passed in the arguments. The view model loads
 * them, `MedicineTemplateObserver` renders the results, and row actions from the adapter go to
 * `TemplateActionObserver`. After a successful delete, the list is fetched again for the same
 * click type. The plus menu item opens medicine selection in "create" mode.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentEHRMedicineTemplateBinding
import com.talrilor.kivihealth.model.response.EHRMedicineTemplate
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MedicineTemplateObserver

@AndroidEntryPoint(BaseFragment::class)
class EHRMedicineTemplateFragment :
    Hilt_EHRMedicineTemplateFragment<FragmentEHRMedicineTemplateBinding, EHRMedicineTemplateViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_e_h_r_medicine_template
    }

    override fun getViewModelClass() = EHRMedicineTemplateViewModel::class.java

    lateinit var menuProvider: MenuProvider


    lateinit var mMedicineTemplateAdapter: MedicineTemplateAdapter

    /**
     * Kept so that the reload after a delete uses the same type as the first load.
     */
    var clickType = ""

    override fun onDestroyView() {
        // Detaches the adapter before the view goes away; a new adapter is created the next time
        // the view is made.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter per view, so its `actionLiveData` observer below is tied to this view's
        // lifecycle.
        mMedicineTemplateAdapter = MedicineTemplateAdapter()
        arguments?.let {
            if (it.containsKey("heading_name")) {

                val headingName = it.getString("heading_name")
                // The title is set only when the fragment is attached and the activity has an
                // action bar.
                if (activity != null) {
                    val activityContext = activity as AppCompatActivity
                    activityContext.supportActionBar?.title = headingName
                }
            }

            if (it.containsKey("click_type")) {
                clickType = it.getString("click_type").toString()

                // The fetch starts before the observers are added below. LiveData keeps its latest
                // value, so the LOADING event is still delivered once the observer registers. The
                // adapter is attached only when `click_type` is present.
                viewModel.getTypeResponse(clickType)
                binding.recyclerView.adapter = mMedicineTemplateAdapter
            }
        }

        viewModel.resourceLiveData.observe(viewLifecycleOwner) { MedicineTemplateObserver(this, 0).invoke(it) }
        viewModel.deleteResultLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.run {
                // `second` is the delete response. Only a success triggers a reload; the deleted
                // template in `first` is not used here.
                if (second.status == Status.SUCCESS) {
                    viewModel.getTypeResponse(clickType)
                }
            }
        }
        mMedicineTemplateAdapter.actionLiveData.observe(viewLifecycleOwner) {
            TemplateActionObserver(this).invoke(it)
        }


        // `addMenu` comes from the base class. It is set to show the plus item and call
        // `observeMenuCallback` on tap.
        menuProvider = addMenu(
            nextLabel = "",
            onPlusClick = ::observeMenuCallback,
            showPlus = true
        )

        // Bound to `viewLifecycleOwner`, so the menu is removed when this view is destroyed and
        // added again with the next one.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)


    }

    private fun observeMenuCallback() {
        findNavController().navigate(
            RouteDestination.ClinicSettingsFlow.SelectMedicinesFragment.instance.destinationId, bundleOf(
                "method" to "create"
            )
        )
    }


    val lazyValue = lazy {
        MutableLiveData<Any>()
    }


}
