/*
 * Runs the home calendar tab. It takes the activity-scoped MainViewModel, sets up a week strip of
 * ±52 weeks and a hidden month grid of ±12 months around viewModel.today, and binds
 * CalendarObservable and the paging adapter. Every day query is a switchMap over
 * viewModel.dateLiveData: query(1) feeds PagingData to the adapter, and the other queries go to
 * CalendarCallback observers. selectDate stores the chosen day and its formatted text in the view
 * model, redraws the old and new day cells, updates the header, and reposts dateLiveData's current
 * value so that every query runs again. switchCalendarView swaps between the two calendars by
 * using the mode label's tag.
 */
package com.talrilor.kivihealth.ui.home.calendar

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.switchMap
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.view.WeekDayBinder
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.data.db.model.AppointmentData
import com.talrilor.kivihealth.databinding.FragmentCalendarBinding
import com.talrilor.kivihealth.ui.home.calendar.dialog.CalendarBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import dashboard.MainActivity
import dashboard.MainViewModel
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import unnamed.AnimationUpdateListener
import unnamed.CalendarCallback
import unnamed.CalendarDataSyncRunnable
import unnamed.ClickDispatcher
import unnamed.MainViewModelQueryFunction

/**
 * The home tab: a week strip (or a month grid) over the selected day's appointments, with the
 * clinic and doctor pickers, the status filters of today's list and their counts. Shares
 * MainViewModel with MainActivity.
 */
@AndroidEntryPoint(BaseFragment::class)
class CalendarFragment : Hilt_CalendarFragment<FragmentCalendarBinding, MainViewModel>() {

