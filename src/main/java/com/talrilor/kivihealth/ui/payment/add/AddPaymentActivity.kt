/*
 * Runs the add-payment screen. It stores the patient id from the launching intent in the view
 * model and sets up a toolbar with a back arrow. A coroutine on the main dispatcher builds a pager
 * of fragments supplied by the view model, links it to the tabs, and writes each selected tab back
 * to the view model. It also gives the title view a submit listener and observes status updates.
 * onCreate sends the invoice and dues/credit requests, and onDestroy takes down the tab-pager link
 * before clearing the fragment list.
 */
package com.talrilor.kivihealth.ui.payment.add

import com.talrilor.kivihealth.base.BaseActivity
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityAddPaymentNewBinding
import com.talrilor.kivihealth.model.request.DuesCreditRequest
import com.talrilor.kivihealth.model.request.PatientBodyRequest
import com.talrilor.kivihealth.ui.viewpager_adapter.FragmentViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CallbackAdapter
import unnamed.ObserverLambda

@AndroidEntryPoint(BaseActivity::class)
class AddPaymentActivity :
    Hilt_AddPaymentActivity<ActivityAddPaymentNewBinding, AddPaymentViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_add_payment_new
    }

    override fun getViewModelClass() = AddPaymentViewModel::class.java

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading(true)
        // If the extra is missing this is null, and the null is passed unchanged into both
        // requests at the end of onCreate.
        viewModel.patientId = intent.getStringExtra("patient_id")

        setSupportActionBar(binding.toolbar)

        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        }

        lifecycleScope.launch(Dispatchers.Main) {
            val viewPagerAdapter =
                FragmentViewPagerAdapter(viewModel.createPaymentFragments(), supportFragmentManager, lifecycle)
            // A limit of 2 keeps up to two pages on each side of the current page created, so
            // neighbouring payment fragments keep their state while the user switches tabs.
            binding.viewPager.offscreenPageLimit = 2
            binding.viewPager.adapter = viewPagerAdapter
            // The mediator is kept in a field so onDestroy can detach it.
            tabLayoutMediator =
                TabLayoutMediator(binding.tabLayout, binding.viewPager, CallbackAdapter(this@AddPaymentActivity, 1))
                    .also { it.attach() }

            // Remember the selected payment tab in the view model
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Positions are zero-based, so selecting the first tab stores 0.
                    viewModel.paymentModeIndex = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            binding.titleView.setOnClickListener(AddPaymentSubmitListener(this@AddPaymentActivity))

            viewModel.statusLiveData.value.observe(this@AddPaymentActivity, { ObserverLambda(this@AddPaymentActivity, 1)(it) })

        }

        // These calls run during onCreate, which can be before the launched block above runs,
        // because Dispatchers.Main posts the block instead of running it inline.
        viewModel.callInvoiceData(PatientBodyRequest(viewModel.patientId, viewModel.dataManager.currentClinicId))
        viewModel.callPatientDuesCreditAPI(DuesCreditRequest(viewModel.dataManager.currentClinicId,viewModel.patientId,viewModel.filterType))
    }

    override fun onDestroy() {
        // The mediator is detached and the adapter removed before super.onDestroy, so neither the
        // tabs nor the pager still hold the adapter while the activity is being torn down.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.viewPager.adapter = null
        super.onDestroy()
        viewModel.createPaymentFragments().clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow is reported as android.R.id.home. Sending it through the back
            // dispatcher lets any registered back callbacks handle it first.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
