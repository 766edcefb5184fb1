/*
 * Bottom-sheet dialog that loads the template's email, applink and WhatsApp flags into checkboxes,
 * then on submit writes the checkbox and switch state back into the template and asks the
 * ViewModel to save it.
 */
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
import unnamed.SaveEhrFileObserver
import unnamed.SaveEhrObserver

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class SaveEhrDialogFragment:Hilt_SaveEhrDialogFragment<FragmentSaveEhrDialogBinding, NewWritePrescriptionViewModel>() {
    override fun getViewModelClass(): Class<NewWritePrescriptionViewModel> = NewWritePrescriptionViewModel::class.java

    override fun getLayoutId(): Int =  R.layout.fragment_save_ehr_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ViewModel is scoped to the activity, so this dialog edits the same template that
        // other users of that activity's ViewModel hold.
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        super.onViewCreated(view, savedInstanceState)
        binding.setFragment(this)
        if (viewModel.template != null) {
            binding.secondCheckBox.isChecked = viewModel.template!!.sendEmail
            binding.firstCheckBox.isChecked = viewModel.template!!.sendApplink
            binding.thirdCheckBox.isChecked = viewModel.template!!.sendWhatsApp
            // These observers are tied to viewLifecycleOwner and stop when the dialog's view is
            // destroyed; they are never registered when template is null.
            viewModel.saveLiveData.observe(viewLifecycleOwner, SaveEhrObserver(this)::invoke)
            viewModel.downloadLiveData.observe(viewLifecycleOwner, SaveEhrFileObserver(this)::invoke)
        }
    }

    /**
     * viewModel.template must be non-null here; otherwise the !! accesses throw before anything is
     * saved.
     */
    fun submitPrescription() {
        // The switch asks for the printed PDF after saving.
        viewModel.template!!.print = binding.switchView.isChecked
        // The arguments go in the order second, third, first checkbox, that is email, WhatsApp,
        // applink as loaded in onViewCreated.
        viewModel.template!!.sendPrescription = SendPrescription(
                binding.secondCheckBox.isChecked,
                binding.thirdCheckBox.isChecked,
                binding.firstCheckBox.isChecked
        )
        viewModel.savePrescription()
    }
}
