/*
 * Shows the treatment plan toggles and sends the changed values when the user taps Done. Toggles
 * are written into the view model's settingsUpdates map, and Done calls updateInventorySettings.
 * The result callback refills the list when a TreatmentPlanResponse arrives and shows the message
 * when a DefaultResponse arrives.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.treatmentplan

import com.talrilor.kivihealth.model.response.Setting
import android.os.Bundle
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentTreatmentPlanBinding
import com.talrilor.kivihealth.model.response.DefaultResponse
import com.talrilor.kivihealth.model.response.TreatmentPlanResponse
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.SettingAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class TreatmentPlanFragment : Hilt_TreatmentPlanFragment<FragmentTreatmentPlanBinding, TreatmentPlanViewModel>() {

    companion object {
    }
    override fun getLayoutId(): Int = R.layout.fragment_treatment_plan
    override fun getViewModelClass() = TreatmentPlanViewModel::class.java

    /**
     * The list is replaced only when controls exist and are non-empty, and it shows enabled
     * controls only. A toggle stores 1 or 0 under the setting's field, and items with a null field
     * are ignored.
     */
    private fun populateSettingsList() {
        viewModel.treatmentPlan?.treatmentPlans?.controls?.takeIf { it.isNotEmpty() }?.let {
            binding.treatmentPlanList.adapter = SettingAdapter(ArrayList<Any>(it.filter { setting->
                setting.enabled
            })) { item, _, isChecked ->
                (item as Setting).field?.let { field -> viewModel.settingsUpdates[field] = if (isChecked) 1 else 0 }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(
            addMenu(nextLabel = resources.getString(R.string.done) ,onNextClick = { viewModel.updateInventorySettings()}, showNext = true),
            viewLifecycleOwner)

        viewModel.resultCallback = {
            when(it?.status) {
                Status.LOADING -> setActivityFlag(true)
                // The busy flag is cleared on every success, including data of any other type,
                // which neither refreshes the list nor sets a title.
                Status.SUCCESS -> {
                    if (it.data is TreatmentPlanResponse){
                      populateSettingsList()
                    } else if (it.data is DefaultResponse) {
                        setActivityTitle(it.message?:"")
                    }
                    setActivityFlag(false)
                }
                else -> {
                    setActivityTitle(it?.message)
                    setActivityFlag(false)
                }
            }
        }

        // The fetch is requested first, then the list is filled from whatever treatmentPlan
        // already holds. A later success refills it through the callback.
        viewModel.getTreatmentPlanSettings()
        populateSettingsList()
    }
}
