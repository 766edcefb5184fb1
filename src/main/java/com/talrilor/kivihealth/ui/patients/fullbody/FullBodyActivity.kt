/*
 * Hosts the full body screens in a NavHostFragment. onCreate sets the toolbar as the action bar
 * with a white back arrow, then inflates the full_body_navigation graph and sets it with the
 * patient_id and sex intent extras as start arguments. The toolbar's home button is sent to the
 * back dispatcher.
 */
package com.talrilor.kivihealth.ui.patients.fullbody

import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.databinding.ActivityFullBodyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class FullBodyActivity : Hilt_FullBodyActivity<ActivityFullBodyBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_full_body

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_white)
            // The title starts blank; FullBodyFragment sets its own title once its view is
            // created.
            title = ""
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        // Absent extras go in as null values rather than missing keys, so getString on the
        // receiving side returns null either way.
        val extras: Bundle = bundleOf(
            "patient_id" to intent.getStringExtra("patient_id"),
            "sex" to intent.getStringExtra("sex")
        )
        val graph = navController.navInflater.inflate(R.navigation.full_body_navigation)
        navController.setGraph(graph, extras)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up is handled the same way as a system back press, so any registered back callbacks
            // run.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
