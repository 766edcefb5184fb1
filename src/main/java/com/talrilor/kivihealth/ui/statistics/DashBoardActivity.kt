package com.talrilor.kivihealth.ui.statistics

import android.os.Bundle
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityDashboardBinding
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the base class. It supplies binding and viewModel, which are ready once
 * super.onCreate has run.
 */
@AndroidEntryPoint(BaseActivity::class)
class DashBoardActivity : Hilt_DashBoardActivity<ActivityDashboardBinding, DashBoardViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_dashboard
    override fun getViewModelClass(): Class<DashBoardViewModel> = DashBoardViewModel::class.java
    private val observer by lazy { DashBoardBaseObserver() }
    private var fromDate = ""
    private var toDate = ""


    private var filterList: ArrayList<FilterData>? = null


    data class FilterData(var filterText: String, var selected: Boolean)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setObserver(observer)
        /**
         * Starts with loading off. It is switched off again only when a SUCCESS result arrives.
         */
        observer.loading = false
        observer.notifyPropertyChanged(265)
        filterList = arrayListOf()
        resources.getStringArray(R.array.dashboard_filter).toList().forEach {
            filterList?.add(FilterData("", false).apply {
                // Only the entry whose text is exactly "Today" starts selected. If the array has
                // no such entry, no chip is selected at start.
                if (it.toString() == "Today") {
                    filterText = it.toString()
                    selected = true
                } else {
                    filterText = it.toString()
                    selected = false
                }
            })
        }
        /**
         * The adapter gets this same list instance, so the entries it replaces on click are
         * visible through filterList here.
         */
        val adapter = DashBoardAdapter(filterList!!)
        binding.recyclerView.adapter = adapter

        /**
         * While a date range is being chosen, chip taps only clear selectedFilter and never change
         * filterOptions. An empty title falls back to the first entry's text.
         */
        adapter.filterSelection.observe(this@DashBoardActivity) {
            if (!observer.showDateRange) {
                observer.selectedFilter = it
                if (it.isNotEmpty()) {
                    viewModel.filterOptions.value = it
                } else viewModel.filterOptions.value = filterList!![0].filterText
            } else observer.selectedFilter = null
        }


        setObserver()

        binding.imageView.setOnClickListener {
            viewModel.getUserDetails()
        }

    }


    fun setObserver() {
        viewModel.filterOptions.observe(this) {
            if (!observer.showDateRange) {
                observer.selectedFilter = it
                if (it.isNotEmpty()) {
                    viewModel.formatLabels(it)
                } else viewModel.getTodayLabels()
            }
        }

        viewModel.formatLabels.observe(this) {
            // The pair comes in as (to, from): second fills From and first fills To.
            observer.textInputFrom = it.second
            observer.textInputTo = it.first
        }


        viewModel.startEndLiveData.observe(this) {
            viewModel.filterByRange(
                it.first,
                it.second
            )
        }


        viewModel.dateRangeLiveData.observe(this) {
            viewModel.filterByRange(
                it.first,
                it.second
            )
        }



        viewModel.fyLabel.observe(this) {
            // An empty fiscal-year label keeps the previous From text.
            if (it.isNotEmpty()) {
                observer.textInputFrom = it
            }
        }


        viewModel.getRangeLabel().observe(this) {
            observer.textInputFrom = it
        }

        viewModel.dashboardResource.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    observer.loading = false
                    observer.notifyPropertyChanged(265)
                    observer.response = it
                    observer.notifyPropertyChanged(BR.response)
                }
                else -> {
                    observer.errorWithMsg = it.message
                    observer.notifyPropertyChanged(BR.errorWithMsg)
                }
            }
        }


    }
}
