/*
 * Shows a tabbed pager of print-settings pages, one page for each module flag set in a
 * PrintSetting read from the fragment arguments, and saves the visible page when the toolbar's
 * Done item is tapped. onViewCreated builds the page list only once per fragment instance,
 * connects it to the pager and tab row, may jump once to a "tabPos" argument, then registers the
 * menu. observeMenuCallback reads the pager's current position and calls the save method of the
 * page found there.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentPrintSettingsTabBinding
import com.talrilor.kivihealth.model.response.PrintSetting
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.ehr.EhrPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoicePrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.ipd.IpdPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingsFragment
import com.talrilor.kivihealth.ui.viewpager_adapter.FragmentViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BundleCompatHelper

@AndroidEntryPoint(BaseFragment::class)
class PrintSettingsTabFragment :
    Hilt_PrintSettingsTabFragment<FragmentPrintSettingsTabBinding, PrintSettingsTabViewModel>() {
    private val viewModelClass = PrintSettingsTabViewModel::class.java
    /**
     * Built at most once per fragment instance. It stays uninitialized when arguments are null,
     * and then no pager adapter is set and Done does nothing.
     */
    lateinit var fragmentList: ArrayList<Fragment>
    lateinit var menuProvider: MenuProvider

    override fun getViewModelClass(): Class<PrintSettingsTabViewModel> {
        return viewModelClass
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_print_settings_tab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            resources.getString(R.string.print_settings)

        val parsedBinding = binding!!
        // The takeIf guard keeps a rebuilt view from making new page instances. The list made on
        // the first call is reused instead.
        arguments?.takeIf { !::fragmentList.isInitialized }?.let {
            // On older API levels the "module_visibility" parcelable is read directly. The safe
            // cast yields null if the stored value is not a PrintSetting.
            val printSetting: PrintSetting? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleCompatHelper.getModuleVisibility(it) as PrintSetting?
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("module_visibility") as? PrintSetting
            }

            // Pages are added in a fixed order: common, invoices, receipts, EHR, IPD. For example,
            // with only invoices and ipd true the list is [Invoice, Ipd] at positions 0 and 1. A
            // null PrintSetting leaves the list empty.
            val list = ArrayList<Fragment>()
            printSetting?.let { modVisibility ->
                if (modVisibility.common) {
                    list.add(CommonPrintSettingsFragment())
                }
                if (modVisibility.invoices) {
                    list.add(InvoicePrintSettingsFragment())
                }
                if (modVisibility.receipts) {
                    list.add(ReceiptSettingsFragment())
                }
                if (modVisibility.ehrPrint) {
                    list.add(EhrPrintSettingsFragment())
                }
                if (modVisibility.ipd) {
                    list.add(IpdPrintSettingsFragment())
                }
            }
            fragmentList = list
        }
        if (::fragmentList.isInitialized) {
            val adapter = FragmentViewPagerAdapter(fragmentList, childFragmentManager, lifecycle)
            binding!!.viewPager.adapter = adapter
            TabLayoutMediator(
                binding!!.tabLayout,
                binding!!.viewPager
            ) { _: TabLayout.Tab?, _: Int -> }.attach()
            // Keeps one page on each side of the visible one alive.
            binding!!.viewPager.offscreenPageLimit = 1
        }

        arguments?.let { bundle ->
            if (bundle.containsKey("tabPos")) {
                val tabPos = bundle.getInt("tabPos")
                // The jump runs 100 ms later rather than at once, after the adapter set above is
                // in place. A position outside the page range is left to the pager to handle.
                parsedBinding.viewPager.postDelayed({
                    binding!!.viewPager.currentItem = tabPos
                }, 100)
            }
            // The tab position is cleared after first use. A later onViewCreated on this instance keeps
            // the earlier fragmentList and does not jump to "tabPos" again.
            bundle.remove("tabPos")
        }

        // Registering with viewLifecycleOwner removes this provider when the view is destroyed.
        // Because of that, the new provider made on each onViewCreated does not add a second Done
        // item.
        menuProvider = addMenu(
            nextLabel = resources.getString(R.string.done),
            onNextClick = ::observeMenuCallback,
            showNext = true)
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

    }

    // Saves the settings of the tab that is currently shown.
    private fun observeMenuCallback() {
        if (!::fragmentList.isInitialized) return
        // Example: position 1 with pages [Invoice, Ipd] first looks up tag "f1" and falls back to
        // fragmentList[1]. If neither gives one of the five known types, nothing is saved.
        val item = binding!!.viewPager.currentItem
        // After a recreation the pager shows the pages it restored (tagged "f" and the position),
        // not the new ones in fragmentList.
        when (val fragment = childFragmentManager.findFragmentByTag("f$item") ?: fragmentList.getOrNull(item)) {
            is CommonPrintSettingsFragment -> {
                fragment.saveSettings()
            }
            is InvoicePrintSettingsFragment -> {
                fragment.saveInvoiceSettings()
            }
            is ReceiptSettingsFragment -> {
                fragment.saveReceiptSettings()
            }
            is EhrPrintSettingsFragment -> {
                fragment.saveSettings()
            }
            is IpdPrintSettingsFragment -> {
                fragment.saveSettings()
            }
        }
    }
}
