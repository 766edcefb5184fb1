/*
 * Shows a paged list of consult cases filtered by date range, appointment type and status. Page 1
 * is requested directly on create, on swipe refresh and after a filter result. Later pages come
 * from the endless scroll listener. Each reload clears consults, notifies the adapter and resets
 * the scroll listener before calling the view model, so paging starts again from the first page.
 * The view model gets a reference to this activity.
 */
package com.talrilor.kivihealth.ui.jhh

import com.talrilor.kivihealth.base.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ActivityJhhConsultHistoryBinding
import com.talrilor.kivihealth.model.response.JhhCase
import com.talrilor.kivihealth.ui.jhh.filter.JhhConsultFilterActivity
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.view.EndlessRecyclerOnScrollListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class JhhConsultHistoryActivity : Hilt_JhhConsultHistoryActivity<ActivityJhhConsultHistoryBinding, JhhConsultHistoryViewModel>(), JhhConsultHistoryNavigator, SwipeRefreshLayout.OnRefreshListener {
    override fun getViewModelClass(): Class<JhhConsultHistoryViewModel> = JhhConsultHistoryViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_jhh_consult_history
    }

    /**
     * Each reload clears this list here, before page 1 is requested.
     */
    val consults: ArrayList<JhhCase> = ArrayList()
    var adapter: JhhConsultHistoryAdapter? = null
    private var scrollListener: EndlessRecyclerOnScrollListener? = null
    /** True while a page is being fetched. */
    var isLoading = false
    /**
     * Both filters default to "all". They also fall back to "all" when a filter result omits them.
     */
    var appointmentType = "all"
    var status: String = "all"
    /**
     * Assigned in onCreate before the first API call, then replaced from the filter result.
     */
    lateinit var startDate: String
    lateinit var endDate: String

    fun setRefreshing(flag: Boolean) {
        binding.refreshLayout.isRefreshing = flag
    }

    override fun goBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.refreshLayout.setOnRefreshListener(this)
        setUpRecyclerView()
        viewModel.activity = this

        consults.clear()
        // The first load covers only today: start and end are the same ISO date.
        startDate = KiviUtils.getCurrentDateIso()
        endDate = KiviUtils.getCurrentDateIso()
        setRefreshing(true)
        viewModel.callCaseAPI(1, appointmentType, status, startDate, endDate)
    }

    /**
     * The spinner is not set here because the swipe gesture already shows it.
     */
    override fun onRefresh() {
        consults.clear()
        binding.consultList.adapter?.notifyDataSetChanged()
        // Resetting the listener is needed; without it, later scrolling would ask for pages past
        // the ones that were cleared.
        scrollListener?.resetState()
        viewModel.callCaseAPI(1, appointmentType, status, startDate, endDate)
    }

    fun setUpRecyclerView() {
        val layoutManager = LinearLayoutManager(applicationContext)
        binding.consultList.layoutManager = layoutManager

        val recyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                // Pages below 2 are skipped because page 1 is always requested directly by
                // onCreate, refresh or the filter result.
                if (page >= 2) {
                    viewModel.callCaseAPI(page, appointmentType, status, startDate, endDate)
                }
            }
        }
        binding.consultList.addOnScrollListener(recyclerOnScrollListener)
        recyclerOnScrollListener.resetState()
        scrollListener = recyclerOnScrollListener
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val filterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing date becomes an empty string, not today's date.
            startDate = result.data?.getStringExtra("start_date") ?: ""
            endDate = result.data?.getStringExtra("end_date") ?: ""
            appointmentType = result.data?.getStringExtra("appointment_type") ?: "all"
            status = result.data?.getStringExtra("status") ?: "all"
            consults.clear()
            binding.consultList.adapter?.notifyDataSetChanged()
            scrollListener?.resetState()
            setRefreshing(true)
            viewModel.callCaseAPI(1, appointmentType, status, startDate, endDate)
        }
    }

    override fun showFilterPage() {
        val filterIntent = Intent(this, JhhConsultFilterActivity::class.java)
        // The current filters go out under the same keys the result is read back from.
        filterIntent.putExtra("start_date", startDate)
        filterIntent.putExtra("end_date", endDate)
        filterIntent.putExtra("appointment_type", appointmentType)
        filterIntent.putExtra("status", status)

        filterLauncher.launch(filterIntent)
    }

    companion object {
        private const val DEFAULT_PAGE = 0
    }
}
