/*
 * Turns a chosen reporting period into a start and end time and loads the dashboard figures for
 * it. A preset name, or a custom range confirmed with "apply", reaches selectPresetRange. That
 * method fills startDate and endDate as year-first dates and widens them to whole days. It then
 * posts LOADING and, on an IO coroutine, posts the API result to dashboardResource. The init block
 * does this once for "Today" at construction, and postStartEndDate separately publishes the picker
 * calendars through startEndLiveData.
 */
package com.talrilor.kivihealth.ui.statistics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.model.request.DashBoardRequest
import com.talrilor.kivihealth.model.response.DashBoardResponse
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DashBoardDateSetListener

@HiltViewModel
class DashBoardViewModel @Inject constructor(val dataManager: AppDataManager,
    val apiHelper: ApiHelper
) : BaseViewModel() {

    /**
     * Every entry but "Select Range" must match a branch in selectPresetRange by exact text; a
     * name changed here but not there skips every branch.
     */
    val filterOptions by lazy {
        arrayOf(
            "Today",
            "Yesterday",
            "Last Week",
            "Current Month",
            "Last Month",
            "Current FY",
            "Last FY",
            "Select Range"
        )
    }

    /**
     * Four date patterns: day-first and year-first, each with a four-digit and a two-digit year.
     */
    val formatLabels by lazy {
        arrayOf(
            "dd-MM-yyyy", "dd-MM-yy",
            "yyyy-MM-dd", "yy-MM-dd",
        )
    }

    /**
     * Set to the preset's name by each matching branch of selectPresetRange; a custom range leaves
     * it unchanged.
     */
    val rangeLabel by lazy { MutableLiveData<String>() }
    val startEndLiveData by lazy { MutableLiveData<StartEndDate?>() }
    /**
     * Declared above the init block, so it already exists when the init call to selectPresetRange
     * posts LOADING to it.
     */
    val dashboardResource = MutableLiveData<SingleEvent<Resource<DashBoardResponse>>>()
    /**
     * Receives the custom range as the picker strings arrived, before they are reformatted.
     */
    val dateRangeLiveData by lazy { MutableLiveData<SetPassDateRange?>() }

    val fyLabel by lazy { MutableLiveData<String>() }
    /**
     * The labels and the pattern are Lazy objects, read through `.value` (DashBoardDateSetListener,
     * DashBoardActionHandler).
     */
    val startLabel: Lazy<String> = lazy { "start" }
    val endLabel: Lazy<String> = lazy { "end" }
    val datePattern: Lazy<String> = lazy { "yyyy-MM-dd" }

    /**
     * What the layout's taps post (ActivityDashboardBindingImpl reads these fields): the date
     * fields post "from" or "to", the filter label "open" or "close" in turn, apply "apply".
     * DashBoardActivity hands each to DashBoardActionHandler.
     */
    @JvmField val dateAction: Lazy<MutableLiveData<String>> = lazy { MutableLiveData<String>() }
    @JvmField val filterAction: Lazy<MutableLiveData<String>> = lazy { MutableLiveData<String>() }
    @JvmField val applyAction: Lazy<MutableLiveData<String>> = lazy { MutableLiveData<String>() }
    /** The range picker starts closed, so the first tap on the filter label posts "open". */
    @JvmField var filterClosed: Boolean = true

    data class SetPassDateRange(val startDate: String, val endDate: String)

    var startDate: String = ""
    var endDate: String = ""
    /**
     * Declared above the init block, which already formats with it; property initializers and init
     * blocks run in source order.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(datePattern.value, Locale.US)


    /**
     * Steps back one month, sets day 1 for the start, then the month's actual maximum for the end.
     * Calendar clamps the day when stepping back, so a 31st lands on the 30th of a 30-day month.
     * If anything throws, unset entries stay null.
     */
    fun getLastMonthDates(): Array<String?> {
        val lastMonthDates = arrayOfNulls<String>(2)
        try {
            val dateFormat: DateFormat = SimpleDateFormat(datePattern.value, Locale.US)
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)
            calendar[Calendar.DAY_OF_MONTH] = 1
            val firstDayOfMonth = calendar.time
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val lastDayOfMonth = calendar.time
            val firstDateString = dateFormat.format(firstDayOfMonth)
            val lastDateString = dateFormat.format(lastDayOfMonth)
            lastMonthDates[0] = firstDateString
            lastMonthDates[1] = lastDateString
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return lastMonthDates
    }

    fun getLastWeekDates(): Array<String?> {
        val dateArray = arrayOfNulls<String>(2)
        try {
            val dateFormat: DateFormat = SimpleDateFormat(datePattern.value, Locale.US)

            // Get the current date
            val currentDate = Date()

            // Calculate the start date of the last week (first day of the week)
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            val currentDayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            // Days elapsed since the locale's first day of the current week; with Sunday first and
            // today Wednesday, (4 - 1 + 7) % 7 = 3, so stepping back 3 + 7 = 10 days reaches the
            // first day of the previous week.
            val daysUntilLastSunday = (currentDayOfWeek - calendar.firstDayOfWeek + 7) % 7
            calendar.add(Calendar.DAY_OF_MONTH, -daysUntilLastSunday - 7)
            val firstDayOfLastWeek = calendar.time

            // Calculate the end date of the last week (last day of the week)
            calendar.add(Calendar.DAY_OF_MONTH, 6)
            val lastDayOfLastWeek = calendar.time

            // Format the dates
            val firstDateString = dateFormat.format(firstDayOfLastWeek)
            val lastDateString = dateFormat.format(lastDayOfLastWeek)

            // Store the dates in the array
            dateArray[0] = firstDateString
            dateArray[1] = lastDateString
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateArray
    }

    /**
     * Preset names ignore start, end and submit. "Select Range" acts only when submit is "apply";
     * any other submit value does nothing.
     */
    fun applyDateFilter(filter: String, start: String, end: String, submit: String) {
        if (!filter.equals("Select Range")) {
            selectPresetRange(filter)
        } else if (filter.equals("Select Range") && submit.equals("apply")) {
            dateRangeLiveData.value = SetPassDateRange(start, end)
            val formattedStart = KiviUtils.reformatDate(start, "E, dd MMM yyyy", "yyyy-MM-dd")
            val formattedEnd = KiviUtils.reformatDate(end, "E, dd MMM yyyy", "yyyy-MM-dd")
            // These must be set before the call below: "Select Range" matches no branch there, so
            // these values are kept, widened to whole days and sent.
            this.startDate = formattedStart
            this.endDate = formattedEnd
            selectPresetRange(filter) // passing select range just to trigger logic.
        }
    }

    /**
     * Runs at construction, so a fetch is started as soon as the view model is created.
     */
    init {
        // by default calling today filter
        selectPresetRange("Today")
    }

    /**
     * Sets rangeLabel through value, so it must be called on the main thread; only the network
     * call moves to Dispatchers.IO.
     */
    fun selectPresetRange(range: String) {
        val today = Calendar.getInstance().time
        if (range == "Today") {
            try {
                rangeLabel.value = "Today"
                startDate = dateFormat.format(today)
                endDate = dateFormat.format(today)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (range == "Yesterday") {
            try {
                rangeLabel.value = "Yesterday"
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, -1)
                startDate = dateFormat.format(calendar.time)
                // Start and end are the same day; the suffixes added below make it span that whole
                // day.
                endDate = startDate
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (range == "Last Week") {
            try {
                rangeLabel.value = "Last Week"
                val lastWeekDates: Array<String?> = getLastWeekDates()
                startDate = "${lastWeekDates[0]}"
                endDate = "${lastWeekDates[1]}"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (range == "Current Month") {
            try {
                rangeLabel.value = "Current Month"
                val now = Date()
                val calendar = Calendar.getInstance()
                calendar.time = now
                // Move to next month and set to first day
                calendar.add(Calendar.MONTH, 1)
                calendar[Calendar.DAY_OF_MONTH] = 1

                // Move back one day to get the last day of current month
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                // Get the date
                val lastDate = calendar.time
                // The end is the last day of this month: for a 30-day month it ends in "-30", and
                // the start becomes the same text ending in "-01".
                val endDate = dateFormat.format(lastDate)
                this.endDate = endDate
                this.startDate = endDate.substring(0, endDate.length - 2) + "01"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (range == "Last Month") {
            try {
                rangeLabel.value = "Last Month"
                val lastMonthDates: Array<String?> = getLastMonthDates()
                startDate = "${lastMonthDates[0]}"
                endDate = "${lastMonthDates[1]}"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (range == "Current FY") {
            try {
                rangeLabel.value = "Current FY"
                var currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, hence the +1.
                val currentMonth: Int = Calendar.getInstance().get(Calendar.MONTH) + 1

                // Before April the financial year began in the previous calendar year
                if (currentMonth < 4) {
                    currentYear--
                }
                // In February of year Y this gives (Y-1)-04-01 to Y-03-31; from April onward it
                // gives Y-04-01 to (Y+1)-03-31.
                startDate = "$currentYear-04-01" // Financial year starts on April 1st
                endDate = "${currentYear + 1}-03-31" // and ends on March 31st of the next year

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (range == "Last FY") {
            try {
                rangeLabel.value = "Last FY"
                var lastFinancialYear = Calendar.getInstance()
                    .get(Calendar.YEAR) - 1 // Get the current year and subtract 1
                val currentMonth: Int = Calendar.getInstance().get(Calendar.MONTH) + 1

                // Before April the financial year began in the previous calendar year
                if (currentMonth < 4) {
                    // In February of year Y the year drops to Y-2, giving (Y-2)-04-01 to
                    // (Y-1)-03-31, one full year before the current FY.
                    lastFinancialYear--
                }
                startDate = "$lastFinancialYear-04-01" // Financial year starts on April 1st
                endDate = "${lastFinancialYear + 1}-03-31" // and ends on March 31st of the next year

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Every path, including a custom range, gets a time of day appended here, so the range
        // runs from midnight of the start day through the last second of the end day.
        startDate = startDate + " 00:00:00"
        endDate = endDate + " 23:59:59"

        // Observers see LOADING first, then the API result, each wrapped in its own SingleEvent.
        dashboardResource.postValue(SingleEvent(Resource(Status.LOADING)))

        // Off the main thread, so the result goes out through postValue. The clinic id and both
        // date strings are read when the coroutine runs.
        viewModelScope.launch(Dispatchers.IO) {
            val clinicId = dataManager.currentClinicId
            val request = DashBoardRequest(
                clinicid = clinicId,
                enddate = KiviUtils.parseDateTimeToSeconds(endDate),
                startdate = KiviUtils.parseDateTimeToSeconds(startDate)
            )
            dashboardResource.postValue(
                SingleEvent(apiHelper.callDashBoardApi(dashBoardRequest = request))
            )
        }
    }


    /**
     * A picked time plus the start or end label saying which side of the range it belongs to.
     */
    data class StartEndDate(val time: Date, val comeType: String)

    private var isInitial: Boolean = true
    /**
     * Both start as the current time; postStartEndDate posts nothing for whichever one is null.
     */
    var startCalendar: Calendar? = Calendar.getInstance()
    var endCalendar: Calendar? = Calendar.getInstance()

    /**
     * The two listeners differ only in the second argument: 1 for startDateListener and 0 for
     * endDateListener.
     */
    var startDateListener = DashBoardDateSetListener(this, 1)
    var endDateListener = DashBoardDateSetListener(this, 0)

    /**
     * Only a tag equal to startLabel's value selects the start calendar; any other tag, not just
     * endLabel, publishes the end calendar.
     */
    fun postStartEndDate(tag: String) {
        if (tag == startLabel.value) {
            val calendar: Calendar? = startCalendar
            if (calendar != null) {
                startEndLiveData.value = StartEndDate(calendar.time, startLabel.value)
            }
        } else {
            val calendar: Calendar? = endCalendar
            if (calendar != null) {
                startEndLiveData.value = StartEndDate(calendar.time, endLabel.value)
            }
        }
    }
}
