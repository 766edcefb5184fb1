package com.talrilor.kivihealth.ui.statistics

import android.os.Bundle
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityDashboardBinding
import com.talrilor.kivihealth.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DashBoardActionHandler

/**
 * Hilt generates the base class. It supplies binding and viewModel, which are ready once
 * super.onCreate has run.
 */
@AndroidEntryPoint(BaseActivity::class)
class DashBoardActivity : Hilt_DashBoardActivity<ActivityDashboardBinding, DashBoardViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_dashboard
    override fun getViewModelClass(): Class<DashBoardViewModel> = DashBoardViewModel::class.java
    val observer by lazy { DashBoardBaseObserver() }
    /** The picked range in the view model's pattern (yyyy-MM-dd), handed to applyDateFilter. */
    var fromDate = ""
    var toDate = ""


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
        observer.notifyPropertyChanged(BR.mApplyButtonVisibility)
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
         * A chip tap posts the chip's title; DashBoardActionHandler kind 0 shows or hides the range
         * fields and applies the preset.
         */
        adapter.filterSelection.observe(this, DashBoardActionHandler(0, this))

        setObserver()

        // the header's back arrow
        binding.imageView.setOnClickListener {
            finish()
        }

    }


    /**
     * Each of the view model's streams goes to DashBoardActionHandler under its kind: 1 the range
     * picker's open state, 2 apply, 3 a picked date, 4 the applied range, 5 which date picker to
     * open, 6 the preset's label, 7 the summaries.
     */
    fun setObserver() {
        viewModel.filterAction.value.observe(this, DashBoardActionHandler(1, this))
        viewModel.applyAction.value.observe(this, DashBoardActionHandler(2, this))
        viewModel.startEndLiveData.observe(this, DashBoardActionHandler(3, this))
        viewModel.dateRangeLiveData.observe(this, DashBoardActionHandler(4, this))
        viewModel.dateAction.value.observe(this, DashBoardActionHandler(5, this))
        viewModel.rangeLabel.observe(this, DashBoardActionHandler(6, this))
        viewModel.dashboardResource.observe(this, DashBoardActionHandler(7, this))
    }
}
