/*
 * Shows the add-progress-notes bottom sheet and wires its layout, through data binding, to the
 * dialog and to an AddProgressNotesViewModel shared across the activity.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseBottomSheetDialogFragment
import com.talrilor.kivihealth.databinding.DialogAddProgressNotesBinding
import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class AddProgressNotesDialog :
    Hilt_AddProgressNotesDialog<DialogAddProgressNotesBinding, AddProgressNotesViewModel>() {

    override fun getLayoutId(): Int = R.layout.dialog_add_progress_notes
    override fun getViewModelClass() = AddProgressNotesViewModel::class.java


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The view model comes from the activity's ViewModelProvider, not the fragment's. This
        // dialog therefore shares one AddProgressNotesViewModel instance with
        // ProgressNotesHistoryFragment, and it is in place before the base call runs.
        viewModel = ViewModelProvider(requireActivity())
            .get(getViewModelClass())

        super.onViewCreated(view, savedInstanceState)


        binding.setDialog(this)


    }
}
