/*
 * Hosts the prescription-writing flow, choosing its layout from the intent's request_type. A value
 * of 1, or no value, shows the navigation host and requests print settings. Any other value shows
 * a glass-prescription fragment under its own action bar. Intent extras are copied into
 * AddEhrSharedViewModel, and setupNavGraph later passes them as the nav graph's start arguments.
 * The NavDelegate methods adjust the toolbar, switch collapsing scroll on or off and open the
 * add-medicine screen. PrescriptionResultHandler receives the print settings and glass save
 * results through LiveData.
 */
package com.talrilor.kivihealth.ui.ehr

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityWritePrescriptionNavBinding
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrTabFragment
import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassPrescriptionFragment
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PrescriptionResultHandler
import unnamed.SwitchClickListener

@AndroidEntryPoint(BaseActivity::class)
class WritePrescriptionNavActivity :
    Hilt_WritePrescriptionNavActivity<ActivityWritePrescriptionNavBinding, AddEhrSharedViewModel>(), NavDelegate {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val vmClass = AddEhrSharedViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_write_prescription_nav

    override fun getViewModelClass(): Class<AddEhrSharedViewModel> = vmClass


    /**
     * Builds the graph at runtime and picks its start destination from isNewFlow. The bundle given
     * to setGraph becomes the start destination's arguments. The key nms_patient_id carries
     * clinicalNotes and nms_consult_id carries remarks, the same pairing onCreate used when it
     * read them. Call this after onCreate has filled the view model, or the ids are null.
     */
    fun setupNavGraph(isNewFlow: Boolean) {
        val bundle = Bundle()
        bundle.putString("patient_id", viewModel.patientId)
        bundle.putString("nms_patient_id", viewModel.clinicalNotes)
        bundle.putString("nms_consult_id", viewModel.remarks)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        var navGraph: NavGraph
        if (isNewFlow) {
            navGraph = navInflater.inflate(R.navigation.new_write_prescription_navigation)
            navGraph.setStartDestination(R.id.newWritePrescriptionFragment)
        } else {
            navGraph = navInflater.inflate(R.navigation.write_prescription_navigation)
            navGraph.setStartDestination(R.id.addEhrTabFragment)
        }
        navHostFragment.navController.setGraph(navGraph, bundle)
    }

    /**
     * Each call shows the toolbar and makes it the action bar again, replacing appBar if the glass
     * branch set it.
     */
    override fun setToolbarTitle(title: String) {
        binding.toolbar.visibility = View.VISIBLE
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white)
            actionBar.title = title
        }
    }

    override fun disableCollapsableScroll() {
        val params = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        // Clearing every scroll flag keeps the toolbar pinned while the content scrolls.
        params.scrollFlags = 0 // Disable collapsing behavior
    }

    override fun enableCollapsableScroll() {
        val params = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        // SCROLL lets the toolbar scroll off with the content; ENTER_ALWAYS brings it back on any
        // downward scroll.
        params.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
    }

    override fun navigateToFragment() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val childFragments = navHostFragment.childFragmentManager.fragments
        // Only the first child of the nav host is checked; if it is not an AddEhrTabFragment, the
        // call does nothing.
        val currentFragment = childFragments.firstOrNull()
        // It opens over the pad, so the save hands the medicine to the pad's entry and goes back to it.
        if (currentFragment is AddEhrTabFragment) {
            // Navigation goes through the tab fragment's own controller, with arguments that mark
            // an add-medicine request of the medicines type.
            currentFragment.findNavController().navigate(
                RouteDestination.AddEhrFlow.AddMedicineFragment.destinationId,
                bundleOf(
                    "heading_name" to currentFragment.resources.getString(R.string.add_medicine),
                    "click_type" to "medicines",
                    "request_type" to "add-medicine"
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        if (intent != null) {
            // getStringExtra returns null for a missing key, so any of these three fields may be
            // null.
            viewModel.patientId = intent.getStringExtra("patient_id")
            viewModel.clinicalNotes = intent.getStringExtra("nms_patient_id")
            viewModel.remarks = intent.getStringExtra("nms_consult_id")
            // A missing request_type defaults to 1, the navigation flow; every other value takes
            // the glass branch.
            when (intent.getIntExtra("request_type", 1)) {
                1 -> {
                    binding.mainLayout.visibility = View.GONE
                    binding.coordinatorLayout.visibility = View.VISIBLE
                    viewModel.callEhrPrintSettingAPI()
                }
                else -> {
                    binding.mainLayout.visibility = View.VISIBLE
                    binding.coordinatorLayout.visibility = View.GONE

                    // This branch does not build a nav graph here, and it uses appBar instead of
                    // toolbar as its action bar.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.glasscontainer, GlassPrescriptionFragment())
                        .commit()

                    setSupportActionBar(binding.appBar)
                    supportActionBar?.apply {
                        setDisplayHomeAsUpEnabled(true)
                        setHomeAsUpIndicator(R.drawable.ic_back_white)
                        title = "Add Glass"
                    }
                }
            }

        }

        // Observers are registered after the branch and even when there is no intent; both
        // handlers receive this activity and differ by their integer argument.
        viewModel.printSettingsEvent.observe(this, Observer(PrescriptionResultHandler(this, 0)))
        viewModel.addGlassStatus.observe(this, Observer(PrescriptionResultHandler(this, 1)))
        binding.saveText.setOnClickListener(SwitchClickListener(this, 14))
    }


    /**
     * The home arrow is sent to the back dispatcher, so registered back callbacks and the fragment
     * back stack handle it like a system back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
