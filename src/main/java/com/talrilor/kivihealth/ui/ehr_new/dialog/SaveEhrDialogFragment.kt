package com.talrilor.kivihealth.ui.ehr_new.dialog

import com.talrilor.kivihealth.base.BaseBottomSheetDialogFragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentSaveEhrDialogBinding
import com.talrilor.kivihealth.model.request.SendPrescription
import com.talrilor.kivihealth.ui.ehr_new.NewWritePrescriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.SaveEhrObserver

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class SaveEhrDialogFragment:Hilt_SaveEhrDialogFragment<FragmentSaveEhrDialogBinding, NewWritePrescriptionViewModel>() {
    override fun getViewModelClass(): Class<NewWritePrescriptionViewModel> = NewWritePrescriptionViewModel::class.java

    override fun getLayoutId(): Int =  R.layout.fragment_save_ehr_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ViewModel is scoped to the activity so the dialog shares the host's template. It is
        // assigned before super.onViewCreated runs.
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)
        binding.setFragment(this)
        if (viewModel.template != null) {
            binding.secondCheckBox.isChecked = viewModel.template!!.isEmailChecked
            binding.firstCheckBox.isChecked = viewModel.template!!.isAppLinkChecked
            binding.thirdCheckBox.isChecked = viewModel.template!!.isWhatsAppChecked
            // Both observers stop when the dialog's view is destroyed.
            viewModel.saveLiveData.observe(viewLifecycleOwner, SaveEhrObserver(this,0))
            viewModel.downloadLiveData.observe(viewLifecycleOwner, SaveEhrObserver(this,1))
        }
    }

    /**
     * This needs viewModel.template to be non-null, or the !! throws.
     */
    fun submitPrescription() {
        viewModel.template!!.isSwitchChecked = binding.switchView.isChecked
        // The checkboxes are passed as second (email), third (WhatsApp), first (app link),
        // matching the template fields read in onViewCreated.
        viewModel.template!!.sendPrescription = SendPrescription(
                binding.secondCheckBox.isChecked,
                binding.thirdCheckBox.isChecked,
                binding.firstCheckBox.isChecked
        )
        viewModel.savePrescription()
    }
}
