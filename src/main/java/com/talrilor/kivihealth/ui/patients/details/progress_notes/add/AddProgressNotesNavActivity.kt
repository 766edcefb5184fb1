package com.talrilor.kivihealth.ui.patients.details.progress_notes.add

import android.os.Bundle
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityAddProgressNotesNavBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the progress-notes graph (add, templates, history). The note being edited, if any, comes
 * in the extras PatientDetailActivity.launchAddProgressNotes puts.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddProgressNotesNavActivity :
    Hilt_AddProgressNotesNavActivity<ActivityAddProgressNotesNavBinding, AddProgressNotesViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_add_progress_notes_nav
    override fun getViewModelClass(): Class<AddProgressNotesViewModel> = AddProgressNotesViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            viewModel.patientId = it.getStringExtra("patient_id") ?: ""
            // An edited note keeps its id, date, text and consulting doctor; a new one has id "0".
            viewModel.selectedTemplateId = it.getStringExtra("id") ?: "0"
            viewModel.timestamp = it.getLongExtra("date", 0L)
            viewModel.draftDescription = it.getStringExtra("description") ?: ""
            viewModel.draftTitle = it.getStringExtra("consultant_id")
        }
    }
}
