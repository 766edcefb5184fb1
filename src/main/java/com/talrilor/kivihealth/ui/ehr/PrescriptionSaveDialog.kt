/*
 * Save-prescription dialog that shares AddEhrSharedViewModel with its host activity. It prefills
 * the three send checkboxes from padSettings, keeps the two radio buttons mutually exclusive, and
 * asks the view model for consultants. The consultant list and the save result come back through
 * LiveData to PrescriptionSaveObserver instances bound to the view lifecycle.
 * ConsultantSelectionListener writes selectedConsultantId.
 */
package com.talrilor.kivihealth.ui.ehr

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseDialogFragment
import com.talrilor.kivihealth.databinding.DialogSavePrescriptionBinding
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PrescriptionSaveObserver

@AndroidEntryPoint(BaseDialogFragment::class)
class PrescriptionSaveDialog :
    Hilt_PrescriptionSaveDialog<DialogSavePrescriptionBinding, AddEhrSharedViewModel>(),
    CompoundButton.OnCheckedChangeListener {
    /**
     * This is lateinit, so reading it before any consultant is selected throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedConsultantId: String
    private val vmClass = AddEhrSharedViewModel::class.java
    override fun getLayoutId(): Int {
        return R.layout.dialog_save_prescription
    }

    override fun getViewModelClass(): Class<AddEhrSharedViewModel> {
        return vmClass
    }

    /**
     * Unchecking the other button calls this listener again with isChecked false, which does
     * nothing, so the calls don't loop.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            when (compoundButton) {
                binding.radioOne -> binding.radioTwo.isChecked = false
                binding.radioTwo -> binding.radioOne.isChecked = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The activity-scoped instance is assigned before super.onViewCreated runs, so the dialog
        // works on the same state as its activity.
        viewModel = ViewModelProvider(requireActivity())[vmClass]
        super.onViewCreated(view, savedInstanceState)
        binding.setDialog(this)
        // A null padSettings and a null flag both give false, so the box starts unchecked.
        binding.checkboxTwo.isChecked =
            viewModel.padSettings != null && viewModel.padSettings?.sendEmail == true
        binding.checkboxThree.isChecked =
            viewModel.padSettings != null && viewModel.padSettings?.sendWhatsApp == true
        binding.checkboxOne.isChecked =
            viewModel.padSettings != null && viewModel.padSettings?.sendAppLink == true

        binding.radioOne.setOnCheckedChangeListener(this)
        binding.radioTwo.setOnCheckedChangeListener(this)

        viewModel.getConsultants()
        // Both observers receive this dialog and differ only by their integer argument.
        viewModel.consultants.observe(viewLifecycleOwner, Observer(PrescriptionSaveObserver(this, 0)))
        viewModel.savePrescriptionStatus.observe(viewLifecycleOwner, Observer(PrescriptionSaveObserver(this, 1)))
    }
}
