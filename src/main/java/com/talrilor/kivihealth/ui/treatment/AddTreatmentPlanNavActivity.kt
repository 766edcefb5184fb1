/*
 * Hosts the add-treatment-plan screen. It supplies the layout id and view-model class to its base
 * class, sets the toolbar up as an action bar with a back arrow, and copies the patient_id extra
 * into the view model. The toolbar's Up arrow is routed through the back dispatcher.
 */
package com.talrilor.kivihealth.ui.treatment

import android.os.Bundle
import android.view.MenuItem
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityAddTreatmentPlanNavBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AddTreatmentPlanNavActivity :
    Hilt_AddTreatmentPlanNavActivity<ActivityAddTreatmentPlanNavBinding, AddTreatmentPlanViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_add_treatment_plan_nav
    override fun getViewModelClass(): Class<AddTreatmentPlanViewModel> =
        AddTreatmentPlanViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so Hilt injection and base setup finish before binding and
        // viewModel are used.
        super.onCreate(savedInstanceState)
        binding.run {
            viewModel.run {
                setSupportActionBar(toolbar)
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setHomeAsUpIndicator(R.drawable.ic_back_white)
                    // An empty title keeps the activity label out of the toolbar.
                    title = ""
                }
                intent?.apply {
                    // If the intent has no patient_id extra, patientId becomes null.
                    patientId = getStringExtra("patient_id")
                }
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sending Up through the dispatcher means registered back callbacks handle it the same
            // way as the system Back.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
