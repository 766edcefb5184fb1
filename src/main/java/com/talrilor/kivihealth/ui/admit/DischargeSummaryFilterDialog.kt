/*
 * Holds the filter state that the caller sets before showing the dialog. onCreate copies it into
 * the radio group, both spinners and both date inputs, then hands this object to the layout as
 * binding.dialog. The filter names below are the strings DischargeSummaryViewModel.applyDateFilter
 * switches on. The defaults (Current Month, admitdischarge) match the view-model's.
 */
package com.talrilor.kivihealth.ui.admit

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.ArrayAdapter
import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DischargeFilterDialogBinding
import com.talrilor.kivihealth.model.DischargePassData
import java.util.Calendar
import unnamed.DischargeDateSetListener

/**
 * The admissions filter: a date range (preset or picked), which dates it applies to and whether
 * only patients still admitted are listed. Shown with the current filter; Apply (in the layout's
 * binding) posts the choice on lazyValue.
 */
class DischargeSummaryFilterDialog(activity: DischargeSummaryActivity) : Dialog(activity, R.style.DialogTheme) {
    lateinit var binding: DischargeFilterDialogBinding
    /**
     * The LiveData is created only on first read, so a dialog whose result is never read never
     * makes it.
     */
    val lazyValue = lazy { MutableLiveData<DischargePassData>() }

    /**
     * These are instance copies of the companion constants, so the layout can reach them through
     * binding.dialog.
     */
    val allFilter = ALL
    val todayFilter = TODAY
    val yesterdayFilter = YESTERDAY
    val lastWeekFilter = LAST_WEEK
    val currentMonthFilter = CURRENT_MONTH
    val lastMonthFilter = LAST_MONTH
    val currentFyFilter = CURRENT_FY
    val lastFyFilter = LAST_FY
    val selectDateFilter = SELECT_DATE
    val datePattern = "E, dd MMM yyyy"

    var selectedFilter = CURRENT_MONTH
    var statusFilter = "admitdischarge"
    var isCurrentlyAdmittedSelected = false
    /** The picked range as shown, given when the dialog opens. */
    var startDate = ""
    var endDate = ""
    var searchText = ""
    var admitFilterText = ""
    val startCalendar: Calendar = Calendar.getInstance()
    val endCalendar: Calendar = Calendar.getInstance()
    /**
     * The two listeners differ only by the index passed with this dialog, 0 and 1.
     */
    val startDateClickListener = DischargeDateSetListener(this, 0)
    val endDateClickListener = DischargeDateSetListener(this, 1)

    /**
     * Maps each filter to its radio button id. onCreate checks Current Month's button when
     * selectedFilter has no entry here.
     */
    private val filterButtons = mapOf(
        ALL to R.id.allbtn, TODAY to R.id.today, YESTERDAY to R.id.yesterday, LAST_WEEK to R.id.lweek,
        CURRENT_MONTH to R.id.currmonth, LAST_MONTH to R.id.lmonth, CURRENT_FY to R.id.curryr,
        LAST_FY to R.id.lastyr, SELECT_DATE to R.id.selectdate
    )
    /** The date kinds in the order of the date spinner, and what each sends. */
    private val dateKinds = listOf(
        R.string.admit_date_only to "admitted", R.string.admit_discharge_date to "admitdischarge",
        R.string.discharge_date_only to "discharged"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DischargeFilterDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.toSpinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item,
            listOf(context.getString(R.string.admitted_patient_s), context.getString(R.string.currently_admitted_patients)))
        binding.fromSpinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item,
            dateKinds.map { context.getString(it.first) })
        binding.radioGroup.check(filterButtons[selectedFilter] ?: R.id.currmonth)
        // indexOfFirst gives -1 for a statusFilter not in dateKinds, and coerceAtLeast turns that
        // into 0, the admitted-only entry. For example, "discharged" selects 2.
        binding.fromSpinner.setSelection(dateKinds.indexOfFirst { it.second == statusFilter }.coerceAtLeast(0))
        // Index 1 of toSpinner is the currently-admitted entry.
        binding.toSpinner.setSelection(if (isCurrentlyAdmittedSelected) 1 else 0)
        // startDate feeds searchText and searchInput, and endDate feeds admitFilterText and
        // dateInput.
        searchText = startDate
        admitFilterText = endDate
        binding.searchInput.setText(startDate)
        binding.dateInput.setText(endDate)
        binding.dialog = this
    }

    /**
     * Both calendars go back to now and both date texts, kept and shown, are emptied.
     * selectedFilter is left unchanged.
     */
    fun resetDates() {
        startCalendar.timeInMillis = System.currentTimeMillis()
        endCalendar.timeInMillis = System.currentTimeMillis()
        searchText = ""
        admitFilterText = ""
        binding.searchInput.setText("")
        binding.dateInput.setText("")
    }

    /**
     * SELECT_DATE has no branch in DischargeSummaryViewModel.applyDateFilter, so a picked range
     * keeps the dates already set.
     */
    companion object {
        const val ALL = "All"
        const val TODAY = "Today"
        const val YESTERDAY = "Yesterday"
        const val LAST_WEEK = "Last Week"
        const val CURRENT_MONTH = "Current Month"
        const val LAST_MONTH = "Last Month"
        const val CURRENT_FY = "Current FY"
        const val LAST_FY = "Last FY"
        const val SELECT_DATE = "Select Range"
    }
}