    /**
     * The picker listeners write into this observable, and it is bound to the layout in
     * onViewCreated.
     */
    val observable by lazy { CalendarObservable() }
    var appointmentsAdapter: CalendarAppointmentsAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_calendar

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    /** A day of the month grid: a tap selects it and goes back to the week strip. */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        /**
         * Set on every bind, so a recycled cell always holds the date it currently shows.
         */
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener(ClickDispatcher(11, this@CalendarFragment, this))
        }
    }

    /** A day of the week strip: a tap selects it. */
    inner class WeekDayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: WeekDay

        init {
            view.setOnClickListener(ClickDispatcher(12, this@CalendarFragment, this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity and assigned before super.onViewCreated, so this tab works on the
        // activity's instance rather than a fragment-scoped one.
        viewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
        binding.setFragment(this)
        binding.setObservable(observable)
        // The host must be MainActivity, or this cast throws ClassCastException.
        binding.swipeRefreshLayout.setOnRefreshListener(requireActivity() as MainActivity)

        val today = viewModel.today
        val month = YearMonth.from(today)
        binding.weekCalendarView.dayBinder = object : WeekDayBinder<WeekDayViewContainer> {
            override fun create(view: View) = WeekDayViewContainer(view)
            override fun bind(container: WeekDayViewContainer, data: WeekDay) {
                container.day = data
                bindDay(container.view as TextView, data.date, true)
            }
        }
        // Allows 52 weeks on each side of the starting day; dates outside this range cannot be
        // scrolled to in the strip.
        binding.weekCalendarView.setup(today.minusWeeks(52), today.plusWeeks(52), firstDayOfWeekFromLocale())
        binding.weekCalendarView.scrollToDate(today)
        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                // In the month grid, days belonging to the neighbouring months are drawn at 0.3
                // alpha.
                bindDay(container.view as TextView, data.date, data.position == DayPosition.MonthDate)
            }
        }
        // Allows 12 months on each side of today's month, 25 months in all.
        binding.calendarView.setup(month.minusMonths(12), month.plusMonths(12), firstDayOfWeekFromLocale())
        binding.calendarView.scrollToMonth(month)
        binding.calendarView.visibility = View.GONE

        // A tap opens the appointment's sheet, and the lambda's second argument is ignored.
        appointmentsAdapter = CalendarAppointmentsAdapter(null) { appointment, _ -> openAppointment(appointment) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = appointmentsAdapter
        // Every load-state change runs this runnable synchronously in the listener callback.
        appointmentsAdapter!!.addLoadStateListener { CalendarDataSyncRunnable(0, this).run() }

        val owner = viewLifecycleOwner
        viewModel.clinicsLiveData.observe(owner, CalendarCallback(this, 1))
        viewModel.consultants.observe(owner, CalendarCallback(this, 2))
        viewModel.syncComplete.observe(owner, CalendarCallback(this, 8))
        // The doctor picked in the spinner drives the list and the counts; reposting it re-runs
        // them for a new day or new filters.
        query(2).observe(owner, CalendarCallback(this, 3))
        query(3).observe(owner, CalendarCallback(this, 4))
        query(4).observe(owner, CalendarCallback(this, 5))
        query(5).observe(owner, CalendarCallback(this, 6))
        query(0).observe(owner, CalendarCallback(this, 7))
        // query(1) yields the paged list; submitData suspends, so it is launched in the view's
        // scope.
        query(1).observe(owner) { paging ->
            owner.lifecycleScope.launch { appointmentsAdapter?.submitData(paging as PagingData<AppointmentData>) }
        }
        observable.filterOneSelected = viewModel.filterOneSelected
        observable.filterTwoSelected = viewModel.filterTwoSelected
        observable.filterThreeSelected = viewModel.filterThreeSelected
        observable.filterFourSelected = viewModel.filterFourSelected
        // One notifyChange refreshes every binding after the four filter flags are copied.
        observable.notifyChange()
        // Draws the header and filter visibility for the starting day, and reposts the doctor if
        // one is already set.
        selectDate(today)
    }

    /** One of the day's queries, re-run for each doctor posted to dateLiveData. */
    private fun query(type: Int): LiveData<Any?> = viewModel.dateLiveData.switchMap {
        // Each new doctor id replaces the previous source; the id is passed as a string, and a
        // null id stays null.
        MainViewModelQueryFunction(viewModel, type).invoke(it?.toString()) as LiveData<Any?>
    }

    private fun bindDay(text: TextView, date: LocalDate, inMonth: Boolean) {
        text.text = date.dayOfMonth.toString()
        // Marks the selected day, which is viewModel.today and not necessarily the real current
        // day.
        text.isSelected = date == viewModel.today
        text.alpha = if (inMonth) 1f else 0.3f
    }

    /** Opens the actions sheet of a tapped appointment. */
    private fun openAppointment(appointment: AppointmentData) {
        val sheet = CalendarBottomSheetDialogFragment()
        sheet.arguments = bundleOf("appointment_data" to appointment)
        sheet.show(childFragmentManager, "CalendarBottomSheetDialogFragment")
    }

    /** Makes date the selected day: the calendars, the header and the day's queries follow. */
    fun selectDate(date: LocalDate) {
        // The old day is kept so both cells get redrawn: moving the selection from the 12th to the
        // 14th redraws the 12th without the highlight and the 14th with it.
        val old = viewModel.today
        viewModel.today = date
        // The pattern has no zero padding, so March 7 becomes "3/7/" followed by the four-digit
        // year.
        viewModel.formattedDate = DateTimeFormatter.ofPattern("M/d/yyyy").format(date)
        viewModel.date = viewModel.formattedDate
        // The view model is updated even without a view; only the redraw needs the binding.
        if (!hasBinding()) return
        binding.weekCalendarView.notifyDateChanged(old)
        binding.weekCalendarView.notifyDateChanged(date)
        binding.calendarView.notifyDateChanged(old)
        binding.calendarView.notifyDateChanged(date)
        // The status filters apply to today's list only.
        observable.filtersVisibility = if (date == LocalDate.now()) View.VISIBLE else View.GONE
        observable.notifyPropertyChanged(BR.mTodayScheduleVisibility)
        updateTitle()
        // Setting the same value again still fires the switchMaps and re-runs every query for the
        // new day; if no doctor has been posted yet, nothing runs.
        viewModel.dateLiveData.value?.let { viewModel.dateLiveData.value = it }
    }

    fun updateTitle() {
        val date = viewModel.today
        // The title is the full weekday name, the unpadded day and the full month name, and it is
        // notified under BR.mClinicDoctorName.
        observable.title = DateTimeFormatter.ofPattern("EEEE, d MMMM").format(date)
        observable.notifyPropertyChanged(BR.mClinicDoctorName)
        observable.calendarModeText = DateTimeFormatter.ofPattern("MMMM yyyy").format(date)
        observable.notifyPropertyChanged(BR.mMonthAndYear)
    }

    /**
     * mode is the tag of the mode label: "0" while the week strip shows, which opens the month
     * grid; anything else closes it again.
     */
    fun switchCalendarView(mode: String) {
        val month = mode == "0"
        val label = binding.textView5
        // The tag is flipped, so passing the label's tag on the next call toggles back.
        label.tag = if (month) "1" else "0"
        binding.weekCalendarView.visibility = if (month) View.GONE else View.VISIBLE
        binding.calendarView.visibility = if (month) View.VISIBLE else View.GONE
        if (month) {
            binding.calendarView.scrollToMonth(YearMonth.from(viewModel.today))
            // The screen width is used as the end value: on a 1080 px wide screen the animator
            // goes from 154 to 1080, and each value is passed to AnimationUpdateListener.
            val height = resources.displayMetrics.widthPixels
            ValueAnimator.ofInt(height / 7, height).apply {
                addUpdateListener(AnimationUpdateListener(this@CalendarFragment, 0))
                start()
            }
        } else {
            // Going back to the strip scrolls it to the selected day, which may have changed in
            // the month grid.
            binding.weekCalendarView.scrollToDate(viewModel.today)
        }
    }
}
