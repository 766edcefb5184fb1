/*
 * Binds the calendar bottom sheet layout to three variables: an observable with the display state,
 * a view model that handles most clicks and saves appointments, and the fragment that opens the
 * cancel dialog. Only the observable is registered for change events. Each of its property ids
 * sets one dirty bit in onChangeObservable, and executeBindings then reads and applies just the
 * values whose bits are set. Twelve click listeners carry ids that _internalCallbackOnClick
 * switches on, and they read the view model and fragment only when the click fires. The
 * constructor's call to invalidateAll makes the first pass attach the listeners and apply every
 * value.
 */
package com.talrilor.kivihealth.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.fragment.app.DialogFragment
import com.google.android.material.imageview.ShapeableImageView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.home.calendar.CalendarBindingAdapter
import com.talrilor.kivihealth.ui.home.calendar.dialog.CalendarBottomSheetDialogFragment
import com.talrilor.kivihealth.ui.home.calendar.dialog.CalendarBottomSheetDialogObservable
import com.talrilor.kivihealth.ui.home.calendar.dialog.CalendarBottomSheetViewModel
import com.talrilor.kivihealth.ui.home.calendar.dialog.CancelAppointmentDialogFragment
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.UUID

class DialogBottomSheetCalendarBindingImpl : DialogBottomSheetCalendarBinding,
    OnClickListener.Listener {

    /**
     * Bit 0x1 is the whole observable, 0x2 the fragment and 0x4 the view model. Bits 0x8 through
     * 0x4000000 are single observable properties, and 0x8000000 is a full invalidation. The
     * starting -1 is overwritten by invalidateAll in the constructor.
     */
    var dirtyFlags: Long = -1L
    /**
     * Each listener's name gives the view it is attached to. The number passed when it is built
     * decides which branch of _internalCallbackOnClick runs.
     */
    val dateCell5ClickListener: OnClickListener
    val dateCell11ClickListener: OnClickListener
    val dateCell1ClickListener: OnClickListener
    val subtitleClickListener: OnClickListener
    val todayLabelClickListener: OnClickListener
    val dateCell8ClickListener: OnClickListener
    val yearTitleClickListener: OnClickListener
    val dateCell2ClickListener: OnClickListener
    val dateCell7ClickListener: OnClickListener
    val footerClickListener: OnClickListener
    val dateCell10ClickListener: OnClickListener
    val dateCell3ClickListener: OnClickListener
    companion object {
        @JvmField
        val viewIndexMap: SparseIntArray = SparseIntArray()

        init {
            // Views with no binding expressions are found by id into slots 20 to 25 of the 26-slot
            // array. The lower slots hold views found by their binding tags, and slot 0 is the
            // root.
            viewIndexMap.put(R.id.img_patient, 20)
            viewIndexMap.put(R.id.tv_time_gap, 21)
            viewIndexMap.put(R.id.cl_appointment_status, 22)
            viewIndexMap.put(R.id.hsv_appointment_status, 23)
            viewIndexMap.put(R.id.divider, 24)
            viewIndexMap.put(R.id.guide, 25)
        }
    }

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 26, null, viewIndexMap)
    )

    private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
    ) : super(component, view,
        os[24] as View?,
        os[23] as HorizontalScrollView?,
        os[6] as ImageView?,
        os[2] as ImageView?,
        os[20] as ShapeableImageView?,
        os[18] as TextView?,
        os[17] as TextView?,
        os[12] as TextView?,
        os[14] as TextView?,
        os[10] as TextView?,
        os[3] as TextView?,
        os[16] as TextView?,
        os[5] as TextView?,
        os[9] as TextView?,
        os[13] as TextView?,
        os[1] as TextView?,
        os[15] as TextView?,
        os[7] as TextView?,
        os[4] as TextView?,
        os[21] as TextView?,
        os[8] as TextView?,
        os[19] as TextView?
    ) {
        // Once a view is mapped, the binding tag the layout gave it is cleared.
        this.datePickerPrevious.tag = null
        this.datePickerNext.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.currentMonthTitle.tag = null
        this.txtYear.tag = null
        this.btnToady.tag = null
        this.date1.tag = null
        this.date2.tag = null
        this.date3.tag = null
        this.date4.tag = null
        this.date5.tag = null
        this.date6.tag = null
        this.date7.tag = null
        this.date8.tag = null
        this.date9.tag = null
        this.date10.tag = null
        this.date11.tag = null
        this.dialogTitle.tag = null
        this.txtCurrentEventDate.tag = null
        this.labelNoEvents.tag = null
        // setRootTag links this binding to the root view.
        setRootTag(view)
        // The ids map as: 1 date11, 2 subtitle, 3 date7, 4 date3, 5 date1, 6 date8, 7 date2, 8
        // date10, 9 date5, 10 today label, 11 year, 12 footer. Changing one means changing the
        // matching branch of _internalCallbackOnClick.
        dateCell5ClickListener = OnClickListener(this, 9)
        dateCell11ClickListener = OnClickListener(this, 1)
        dateCell1ClickListener = OnClickListener(this, 5)
        subtitleClickListener = OnClickListener(this, 2)
        todayLabelClickListener = OnClickListener(this, 10)
        dateCell8ClickListener = OnClickListener(this, 6)
        yearTitleClickListener = OnClickListener(this, 11)
        dateCell2ClickListener = OnClickListener(this, 7)
        dateCell7ClickListener = OnClickListener(this, 3)
        footerClickListener = OnClickListener(this, 12)
        dateCell10ClickListener = OnClickListener(this, 8)
        dateCell3ClickListener = OnClickListener(this, 4)
        // This sets only 0x8000000. Every mask in executeBindings includes that bit, so the first
        // pass applies all values and attaches all listeners.
        this.invalidateAll()
    }

    override fun setObservable(variable: CalendarBottomSheetDialogObservable?) {
        // Registering in local slot 0 sends this object's property changes to onFieldChange with
        // localFieldId 0. Bit 0x1 is in every observable mask, so a new observable refreshes every
        // view that depends on it.
        updateRegistration(0, variable)
        this.mObservable = variable
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        notifyPropertyChanged(453)
        super.requestRebind()
    }

    override fun setViewModel(variable: CalendarBottomSheetViewModel?) {
        // The view model is not registered for changes, and bit 0x4 gates no view update, so it
        // matters only when a click reads it.
        this.mViewModel = variable
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4
        }
        notifyPropertyChanged(640)
        super.requestRebind()
    }

    override fun setFragment(variable: CalendarBottomSheetDialogFragment?) {
        // As with the view model, bit 0x2 updates no view; only the cancel click (id 7) reads the
        // fragment.
        this.mFragment = variable
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        notifyPropertyChanged(152)
        super.requestRebind()
    }

    /**
     * Ids 1, 5, 8, 9, 10, 11 and 12 pass the clicked view to onViewClicked, and id 2 calls
     * onCompleteClicked. Ids 3, 4 and 6 change the appointment and save it, and id 7 opens the
     * cancel dialog. If the variable a branch needs is null, the click does nothing.
     */
    override fun _internalCallbackOnClick(i: Int) {
        when (i) {
            1 -> {
                val observableField = this.mViewModel
                if (observableField != null) {
                    observableField.onViewClicked(this.date11)
                }
            }
            10 -> {
                val observableField = this.mViewModel
                if (observableField != null) {
                    observableField.onViewClicked(this.btnToady)
                }
            }
            11 -> {
                val observableField = this.mViewModel
                if (observableField != null) {
                    observableField.onViewClicked(this.txtYear)
                }
            }
            12 -> {
                val observableField = this.mViewModel
                if (observableField != null) {
                    observableField.onViewClicked(this.labelNoEvents)
                }
            }
            2 -> {
                val observableField = this.mViewModel
                if (observableField != null) {
                    observableField.onCompleteClicked(this.txtCurrentEventDate)
                }
            }
            3 -> {
                val observableField = this.mViewModel
                if (observableField != null) {
                    // Id 3 (date7) stamps engagedDateTime with the current timestamp as a string
                    // and sets status 2 before saving. A null appointment skips those changes, but
                    // a save still runs if a patient exists; without a patient nothing is saved.
                    observableField.appointmentData.appointment?.engagedDateTime = KiviUtils.getCurrentTimestampSeconds().toString()
                    observableField.appointmentData.appointment?.appointmentStatus = 2
                    observableField.appointmentData.patient?.let {
                        observableField.saveAppointment(
                            it.id,
                            null,
                            null
                        )
                    }
                }
            }
            4 -> {
                val observableField = this.mViewModel
                if (observableField != null) {
                    // Id 4 (date3) follows the same steps but stamps checkOutDateTime and sets
                    // status 3.
                    observableField.appointmentData.appointment?.checkOutDateTime = KiviUtils.getCurrentTimestampSeconds().toString()
                    observableField.appointmentData.appointment?.appointmentStatus = 3
                    observableField.appointmentData.patient?.let {
                        observableField.saveAppointment(
                            it.id,
                            null,
                            null
                        )
                    }
                }
            }
            5 -> {
                val observableField = this.mViewModel
                if (observableField != null) {
                    observableField.onViewClicked(this.date1)
                }
            }
            6 -> {
                val observableField = this.mViewModel
                if (observableField != null) {
                    // Id 6 (date8) gives a null or empty uniqueId a fresh random UUID and keeps an
                    // existing one. It then flags the appointment as missed and saves it for the
                    // patient, if there is one.
                    if (observableField.appointmentData.appointment?.uniqueId == null || observableField.appointmentData.appointment?.uniqueId!!
                            .isEmpty()
                    ) {
                        observableField.appointmentData.appointment?.uniqueId = UUID.randomUUID().toString()
                    }
                    observableField.appointmentData.appointment?.isMissed = 1
                    observableField.appointmentData.patient?.let {
                        observableField.saveAppointment(
                            it.id,
                            null,
                            null
                        )
                    }
                }
            }
            7 -> {
                val observableField = this.mFragment
                if (observableField != null) {
                    val supportFragmentManager = observableField.getChildFragmentManager()
                    val dialogFragment: DialogFragment = CancelAppointmentDialogFragment()
                    // The listener is a shared static field, so it is set before show. This points
                    // the new dialog back at this fragment and replaces whatever an earlier dialog
                    // left there.
                    CancelAppointmentDialogFragment.listener = observableField
                    dialogFragment.show(supportFragmentManager, "CancelAppointmentDialogFragment")
                }
            }
            8 -> {
                val observableField = this.mViewModel
                if (observableField != null) {
                    observableField.onViewClicked(this.date10)
                }
            }
            9 -> {
                val observableField = this.mViewModel
                if (observableField != null) {
                    observableField.onViewClicked(this.date5)
                }
            }
        }
    }

    override fun executeBindings() {
        var j: Long
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next one.
            j = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // When the observable is null these defaults stay in place: visibility 0 (View.VISIBLE),
        // null texts and false flags.
        val calendarBottomSheetDialogObservable = this.mObservable
        var monthTitleVisibility = 0
        var dateCell1Text: String? = null
        var headerTextValue: String? = null
        var actionsEnabled = false
        var prevButtonVisibility = 0
        var subtitleTextValue: String? = null
        var dateCell4Text: String? = null
        var nextButtonDrawable: Drawable? = null
        var dateCell9Text: String? = null
        var dateCell3Selected = false
        var dateCell7Selected = false
        var dateCell1Enabled = false
        var dateCell11Selected = false
        var subtitleClickable = false
        var dateCell11Clickable = false
        var dateCell7Clickable = false
        var dateCell3Clickable = false
        var subtitleSelected = false
        var dateCell6Text: String? = null
        var dateCell7Visibility = 0
        var dateCell3Visibility = 0
        var prevButtonDrawable: Drawable? = null
        var monthTitleText: String? = null
        var footerEnabled = false
        // 0xffffff9 is every bit except those for the fragment and view model, so only
        // observable-related changes read the observable. Each mask below combines the
        // full-invalidate bit, 0x1 and one property's own bit. For example, a change to field 264
        // sets 0x400000, which matches only 0x8400001, so only the month title's visibility is
        // read and reapplied.
        if (j and 0xffffff9L != 0L) {
            if (j and 0x8400001L != 0L && calendarBottomSheetDialogObservable != null) {
                monthTitleVisibility = calendarBottomSheetDialogObservable.monthTitleVisibility
            }
            if (j and 0x8800001L != 0L && calendarBottomSheetDialogObservable != null) {
                dateCell1Text = calendarBottomSheetDialogObservable.dateCell1Text
            }
            if (j and 0x8000041L != 0L && calendarBottomSheetDialogObservable != null) {
                headerTextValue = calendarBottomSheetDialogObservable.headerText
            }
            if (j and 0x8001001L != 0L && calendarBottomSheetDialogObservable != null) {
                actionsEnabled = calendarBottomSheetDialogObservable.actionsEnabled
            }
            if (j and 0x8000201L != 0L && calendarBottomSheetDialogObservable != null) {
                prevButtonVisibility = calendarBottomSheetDialogObservable.prevButtonVisibility
            }
            if (j and 0x8004001L != 0L && calendarBottomSheetDialogObservable != null) {
                subtitleTextValue = calendarBottomSheetDialogObservable.subtitleText
            }
            if (j and 0x8000021L != 0L && calendarBottomSheetDialogObservable != null) {
                dateCell4Text = calendarBottomSheetDialogObservable.dateCell4Text
            }
            if (j and 0x8000011L != 0L && calendarBottomSheetDialogObservable != null) {
                nextButtonDrawable = calendarBottomSheetDialogObservable.nextButtonDrawable
            }
            if (j and 0x8000009L != 0L && calendarBottomSheetDialogObservable != null) {
                dateCell9Text = calendarBottomSheetDialogObservable.dateCell9Text
            }
            if (j and 0x8100001L != 0L && calendarBottomSheetDialogObservable != null) {
                dateCell3Selected = calendarBottomSheetDialogObservable.dateCell3Selected
            }
            if (j and 0x8040001L != 0L && calendarBottomSheetDialogObservable != null) {
                dateCell7Selected = calendarBottomSheetDialogObservable.dateCell7Selected
            }
            if (j and 0x9000001L != 0L) {
                // Unlike its neighbours, this also runs when the observable is null; the null is
                // treated as not disabled, so date1 ends up enabled.
                dateCell1Enabled = !(calendarBottomSheetDialogObservable?.dateCell1Disabled ?: false)
            }
            if (j and 0x8002001L != 0L && calendarBottomSheetDialogObservable != null) {
                dateCell11Selected = calendarBottomSheetDialogObservable.dateCell11Selected
            }
            if (j and 0x8000401L != 0L) {
                // Only the action matching the current status step is clickable
                val statusStep = calendarBottomSheetDialogObservable?.statusStep ?: 0
                // A null observable gives step 0, so only the subtitle is clickable. For example,
                // step 1 makes only date7 clickable, and any step outside -1..2 leaves all four
                // unclickable.
                subtitleClickable = statusStep == 0
                dateCell11Clickable = statusStep == -1
                dateCell7Clickable = statusStep == 1
                dateCell3Clickable = statusStep == 2
            }
            if (j and 0x8010001L != 0L && calendarBottomSheetDialogObservable != null) {
                subtitleSelected = calendarBottomSheetDialogObservable.subtitleSelected
            }
            if (j and 0x8000081L != 0L && calendarBottomSheetDialogObservable != null) {
                dateCell6Text = calendarBottomSheetDialogObservable.dateCell6Text
            }
            if (j and 0x8020001L != 0L && calendarBottomSheetDialogObservable != null) {
                dateCell7Visibility = calendarBottomSheetDialogObservable.dateCell7Visibility
            }
            if (j and 0x8080001L != 0L && calendarBottomSheetDialogObservable != null) {
                dateCell3Visibility = calendarBottomSheetDialogObservable.dateCell3Visibility
            }
            if (j and 0x8000101L != 0L && calendarBottomSheetDialogObservable != null) {
                prevButtonDrawable = calendarBottomSheetDialogObservable.prevButtonDrawable
            }
            if (j and 0x8200001L != 0L && calendarBottomSheetDialogObservable != null) {
                monthTitleText = calendarBottomSheetDialogObservable.monthTitleText
            }
            if (j and 0xc000001L != 0L && calendarBottomSheetDialogObservable != null) {
                footerEnabled = calendarBottomSheetDialogObservable.footerEnabled
            }
        }
        // Apply phase: each view is touched only when its value's bits are set, using the values
        // read above.
        if (j and 0x8000101L != 0L) {
            this.datePickerPrevious.setImageDrawable(prevButtonDrawable)
        }
        if (j and 0x8000201L != 0L) {
            this.datePickerPrevious.setVisibility(prevButtonVisibility)
        }
        if (j and 0x8000011L != 0L) {
            this.datePickerNext.setImageDrawable(nextButtonDrawable)
        }
        if (j and 0x8200001L != 0L) {
            TextViewBindingAdapter.setText(this.currentMonthTitle, monthTitleText)
        }
        if (j and 0x8400001L != 0L) {
            this.currentMonthTitle.setVisibility(monthTitleVisibility)
        }
        // Only a full invalidation attaches these fixed listeners and marks date9 as selected;
        // none of them depends on observable state.
        if (j and 0x8000000L != 0L) {
            this.txtYear.setOnClickListener(this.yearTitleClickListener)
            this.btnToady.setOnClickListener(this.todayLabelClickListener)
            this.date1.setOnClickListener(this.dateCell1ClickListener)
            this.date2.setOnClickListener(this.dateCell2ClickListener)
            this.date5.setOnClickListener(this.dateCell5ClickListener)
            this.date8.setOnClickListener(this.dateCell8ClickListener)
            CalendarBindingAdapter.bindSelected(this.date9, true)
            this.date10.setOnClickListener(this.dateCell10ClickListener)
            this.labelNoEvents.setOnClickListener(this.footerClickListener)
        }
        if (j and 0xa000001L != 0L) {
            CalendarBindingAdapter.bindDisabledState(this.txtYear, !false)
        }
        if (j and 0x8800001L != 0L) {
            TextViewBindingAdapter.setText(this.date1, dateCell1Text)
        }
        if (j and 0x9000001L != 0L) {
            CalendarBindingAdapter.bindDisabledState(this.date1, !dateCell1Enabled)
        }
        if (j and 0x8001001L != 0L) {
            // The single actionsEnabled flag enables or disables all seven action views together.
            CalendarBindingAdapter.bindDisabledState(this.date2, !actionsEnabled)
            CalendarBindingAdapter.bindDisabledState(this.date3, !actionsEnabled)
            CalendarBindingAdapter.bindDisabledState(this.date5, !actionsEnabled)
            CalendarBindingAdapter.bindDisabledState(this.date7, !actionsEnabled)
            CalendarBindingAdapter.bindDisabledState(this.date8, !actionsEnabled)
            CalendarBindingAdapter.bindDisabledState(this.date11, !actionsEnabled)
            CalendarBindingAdapter.bindDisabledState(this.txtCurrentEventDate, !actionsEnabled)
        }
        if (j and 0x8080001L != 0L) {
            this.date3.setVisibility(dateCell3Visibility)
        }
        if (j and 0x8100001L != 0L) {
            CalendarBindingAdapter.bindSelected(this.date3, dateCell3Selected)
        }
        if (j and 0x8000401L != 0L) {
            // setOnClick attaches the listener every time and sets clickable from the flag, so an
            // unclickable view still holds its listener.
            ViewBindingAdapter.setOnClick(this.date3, this.dateCell3ClickListener, dateCell3Clickable)
            ViewBindingAdapter.setOnClick(this.date7, this.dateCell7ClickListener, dateCell7Clickable)
            ViewBindingAdapter.setOnClick(this.date11, this.dateCell11ClickListener, dateCell11Clickable)
            ViewBindingAdapter.setOnClick(this.txtCurrentEventDate, this.subtitleClickListener, subtitleClickable)
        }
        if (j and 0x8000021L != 0L) {
            TextViewBindingAdapter.setText(this.date4, dateCell4Text)
        }
        if (j and 0x8000081L != 0L) {
            TextViewBindingAdapter.setText(this.date6, dateCell6Text)
        }
        if (j and 0x8020001L != 0L) {
            this.date7.setVisibility(dateCell7Visibility)
        }
        if (j and 0x8040001L != 0L) {
            CalendarBindingAdapter.bindSelected(this.date7, dateCell7Selected)
        }
        if (j and 0x8000009L != 0L) {
            TextViewBindingAdapter.setText(this.date9, dateCell9Text)
        }
        if (j and 0x8000801L != 0L) {
            this.date11.setVisibility(0)
        }
        if (j and 0x8002001L != 0L) {
            CalendarBindingAdapter.bindSelected(this.date11, dateCell11Selected)
        }
        if (j and 0x8000041L != 0L) {
            TextViewBindingAdapter.setText(this.dialogTitle, headerTextValue)
        }
        if (j and 0x8004001L != 0L) {
            // The subtitle text is stored as the view's tag as well as being shown.
            this.txtCurrentEventDate.setTag(subtitleTextValue)
            TextViewBindingAdapter.setText(this.txtCurrentEventDate, subtitleTextValue)
        }
        if (j and 0x8008001L != 0L) {
            this.txtCurrentEventDate.setVisibility(0)
        }
        if (j and 0x8010001L != 0L) {
            CalendarBindingAdapter.bindSelected(this.txtCurrentEventDate, subtitleSelected)
        }
        if (j and 0xc000001L != 0L) {
            CalendarBindingAdapter.bindDisabledState(this.labelNoEvents, !footerEnabled)
        }
    }

    /**
     * Any set bit counts as pending, including the starting -1.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Only local slot 0, the observable, is registered; changes from any other slot are ignored.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeObservable(sender as CalendarBottomSheetDialogObservable?, fieldId)
    }

    /**
     * Maps each property id to one dirty bit and returns true to ask for a rebind. Id 0 means the
     * whole object changed and sets 0x1, which every observable mask includes. An id not listed
     * returns false, and nothing is redrawn.
     */
    private fun onChangeObservable(
        calendarBottomSheetDialogObservable: CalendarBottomSheetDialogObservable?,
        i: Int
    ): Boolean {
        if (i == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x1L
            }
        } else if (i == 335) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x8L
            }
        } else if (i == 297) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x10L
            }
        } else if (i == 298) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x20L
            }
        } else if (i == 272) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x40L
            }
        } else if (i == 271) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x80L
            }
        } else if (i == 321) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x100L
            }
        } else if (i == 324) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x200L
            }
        } else if (i == 353) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x400L
            }
        } else if (i == 349) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x800L
            }
        } else if (i == 289) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x1000L
            }
        } else if (i == 348) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x2000L
            }
        } else if (i == 422) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x4000L
            }
        } else if (i == 423) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x8000L
            }
        } else if (i == 421) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x10000L
            }
        } else if (i == 310) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x20000L
            }
        } else if (i == 309) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x40000L
            }
        } else if (i == 296) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x80000L
            }
        } else if (i == 295) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x100000L
            }
        } else if (i == 263) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x200000L
            }
        } else if (i == 264) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x400000L
            }
        } else if (i == 269) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x800000L
            }
        } else if (i == 278) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x1000000L
            }
        } else if (i == 288) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x2000000L
            }
        } else {
            // Id 290 is the last one handled; its bit 0x4000000 gates only the footer's disabled
            // state.
            if (i != 290) {
                return false
            }
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x4000000L
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 134217728 is 0x8000000, the full-invalidate bit. Writing it also clears any pending
            // property bits, and the full refresh covers them.
            this.dirtyFlags = 134217728L
        }
        this.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only these three variable ids are accepted; any other id returns false.
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as CalendarBottomSheetDialogObservable?)
            com.talrilor.kividoctors.BR.viewModel -> setViewModel(variable as CalendarBottomSheetViewModel?)
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as CalendarBottomSheetDialogFragment?)
            else -> return false
        }
        return true
    }
}
