/*
 * Hosts the dental chart edit screen. The base fragment inflates fragment_dental_chart_edit and
 * supplies a DentalChartViewModel, and once the view exists a new DentalChartEditAdapter is put on
 * the layout's recycler view.
 */
package com.talrilor.kivihealth.ui.dentalchart.edit

import android.os.Bundle
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseVmFragment
import com.talrilor.kivihealth.databinding.FragmentDentalChartEditBinding
import com.talrilor.kivihealth.ui.dentalchart.DentalChartViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVmFragment::class)
class DentalChartEditFragment : Hilt_DentalChartEditFragment<FragmentDentalChartEditBinding, DentalChartViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_dental_chart_edit
    }

    override fun getViewModelClass(): Class<DentalChartViewModel> {
        return DentalChartViewModel::class.java
    }

    var adapter: DentalChartEditAdapter? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter is made on every onViewCreated, so a recreated view gets a new adapter;
        // the field stays null until the view is first created.
        adapter = DentalChartEditAdapter()
        binding.recyclerView.adapter = adapter
    }
}
