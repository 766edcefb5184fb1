/*
 * Shows a bottom sheet of statistics date filters and restores the option and dates it was opened
 * with from its arguments. onCreateView reads the "filter", "from" and "to" arguments first,
 * because the checked button and the date fields are chosen from them. It then wires the date
 * fields, the "Select Date" button and the done button to outside listeners that receive this
 * fragment. applyFilter posts the choice under the "statistics_filter" key to the parent fragment
 * manager, and the fields in the date edits are what is returned.
 */
package com.talrilor.kivihealth.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.StatisticBottomDialogBinding
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.extensions.getFragmentDrawable
import unnamed.DispatchClickListener
import unnamed.PrimaryToothCheckedListener
import unnamed.StatisticsDateSetListener
import unnamed.SwitchClickListener
import java.util.Calendar

class StatisticsDialogFilterFragment : BottomSheetDialogFragment() {
    lateinit var binding: StatisticBottomDialogBinding
    var fromDate: String? = null
    var toDate: String? = null
    /**
     * Starts as "", which matches no label, so no option is checked when the sheet opens without
     * arguments; a missing "filter" key gives null, with the same result.
     */
    var filter: String? = ""
    /**
     * Both calendars are set only in onCreateView, so reading them before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startCalendar: Calendar
    lateinit var endCalendar: Calendar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val themedContext = LayoutInflater.from(context)
        // Inflated with no parent and not attached, because the fragment returns the root from
        // onCreateView and the sheet adds it itself.
        binding = DataBindingUtil.inflate(
            themedContext, R.layout.statistic_bottom_dialog, null,
            false
        )

        if (arguments != null) {
            filter = arguments?.getString("filter")
            fromDate = arguments?.getString("from")
            toDate = arguments?.getString("to")
        }

        // Labels must match exactly and by case. Only "Select Date" also shows the date row and
        // restores both dates; any other label leaves that row in its layout state.
        when (filter) {
            "Today" -> binding.todayButton.isChecked = true
            "Yesterday" -> binding.yesterdayButton.isChecked = true
            "Current Month" -> binding.currentMonthButton.isChecked = true
            "Last Month" -> binding.lastMonthButton.isChecked = true
            "Current FY" -> binding.currentFyButton.isChecked = true
            "Last FY" -> binding.lastFyButton.isChecked = true
            "Last Week" -> binding.lastWeekButton.isChecked = true
            "Select Date" -> {
                binding.selectDateButton.isChecked = true
                binding.dateLayout.visibility = View.VISIBLE
                binding.fromDateEdit.setText(fromDate)
                binding.toDateEdit.setText(toDate)
            }
        }

        startCalendar = Calendar.getInstance()
        endCalendar = Calendar.getInstance()
        // The two listeners differ only in the 0 or 1 passed with this fragment. The 0 listener is
        // wired to the from field and the 1 listener to the to field.
        val startDateSetListener = StatisticsDateSetListener(this, 0)
        val endDateSetListener = StatisticsDateSetListener(this, 1)
        binding.fromDateEdit.setOnClickListener(DispatchClickListener(23, this, startDateSetListener))
        binding.toDateEdit.setOnClickListener(DispatchClickListener(24, this, endDateSetListener))
        // This styling is applied only when "Yesterday" is the restored option.
        if (filter == "Yesterday") {
            // The `!!` throws if the drawable cannot be resolved, so blue_curve must exist.
            val drawable: Drawable = getFragmentDrawable(R.drawable.blue_curve)!!
            binding.yesterdayButton.background = drawable
            val textColor: Int = getFragmentColor(R.color.white)
            binding.yesterdayButton.setTextColor(textColor)
        }
        binding.selectDateButton.setOnCheckedChangeListener(PrimaryToothCheckedListener(this, 9))
        binding.doneButton.setOnClickListener(SwitchClickListener(this, 8))
        return binding.root
    }

    /**
     * Hands the chosen filter back under the "filter", "from" and "to" keys it was opened with, then
     * closes the sheet.
     */
    fun applyFilter() {
        // The dates are read from the edit fields at this moment, not from fromDate and toDate, so
        // dates picked after opening are the ones sent back.
        parentFragmentManager.setFragmentResult(
            "statistics_filter",
            bundleOf("filter" to filter, "from" to binding.fromDateEdit.text?.toString(), "to" to binding.toDateEdit.text?.toString())
        )
        // The result is set before dismissing, so the parent receives it even though the sheet
        // then closes.
        dismiss()
    }

    companion object

    interface StatisticsListener
}
