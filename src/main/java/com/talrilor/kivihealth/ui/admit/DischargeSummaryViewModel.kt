package com.talrilor.kivihealth.ui.admit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.DischargeSummaryRequest
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The admissions list of the clinic, page by page, for the filter the dialog chose: a date range
 * (a preset or picked dates), which dates it applies to (statusFilter) and whether only patients
 * still admitted are listed (patientType "1").
 */
@HiltViewModel
class DischargeSummaryViewModel @Inject constructor(
    val dataManager: AppDataManager,
    val apiHelper: ApiHelper
) : BaseViewModel() {

    val selectDateFilter = DischargeSummaryFilterDialog.SELECT_DATE
    var selectedFilter = DischargeSummaryFilterDialog.CURRENT_MONTH
    var statusFilter = "admitdischarge"
    var patientType = "0"
    /** The picked dates as shown ("E, dd MMM yyyy"), for the dialog to show again. */
    var searchText = ""
    var admitFilterText = ""
    /** The range the list covers, yyyy-MM-dd; both empty for all dates. */
    var startDate = ""
    var endDate = ""
    var recordsPage = DischargeSummaryActivity.initialPage
    val ipdRecordsLiveData = MutableLiveData<Resource<*>>()

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    init {
        applyDateFilter(selectedFilter)
    }

    /** Sets the range of a preset filter (a picked range is already set) and loads its first page. */
    fun applyDateFilter(filter: String) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // The financial year starts on 1 April.
        val fyStart = if (calendar.get(Calendar.MONTH) < Calendar.APRIL) year - 1 else year
        when (filter) {
            DischargeSummaryFilterDialog.ALL -> range("", "")
            DischargeSummaryFilterDialog.TODAY -> range(dateFormat.format(calendar.time), dateFormat.format(calendar.time))
            DischargeSummaryFilterDialog.YESTERDAY -> {
                calendar.add(Calendar.DATE, -1)
                range(dateFormat.format(calendar.time), dateFormat.format(calendar.time))
            }
            DischargeSummaryFilterDialog.LAST_WEEK -> {
                calendar.add(Calendar.DATE, -((calendar.get(Calendar.DAY_OF_WEEK) - calendar.firstDayOfWeek + 7) % 7) - 7)
                val start = dateFormat.format(calendar.time)
                calendar.add(Calendar.DATE, 6)
                range(start, dateFormat.format(calendar.time))
            }
            DischargeSummaryFilterDialog.CURRENT_MONTH, DischargeSummaryFilterDialog.LAST_MONTH -> {
                if (filter == DischargeSummaryFilterDialog.LAST_MONTH) calendar.add(Calendar.MONTH, -1)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                val start = dateFormat.format(calendar.time)
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                range(start, dateFormat.format(calendar.time))
            }
            DischargeSummaryFilterDialog.CURRENT_FY -> range("$fyStart-04-01", "${fyStart + 1}-03-31")
            DischargeSummaryFilterDialog.LAST_FY -> range("${fyStart - 1}-04-01", "$fyStart-03-31")
        }
        fetchIPDRecords(DischargeSummaryActivity.initialPage)
    }

    private fun range(start: String, end: String) {
        startDate = start
        endDate = end
    }

    fun fetchIPDRecords(page: Int) {
        recordsPage = page
        ipdRecordsLiveData.value = Resource<Nothing>(Status.LOADING)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val start = if (startDate.isEmpty()) 0L else format.parse("$startDate 00:00:00")?.time ?: 0L
        val end = if (endDate.isEmpty()) 0L else format.parse("$endDate 23:59:59")?.time ?: 0L
        val request = DischargeSummaryRequest(page, statusFilter, patientType, dataManager.currentClinicId, end, start)
        viewModelScope.launch(Dispatchers.IO) {
            ipdRecordsLiveData.postValue(apiHelper.callDischargeSummaryApi(request))
        }
    }
}
