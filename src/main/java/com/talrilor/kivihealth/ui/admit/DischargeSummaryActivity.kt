/*
 * Shows a paged list of discharge summary records in a RecyclerView and lets the user filter them.
 * onCreate registers an observer on the view model's records LiveData. It then sets up a linear
 * layout manager and a scroll listener that asks for later pages as the user scrolls. Each page
 * that arrives goes through updateList, which merges it into mList, the one list the adapter also
 * reads. The options menu opens a filter dialog filled from the view model, and its result is
 * observed with the same observer class.
 */
package com.talrilor.kivihealth.ui.admit

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.databinding.ActivityDischargeSummaryBinding
import com.talrilor.kivihealth.model.response.DischargeSummaryListData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DischargeSummaryObserver

@AndroidEntryPoint(BaseActivity::class)
class DischargeSummaryActivity  : Hilt_DischargeSummaryActivity<ActivityDischargeSummaryBinding, DischargeSummaryViewModel>() {
    private val viewModelClass = DischargeSummaryViewModel::class.java
    /**
     * This list is shared by reference with DischargeSummaryAdapter, and updateList is the only
     * code here that changes it.
     */
    private var mList = ArrayList<DischargeSummaryListData>()
    override fun getLayoutId(): Int {
        return R.layout.activity_discharge_summary
    }

    override fun getViewModelClass(): Class<DischargeSummaryViewModel> {
        return viewModelClass
    }


    /**
     * Page 0 with 5 items leaves 5 rows, and page 1 with 5 more makes 10. A page 0 that is null or
     * empty clears the list, so the no-data text shows instead of the RecyclerView.
     */
    fun updateList(ipdListResponse: ArrayList<DischargeSummaryListData>?, currentPage: Int) {
        // The first page replaces whatever was shown before
        if (currentPage == initialPage) {
            mList.clear()
        }
        ipdListResponse?.takeIf { it.isNotEmpty() }?.let {
            mList.addAll(it)
        }

        if (mList.isEmpty()) {
            binding.tvNodata.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.tvNodata.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }

        with(binding) {
            // The adapter wraps mList itself rather than a copy, so later clears and appends
            // change what it shows. The adapter is set once and then told the data changed.
            val adapter = recyclerView.adapter
            if (adapter == null) {
                recyclerView.adapter = DischargeSummaryAdapter(mList)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(false)
            it.title = ""
        }

        setObserver()

        val linearLayoutManager = LinearLayoutManager(this@DischargeSummaryActivity)
        binding.recyclerView.layoutManager = linearLayoutManager
        val scrollListener = DischargeSummaryActivityScrollListener(linearLayoutManager, this@DischargeSummaryActivity)
        binding.recyclerView.addOnScrollListener(scrollListener)
        scrollListener.resetState()
        binding.imageBack.setOnClickListener { finish() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_discharge_summary, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_hand_filter) {
            val dischargeSummaryFilterDialog = DischargeSummaryFilterDialog(this)
            with(dischargeSummaryFilterDialog) {
                // The dialog starts from the view model's current filter values. The
                // currently-admitted option is always cleared on this screen.
                selectedFilter = viewModel.selectedFilter
                statusFilter = viewModel.statusFilter
                startDate  = viewModel.searchText
                endDate    = viewModel.admitFilterText

                isCurrentlyAdmittedSelected = false
                show()

                // The dialog result is observed with DischargeSummaryObserver given 0, while
                // setObserver passes 1 for the records LiveData.
                lazyValue.value.observe(this@DischargeSummaryActivity, DischargeSummaryObserver(this@DischargeSummaryActivity,0))
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setObserver() {
        viewModel.ipdRecordsLiveData.observe(this, DischargeSummaryObserver(this,1))
    }

    companion object{
        /**
         * This is the page number treated as the first page. updateList clears the list only when
         * it receives this value.
         */
        const val initialPage = 0

    }
}
