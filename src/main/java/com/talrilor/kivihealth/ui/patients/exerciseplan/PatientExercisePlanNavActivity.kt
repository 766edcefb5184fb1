package com.talrilor.kivihealth.ui.patients.exerciseplan

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityPatientExercisePlanNavBinding
import com.talrilor.kivihealth.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PatientExercisePlanNavActivity :
    Hilt_PatientExercisePlanNavActivity<ActivityPatientExercisePlanNavBinding, PatientExercisePlanViewModel>(), NavExerciseDelegate {
    override fun getLayoutId(): Int = R.layout.activity_patient_exercise_plan_nav
    override fun getViewModelClass(): Class<PatientExercisePlanViewModel> = PatientExercisePlanViewModel::class.java

    override fun setToolbarTitle(changedToolbarTitle: String) {
        with(viewDataBinding.toolbar) {
            visibility = View.VISIBLE
            // Must come before supportActionBar is read, or it is null and the title and Up arrow
            // are skipped.
            this@PatientExercisePlanNavActivity.setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back_white)
                title = changedToolbarTitle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            // A missing extra becomes an empty string, so neither field is ever null.
            viewModel.patientId = intent.getStringExtra("patientId") ?: ""
            // The PDF name comes from the "patientEmailId" extra, not from a separate name extra.
            viewModel.pdfName = intent.getStringExtra("patientEmailId") ?: ""
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routes the toolbar Up arrow through the back dispatcher, so any registered back
            // callbacks run just as they do for the system Back.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
