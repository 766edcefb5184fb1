package com.talrilor.kivihealth.ui.clinicsettings

import com.talrilor.kivihealth.base.BaseActivity
import android.os.Bundle
import android.view.MenuItem
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityClinicSettingsNavBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ClinicSettingsNavActivity : Hilt_ClinicSettingsNavActivity<ActivityClinicSettingsNavBinding, ClinicSettingsViewModel>() {
    override fun getViewModelClass(): Class<ClinicSettingsViewModel> =
        ClinicSettingsViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_clinic_settings_nav

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar must be set before ClinicSettingsFragment reads supportActionBar to set
        // its title.
        setSupportActionBar(getViewDataBinding().toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_white)
            // Left empty here because the fragment sets the title.
            title = ""
        }
        intent?.also {
            // Null when the extra is absent, in which case the fragment navigates nowhere.
            viewModel.setPageName(it.getStringExtra("page_name"))
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Routing through the dispatcher lets registered back callbacks handle the up
                // button the same way as the system back.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
