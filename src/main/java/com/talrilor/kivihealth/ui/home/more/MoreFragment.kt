/*
 * Hosts the More screen. It binds a MorePageObservable and itself to the layout, then observes the
 * activity-scoped MainViewModel's clinic list, clinic settings and module visibility. The clinic
 * list and the settings are both passed to MoreFragmentCallback, each with its own numeric
 * argument. Menu taps are logged, then run later through DeferredActionRunnable.
 * ClinicSpinnerListener reads this fragment's pageObservable, viewModel and binding.
 */
package com.talrilor.kivihealth.ui.home.more

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.databinding.FragmentMoreBinding
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.utils.KiviUtils
import dagger.hilt.android.AndroidEntryPoint
import dashboard.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DeferredActionRunnable
import unnamed.MoreFragmentCallback

@AndroidEntryPoint(BaseFragment::class)
class MoreFragment : Hilt_MoreFragment<FragmentMoreBinding, MainViewModel>(),
    MoreItemsClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_more

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    /**
     * Lazy, so it is created on first access and the same instance serves the fragment and
     * ClinicSpinnerListener.
     */
    val pageObservable by lazy { MorePageObservable() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so the fragment shares its MainViewModel. The model is assigned
        // before super.onViewCreated runs.
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()] as MainViewModel
        super.onViewCreated(view, savedInstanceState)

        // The binding variables are set before the observers below are registered, so every
        // callback finds them in place.
        binding.setPageObservable(pageObservable)
        binding.setMoreFragmentCallback(this)
        binding.setMoreFragment(this)

        // LiveData.observe must be called on the main thread, hence Dispatchers.Main.
        lifecycleScope.launch(Dispatchers.Main) {

            /** Observe clinic list and set in the adapter */
            if (viewModel?.clinicsLiveData?.hasObservers() == true) {
                // Only observers registered with the fragment itself as owner are removed. The
                // observer added below uses viewLifecycleOwner, so it is dropped when the view is
                // destroyed.
                viewModel?.clinicsLiveData?.removeObservers(this@MoreFragment)
            }
            viewModel?.clinicsLiveData?.observe(viewLifecycleOwner) {
                // The unchecked cast lets a null emission pass through as a null list.
                @Suppress("UNCHECKED_CAST")
                showClinics(it as List<Clinic>?)
            }

            /** Observe the clinic's settings and build the menu items */
            viewModel?.clinicSettingsLiveData?.observe(viewLifecycleOwner) {
                MoreFragmentCallback(this@MoreFragment, 0).invoke(it)
            }

            /** Observe to module visibility */
            viewModel?.moduleVisibility?.observe(viewLifecycleOwner) {
                // Null emissions are ignored.
                it?.let { response ->
                    hideViews(response)
                }
            }
            pageObservable.appVersion =
                "Jio KiViHealth - v" + KiviUtils.getVersionName(requireContext())
            // MorePageObservable does not notify on its own, so the binding refreshes only after
            // this call.
            pageObservable.notifyPropertyChanged(BR.appVersion)
        }
    }

    private fun showClinics(clinicList: List<Clinic>?) {
        MoreFragmentCallback(this, 1).invoke(clinicList)
    }

    /**
     * MORE MENU ITEM CLICKED
     */

    fun onMenuItemClicked(item: Int, textTitle: String) {
        // The tap is logged right away, before the action is scheduled.
        KiViAnalytics.logEvent(
            "clicked",
            "menu_items",
            KiViAnalytics.getPageName("MoreFragment"),
            textTitle
        )
        // The item's action runs 200 ms later on the main looper.
        Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(this, item, 2), 200L)
    }

    /**
     * Observe data to hide and show the UI based on the module visibility
     */
    private fun hideViews(response: List<Any?>) {
    }
}
