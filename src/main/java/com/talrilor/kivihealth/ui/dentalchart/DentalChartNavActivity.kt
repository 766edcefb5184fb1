/*
 * Hosts the dental chart screens for one patient. On creation it copies the patient id and email
 * extras into the DentalChartViewModel. When NavDentalDelegate's onDeleteConfirmed is called, it
 * shows the toolbar as the action bar with a back arrow and the given title, and the home button
 * is routed to the back dispatcher.
 */
package com.talrilor.kivihealth.ui.dentalchart

import com.talrilor.kivihealth.base.BaseActivity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityDentalChartNavBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_DentalChartNavActivity, which extends BaseActivity with these type
 * arguments.
 */
@AndroidEntryPoint(BaseActivity::class)
class DentalChartNavActivity :
    Hilt_DentalChartNavActivity<ActivityDentalChartNavBinding, DentalChartViewModel>(), NavDentalDelegate {

    override fun getLayoutId(): Int = R.layout.activity_dental_chart_nav
    override fun getViewModelClass(): Class<DentalChartViewModel> = DentalChartViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If either extra is missing, null is stored in its place.
        intent?.let{
            viewModel.patientId = it.getStringExtra("patient_id")
            viewModel.extraText = getIntent().getStringExtra("patient_email_id")
        }
    }

    override fun onDeleteConfirmed(title: String) {
        binding.toolbar.visibility = View.VISIBLE
        // setSupportActionBar must run before supportActionBar is read below; otherwise the title
        // and indicator would be applied to no bar or to an earlier one.
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_white)
            setTitle(title)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                // Up goes through onBackPressedDispatcher, so any registered back callbacks handle
                // it before the default back behaviour runs.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
