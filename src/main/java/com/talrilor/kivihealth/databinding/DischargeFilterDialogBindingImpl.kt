/*
 * Wires a discharge filter dialog's views to click handling and turns the user's choices into a
 * filter result. The view array built by mapBindings feeds the base-class fields. Four click
 * listeners created in init all route back into _internalCallbackOnClick with ids 1 to 4. Those
 * handlers read the current dialog from mDialog at click time and then open date pickers bounded
 * by the dialog's calendars, reset the form, or collect the radio and spinner choices into a
 * DischargePassData before dismissing. mDirtyFlags, guarded by synchronized(this), records which
 * bindings still need to be applied.
 */
package com.talrilor.kivihealth.databinding

import android.app.DatePickerDialog
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.model.DischargePassData
import com.talrilor.kivihealth.ui.admit.DischargeSummaryFilterDialog

import java.util.Calendar
import java.util.Date

/**
 * Each constructor argument is a slot of the bindings array, picked by its index, so changing an
 * index here without changing sViewsWithIds passes the wrong view or fails the cast.
 */
class DischargeFilterDialogBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    DischargeFilterDialogBinding(bindingComponent, root, bindings[9] as AppCompatRadioButton?,
            bindings[3] as Button?,
            bindings[4] as Button?, bindings[13] as AppCompatRadioButton?,
            bindings[15] as AppCompatRadioButton?, bindings[1] as TextInputEditText?,
            bindings[16] as AppCompatRadioButton?,
            bindings[14] as AppCompatRadioButton?,
            bindings[12] as AppCompatRadioButton?,
            bindings[8] as RadioGroup?, bindings[17] as AppCompatRadioButton?,
            bindings[6] as Spinner?, bindings[5] as Spinner?,
            bindings[18] as TextInputLayout?, bindings[19] as TextInputLayout?,
            bindings[2] as TextInputEditText?,
            bindings[10] as AppCompatRadioButton?, bindings[11] as AppCompatRadioButton?), OnClickListener.Listener {

    /**
     * Builds a 21-slot view array from root, with slots 5 to 20 placed by sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds))

    /**
     * Bit 2 means the click listeners must be attached and bit 1 means the dialog variable
     * changed. Starting at -1 sets every bit, and invalidateAll in init then replaces it with 2.
     */
    private var mDirtyFlags: Long = -1L

    // listeners
    private val endDateCallback: OnClickListener
    /**
     * Each listener carries the id that _internalCallbackOnClick switches on. All four are
     * assigned in init before invalidateAll, so executeBindings never attaches an unassigned one.
     */
    private val applyCallback: OnClickListener
    private val resetCallback: OnClickListener
    private val startDateCallback: OnClickListener

    /**
     * Reads and clears the flags in one locked step, so a change made during binding sets bits
     * again and is picked up by the next pass. Only bit 2 has work here. A setDialog call alone
     * sets bit 1 and attaches nothing, because the listeners read mDialog when clicked.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        if ((dirtyFlags and 2L) != 0L) {
            resetButton.setOnClickListener(resetCallback)
            applyButton.setOnClickListener(applyCallback)
            searchInput.setOnClickListener(startDateCallback)
            dateInput.setOnClickListener(endDateCallback)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Reports pending work whenever any dirty bit remains, including bit 1, which executeBindings
     * does not act on.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(fieldId: Int, source: Any?, localFieldId: Int): Boolean {
        return false
    }

    /**
     * Stores the dialog first so a click after this call already sees it, then marks bit 1,
     * notifies the property change and asks for a rebind.
     */
    override fun setDialog(dialog: DischargeSummaryFilterDialog?) {
        mDialog = dialog
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(104)
        requestRebind()
    }

    // callback ids: 1 = start date, 2 = end date, 3 = reset, 4 = apply
    override fun _internalCallbackOnClick(sourceView: Int) {
        when (sourceView) {
            1 -> {
                // Each branch copies mDialog into a local and does nothing when it is null, so
                // clicks before setDialog are ignored.
                val dialog: DischargeSummaryFilterDialog? = mDialog
                if (dialog != null) {
                    val ctx = dialog.context!!
                    val dateListener = dialog.startDateClickListener
                    val startCalendar: Calendar = dialog.startCalendar
                    // Calendar.MONTH is zero-based, the same convention DatePickerDialog takes, so
                    // the values pass through unchanged.
                    val year: Int = startCalendar.get(Calendar.YEAR)
                    val month: Int = startCalendar.get(Calendar.MONTH)
                    val day: Int = startCalendar.get(Calendar.DAY_OF_MONTH)
                    val pickerDialog = DatePickerDialog(ctx, dateListener, year, month, day)
                    // Capping at the current time keeps future days out of reach.
                    pickerDialog.getDatePicker().setMaxDate(Date().getTime())
                    pickerDialog.show()
                }
            }
            2 -> {
                val dialog: DischargeSummaryFilterDialog? = mDialog
                if (dialog != null) {
                    val ctx = dialog.context!!
                    val dateListener = dialog.endDateClickListener
                    val endCalendar: Calendar = dialog.endCalendar
                    val year: Int = endCalendar.get(Calendar.YEAR)
                    val month: Int = endCalendar.get(Calendar.MONTH)
                    val day: Int = endCalendar.get(Calendar.DAY_OF_MONTH)
                    // Opens on the end calendar's date. For example, with the start calendar on
                    // the 5th and today the 20th, only the 5th to the 20th can be picked.
                    val pickerDialog = DatePickerDialog(ctx, dateListener, year, month, day)
                    // the end date cannot be before the start date
                    pickerDialog.getDatePicker().setMinDate(dialog.startCalendar.getTime().getTime())
                    pickerDialog.getDatePicker().setMaxDate(Date().getTime())
                    pickerDialog.show()
                }
            }
            3 -> {
                val dialog: DischargeSummaryFilterDialog? = mDialog
                if (dialog != null) {
                    // Restores the defaults: the today option, the dialog's own date reset, the
                    // second entry of fromSpinner and the first entry of toSpinner.
                    dialog.binding.radioToday.setChecked(true)
                    dialog.resetDates()
                    dialog.binding.fromSpinner.setSelection(1)
                    dialog.binding.toSpinner.setSelection(0)
                }
            }
            4 -> {
                val dialog: DischargeSummaryFilterDialog? = mDialog
                if (dialog != null) {
                    // The ids are distinct, so at most one branch below assigns. If nothing is
                    // checked, the id matches none of them and selectedFilter keeps its previous
                    // value.
                    val checkedRadioButtonId = dialog.binding.radioGroup.getCheckedRadioButtonId()
                    if (checkedRadioButtonId == R.id.allbtn) {
                        dialog.selectedFilter = dialog.allFilter
                    }
                    if (checkedRadioButtonId == R.id.today) {
                        dialog.selectedFilter = dialog.todayFilter
                    }
                    if (checkedRadioButtonId == R.id.yesterday) {
                        dialog.selectedFilter = dialog.yesterdayFilter
                    }
                    if (checkedRadioButtonId == R.id.lweek) {
                        dialog.selectedFilter = dialog.lastWeekFilter
                    }
                    if (checkedRadioButtonId == R.id.currmonth) {
                        dialog.selectedFilter = dialog.currentMonthFilter
                    }
                    if (checkedRadioButtonId == R.id.lmonth) {
                        dialog.selectedFilter = dialog.lastMonthFilter
                    }
                    if (checkedRadioButtonId == R.id.curryr) {
                        dialog.selectedFilter = dialog.currentFyFilter
                    }
                    if (checkedRadioButtonId == R.id.lastyr) {
                        dialog.selectedFilter = dialog.lastFyFilter
                    }
                    if (checkedRadioButtonId == R.id.selectdate) {
                        dialog.selectedFilter = dialog.selectDateFilter
                        // An empty date field gets an error and the method returns before anything
                        // is published or the dialog is dismissed, so the user stays in the
                        // dialog. By then selectedFilter has already been switched to
                        // selectDateFilter.
                        val fromDate: String = dialog.binding.searchInput.getText().toString()
                        val toDate: String = dialog.binding.dateInput.getText().toString()
                        if (fromDate.length == 0) {
                            dialog.binding.searchInput.setError("Required")
                            return
                        }
                        if (toDate.length == 0) {
                            dialog.binding.dateInput.setError("Required")
                            return
                        }
                        // The from and to dates travel in searchText and admitFilterText
                        // respectively.
                        dialog.searchText = fromDate
                        dialog.admitFilterText = toDate
                    }
                    // The flag is true only when toSpinner's text equals the
                    // currently_admitted_patients string resource exactly.
                    val planType = dialog.binding.toSpinner.getSelectedItem().toString()
                    dialog.isCurrentlyAdmittedSelected = planType.isNotEmpty() && planType == dialog.context!!.getResources().getString(
                        R.string.currently_admitted_patients)
                    val filterType = dialog.binding.fromSpinner.getSelectedItem().toString()

                    // Maps the fromSpinner text to one of three status keys. Text matching none of
                    // the three resources leaves statusFilter at its previous value.
                    if (filterType.isNotEmpty()) {
                        if (filterType == dialog.context!!.getResources().getString(R.string.admit_discharge_date)) {
                            dialog.statusFilter = "admitdischarge"
                        } else if (filterType == dialog.context!!.getResources().getString(R.string.admit_date_only)) {
                            dialog.statusFilter = "admitted"
                        } else if (filterType == dialog.context!!.getResources().getString(R.string.discharge_date_only)) {
                            dialog.statusFilter = "discharged"
                        }
                    }

                    // The five dialog values are assigned as one DischargePassData, and the dialog
                    // is dismissed only afterwards, so an early return above leaves both undone.
                    dialog.lazyValue.value.value = DischargePassData(dialog.selectedFilter,
                            dialog.isCurrentlyAdmittedSelected,
                            dialog.searchText,
                            dialog.admitFilterText,
                            dialog.statusFilter)
                    dialog.dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * Maps layout view ids to their slots in the bindings array. Slots 0 to 4 do not appear
         * here, and slots 7 and 20 are filled but not handed to the base class.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.spPatient, 5)
            sViewsWithIds.put(R.id.spDate, 6)
            sViewsWithIds.put(R.id.barrier_spinner, 7)
            sViewsWithIds.put(R.id.radiogrp, 8)
            sViewsWithIds.put(R.id.allbtn, 9)
            sViewsWithIds.put(R.id.today, 10)
            sViewsWithIds.put(R.id.yesterday, 11)
            sViewsWithIds.put(R.id.lweek, 12)
            sViewsWithIds.put(R.id.currmonth, 13)
            sViewsWithIds.put(R.id.lmonth, 14)
            sViewsWithIds.put(R.id.curryr, 15)
            sViewsWithIds.put(R.id.lastyr, 16)
            sViewsWithIds.put(R.id.selectdate, 17)
            sViewsWithIds.put(R.id.text_input_from, 18)
            sViewsWithIds.put(R.id.text_input_to, 19)
            sViewsWithIds.put(R.id.barrier_text, 20)
        }
    }

    /**
     * Clears the tags of the five views in slots 0 to 4 and tags the root. It then creates the
     * listeners before invalidateAll, so the first executeBindings attaches real objects.
     */
    init {
        resetButton.setTag(null)
        applyButton.setTag(null)
        searchInput.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        dateInput.setTag(null)
        setRootTag(root)
        // listeners
        endDateCallback = OnClickListener(this, 2)
        applyCallback = OnClickListener(this, 4)
        resetCallback = OnClickListener(this, 3)
        startDateCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Accepts only the dialog variable; any other id returns false and leaves state unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.dialog -> setDialog(variable as DischargeSummaryFilterDialog?)
            else -> return false
        }
        return true
    }
}
