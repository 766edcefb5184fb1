/*
 * Shows a patient's health parameter list and reloads it when the graph screen returns with a
 * change. onCreate binds the view model, sets up the toolbar, gives the view model this activity
 * and the "patient_id" extra, then asks it for data. The view model fills this activity's binding
 * once the request finishes. The adapter opens the graph screen through resultLauncher, so a
 * RESULT_OK return runs the same load again.
 */
package com.talrilor.kivihealth.ui.healthparameter

import com.talrilor.kivihealth.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityHealthParameterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class HealthParameterActivity : Hilt_HealthParameterActivity<ActivityHealthParameterBinding,HealthParameterViewModel>(), HealthParameterNavigator {


    /**
     * Reloads the list when the graph screen reports a change (RESULT_OK). Any other result leaves
     * the current list as it is.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.callHealthParameterData()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_health_parameter
    }

    override fun getViewModelClass(): Class<HealthParameterViewModel> {
        return HealthParameterViewModel::class.java
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        setToolbar()
        // The view model writes the list into this activity's binding, and it discards the
        // response when this reference is null.
        viewModel.activity = this
        // Must be set before the load below: a missing or empty id makes the view model ignore
        // every response, so the list never appears.
        viewModel.patientId = intent.getStringExtra("patient_id")
        viewModel.callHealthParameterData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow goes through the back dispatcher, so it behaves the same as a system
            // back press.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
            // An empty title keeps the default label off the toolbar.
            title = ""
        }
    }


    companion object
}
