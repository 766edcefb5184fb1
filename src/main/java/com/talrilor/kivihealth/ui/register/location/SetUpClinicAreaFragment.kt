/*
 * Shows a spinner of clinic areas for a registration step, filled from a list of PincodeArea
 * passed in the fragment arguments. On view creation the fragment shares its arguments with the
 * view model and observes the view model's area LiveData through CallbackDispatcher. It then
 * rebuilds the view model's area list as a hint entry followed by the passed areas and binds that
 * list to the spinner. On destroy it drops the arguments and empties the shared list.
 */
package com.talrilor.kivihealth.ui.register.location

import android.os.Build
import android.os.Bundle
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.AreaSpinnerAdapter
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentSetUpClinicAreaBinding
import com.talrilor.kivihealth.model.response.PincodeArea
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import unnamed.BundleCompatHelper
import unnamed.CallbackDispatcher

@AndroidEntryPoint(BaseFragment::class)
class SetUpClinicAreaFragment :
    Hilt_SetUpClinicAreaFragment<FragmentSetUpClinicAreaBinding, SetUpClinicAreaViewModel>() {

    /**
     * Assigned only when the arguments carry an area list and the fragment has a context, so
     * reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var areaAdapter: AreaSpinnerAdapter

    override fun getLayoutId(): Int = R.layout.fragment_set_up_clinic_area

    override fun getViewModelClass(): Class<SetUpClinicAreaViewModel> {
        return SetUpClinicAreaViewModel::class.java
    }

    override fun onDestroy() {
        // Setting arguments after the fragment state is saved throws IllegalStateException, so the
        // bundle is cleared only when state was not saved.
        if (!isStateSaved) {
            arguments = null
        }
        super.onDestroy()
        viewModel.apply {
            // Emptying the list here keeps entries from this fragment out of a later screen that
            // gets the same view model.
            areaList.clear()
            arguments = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        viewModel.apply {
            arguments = this@SetUpClinicAreaFragment.arguments
            areaLiveData.observe(viewLifecycleOwner) { CallbackDispatcher(this@SetUpClinicAreaFragment, 8).invoke(it) }
        }
        if (!isViewDestroyed()) {
            arguments?.apply {
                val regDrPincodeAreaList: ArrayList<PincodeArea>? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From API 33 the list is read through the helper; older versions use the
                        // key-based getter below.
                        BundleCompatHelper.getRegDrClinicAreaList(this) as ArrayList<PincodeArea>?
                    } else {
                        getParcelableArrayList<PincodeArea>("reg_dr_clinic_area_list")
                    }
                if (regDrPincodeAreaList != null) {
                    // First entry acts as the "select area" hint of the spinner
                    viewModel.areaList.clear()
                    viewModel.areaList.add(
                        PincodeArea().apply {
                            name = resources.getString(R.string.select_area)
                        }
                    )
                    viewModel.areaList.addAll(regDrPincodeAreaList)
                    context?.apply {
                        // The cast requires the context to be a Hilt fragment context wrapper; any
                        // other context throws ClassCastException.
                        areaAdapter = AreaSpinnerAdapter(
                            this as ViewComponentManager.FragmentContextWrapper,
                            viewModel.areaList
                        )
                        binding.areaSpinner.adapter = areaAdapter
                    }


                }
            }
        }
    }
}
