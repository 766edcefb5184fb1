/*
 * Hosts the screen for editing a parameter's values. It supplies its layout and view model class
 * to the Hilt-generated base. It copies the patient id and parameter id from the launching intent
 * into the view model, sets up the toolbar with a back arrow, and then asks the view model to load
 * the values. The ids and the activity reference are assigned before callParameterValueData, so
 * the load can use them.
 */
package com.talrilor.kivihealth.ui.healthparameter.updateparameter

import com.talrilor.kivihealth.base.BaseActivity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityUpdateparameterBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity that uses Hilt for dependency injection, view binding, and view model
 */

@AndroidEntryPoint(BaseActivity::class)
class UpdateparameterActivity :
    Hilt_UpdateparameterActivity<ActivityUpdateparameterBinding, UpdateParameterViewModel>(), UpdateParameterNavigator {

    override fun getLayoutId(): Int {
        return R.layout.activity_updateparameter
    }

    override fun getViewModelClass(): Class<UpdateParameterViewModel> {
        return UpdateParameterViewModel::class.java
    }

    /**
     * Sets RESULT_OK as this activity's result.
     */
    override fun checkResult() {
        setResult(RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent

        // healthParameterId holds the "patient_id" extra. It is null if the intent lacks that
        // extra.
        viewModel.healthParameterId = bundle.getStringExtra("patient_id")

        viewModel.healthParameterType = bundle.getStringExtra("paramId")

        setSupportActionBar(binding.toolbar)

        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setHomeAsUpIndicator(R.drawable.ic_back)
            ab.title = ""
        }
        // Set before the load call, so the view model holds the activity reference from the first
        // request on.
        viewModel.activity = this

        viewModel.callParameterValueData()

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            android.R.id.home -> {
                // Up navigation goes through the back dispatcher, so any registered back callbacks
                // run just as for a system back press.
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

    }

}
