/*
 * Lets the user pick medicines for a medicine template and hands the picks to the create-template
 * screen. onViewCreated sets the title, builds SelectMedicinesTemplateAdapter, reads the edit list
 * and template name from the arguments, and asks EHRSubTabViewModel for the "medicines" list. When
 * that list arrives, it fills the adapter and hooks a SelectMedicinesTextWatcher to the search
 * box. Results that come back under "created" update the adapter's removed ids and the template
 * name. The Next menu item either copies the selections into EHRMedicineTemplateItem objects for
 * an edit or passes the raw selections on for a new template.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.select

import com.talrilor.kivihealth.model.response.AllEHRResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.base.BaseFragment
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentAddEHRMedicineTemplateBinding
import com.talrilor.kivihealth.extensions.getSavedStateLiveData
import com.talrilor.kivihealth.extensions.navigateSafely
import com.talrilor.kivihealth.model.response.EHRMedicineTemplateItem
import com.talrilor.kivihealth.model.response.EhrMedicineData
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabViewModel
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BundleCompatHelper
import unnamed.SelectMedicinesObserver

@AndroidEntryPoint(BaseFragment::class)
class SelectMedicinesFragment : Hilt_SelectMedicinesFragment<FragmentAddEHRMedicineTemplateBinding, EHRSubTabViewModel>() {
    override fun getViewModelClass() = EHRSubTabViewModel::class.java
    override fun getLayoutId(): Int = R.layout.fragment_add_e_h_r_medicine_template


    /**
     * Assigned in onViewCreated; SelectMedicinesTextWatcher and the Next handler both read it, so
     * neither may run before the view exists.
     */
    lateinit var mSelectMedicinesTemplateAdapter: SelectMedicinesTemplateAdapter
    /**
     * Null picks the add path at Next; any non-null list, even an empty one, picks the edit path
     * that builds EhrMedicineData.
     */
    var selectedProcedureList: ArrayList<EHRMedicineTemplateItem>?=null
    private lateinit var menuProvider: MenuProvider

    /**
     * Set from the "temp_name" argument, replaced by any EhrMedicineData result under "created",
     * and sent back inside EhrMedicineData at Next.
     */
    var templateName:String = ""
    override fun onDestroy() {
        super.onDestroy()
        selectedProcedureList?.clear()
    }

    override fun onDestroyView() {
        // Detaching lets the RecyclerView drop the adapter along with the view; a fresh adapter is
        // built in every onViewCreated.
        binding.templateRecycler.adapter = null
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         activity?.let {
             // A non-empty edit list gives the edit title; a null or empty list gives the add
             // title.
             if (selectedProcedureList?.isNotEmpty() == true)
                (it as AppCompatActivity).supportActionBar?.title = resources.getString(R.string.text_edit_medicine_template)
             else
             (it as AppCompatActivity).supportActionBar?.title = resources.getString(R.string.text_add_medicine_template)
         }
        mSelectMedicinesTemplateAdapter = SelectMedicinesTemplateAdapter()
        binding.templateRecycler.adapter = mSelectMedicinesTemplateAdapter
        arguments?.let {
            // On API 33 and above the list comes through BundleCompatHelper; below that it is read
            // under "selectedProcedureList". A missing entry leaves the list null, which means add
            // mode.
            selectedProcedureList = if (Build.VERSION.SDK_INT >= 33)
                @Suppress("UNCHECKED_CAST")
                (BundleCompatHelper.getSelectedProcedureList(it) as ArrayList<EHRMedicineTemplateItem>?)
            else
                it.getParcelableArrayList("selectedProcedureList")
            templateName = it.getString("temp_name") ?: ""
        }

      // A result under "created" replaces the removed items rather than adding to them; a null
      // list leaves none. The create screen's save sets it to true: back to the template list.
      getSavedStateLiveData("created")?.observe(viewLifecycleOwner){
            // Boolean results go to SelectMedicinesObserver; any other non-null value must be
            // EhrMedicineData, or the cast throws ClassCastException.
            if (it is Boolean) return@observe SelectMedicinesObserver(this, 0).invoke(it)
            val created = it as EhrMedicineData
            mSelectMedicinesTemplateAdapter.removedItems.clear()
            mSelectMedicinesTemplateAdapter.removedItems.addAll(created.mDeletedList?: arrayListOf())
            templateName = created.mTemplateName
        }


        viewModel.getTypeResponse("medicines")
        viewModel.typeResponse.observe(viewLifecycleOwner) {
            // A null at any step skips the update; a non-null value of the wrong type makes the
            // cast throw.
            val original = ((it.getContentIfNotHandled() as Resource<*>?)?.data as AllEHRResponse?)?.data ?: return@observe
            // Both fields get the same list instance, so getSelectedItems still sees flags set on
            // rows that a search has hidden.
            mSelectMedicinesTemplateAdapter.displayedItems = original
            mSelectMedicinesTemplateAdapter.allItems = original
            mSelectMedicinesTemplateAdapter.notifyDataSetChanged()
            // The watcher filters against this response's full list, not against whatever the
            // adapter is showing at that moment.
            binding.searchEdit.addTextChangedListener(SelectMedicinesTextWatcher(this, original))
        }
        val currentBackStackEntry = findNavController().currentBackStackEntry
        val savedStateHandle = currentBackStackEntry?.savedStateHandle

        savedStateHandle?.getLiveData<Bundle>("edited_med_List")?.observe(viewLifecycleOwner) {

        }
        menuProvider = addMenu(
            resources.getString(R.string.next),
            onNextClick = {
                if (selectedProcedureList != null) {
                    if (mSelectMedicinesTemplateAdapter.getSelectedItems().isNotEmpty()) {
                        val currentList = ArrayList<EHRMedicineTemplateItem>()
                        // Each selected item is copied field by field into a new
                        // EHRMedicineTemplateItem; recId is turned into a string along the way.
                        for (item in mSelectMedicinesTemplateAdapter.getSelectedItems()){
                            currentList.add(EHRMedicineTemplateItem().apply {
                                medicineId = item.id
                                medicineName = item.medicinename
                                manualTiming = item.manualtiming
                                strength = item.strength
                                durationType = item.durationtype
                                type = item.medicinetype
                                morning = item.morning
                                noon = item.noon
                                night = item.night
                                duration = item.duration
                                recId = item.recId.toString()
                                selected = item.selected
                                salt = item.salt
                                remote = item.isRemote
                            })
                        }
                        val mData = EhrMedicineData(currentList, mSelectMedicinesTemplateAdapter.removedItems, templateName)
                        val bundle = bundleOf(Pair("ehr_medicine_data", mData))
                        val destination = RouteDestination.ClinicSettingsFlow.CreateEHRMedicineTemplateFragment
                        // When navigateSafely returns true, the bundle is stored under
                        // "edited_med_List" on the create screen's back stack entry, and this
                        // screen is popped to return there. Otherwise the route goes through the
                        // view model. getBackStackEntry throws IllegalArgumentException if that
                        // destination is not on the back stack.
                        if (findNavController().navigateSafely(R.id.createEHRMedicineTemplateFragment)) {
                            val navResult = findNavController().getBackStackEntry(R.id.createEHRMedicineTemplateFragment)
                            navResult.savedStateHandle.set("edited_med_List", bundle)
                            findNavController().popBackStack()
                        }else{
                            viewModel.navigate(destination, bundle)
                        }
                    } else
                        setActivitySubtitle(resources.getString(R.string.label_select_medicine))
                } else {
                    if (mSelectMedicinesTemplateAdapter.getSelectedItems().isNotEmpty()) {
                        val destination = RouteDestination.ClinicSettingsFlow.CreateEHRMedicineTemplateFragment
                        // The add path passes the selected AllEHRResponseItems unchanged under
                        // "procedure_data", with no removed ids and no template name.
                        val medicineDataParams = bundleOf(Pair("procedure_data", mSelectMedicinesTemplateAdapter.getSelectedItems()))
                        findNavController().navigate(destination.destinationId, medicineDataParams)
                    } else
                        setActivitySubtitle(resources.getString(R.string.label_select_medicine))
                }
            },
            showNext = true
        )
        with(requireActivity()){
            // Because it is tied to viewLifecycleOwner, the provider is removed when the view is
            // destroyed, so a re-created view does not add a second Next item.
            addMenuProvider(menuProvider, viewLifecycleOwner)
        }
    }

}
