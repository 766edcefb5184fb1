/*
 * Binds a calendar screen's views to a CalendarObservable and routes their clicks to a
 * CalendarFragment. setObservable registers the observable at local field 0, so each property
 * notification reaches onFieldChange and becomes one bit in mDirtyFlags. The next executeBindings
 * reads only the properties whose masks match and pushes them into texts, visibilities and
 * selected states. Every observable mask also contains 0x1 (the whole observable changed) and
 * 0x40000 (full rebind), so either bit refreshes all of those views. The seven click callbacks
 * share _internalCallbackOnClick, which picks an action by source id and reads mFragment and
 * mObservable only when the click happens.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.home.calendar.CalendarBindingAdapter
import com.talrilor.kivihealth.ui.home.calendar.CalendarFragment
import com.talrilor.kivihealth.ui.home.calendar.CalendarObservable
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.WeekCalendarView
import dashboard.MainViewModel

/**
 * Takes the array filled by mapBindings, indexed by view slot. Each cast must match the layout, or
 * construction fails with a ClassCastException. Slots 26, 28, 29, 33 and 36 are filled but neither
 * passed to the parent nor kept here.
 */
class FragmentCalendarBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentCalendarBinding(
    component, view,
    bindings[7] as ConstraintLayout,
    bindings[1] as ConstraintLayout,
    bindings[21] as ConstraintLayout,
    bindings[18] as ConstraintLayout,
    bindings[12] as ConstraintLayout,
    bindings[9] as ConstraintLayout,
    bindings[11] as ConstraintLayout,
    bindings[15] as ConstraintLayout,
    bindings[4] as ImageView,
    bindings[3] as ImageView,
    bindings[30] as CalendarView,
    bindings[35] as RecyclerView,
    bindings[27] as Spinner,
    bindings[32] as Spinner,
    bindings[34] as SwipeRefreshLayout,
    bindings[2] as TextView,
    bindings[10] as TextView,
    bindings[23] as TextView,
    bindings[20] as TextView,
    bindings[5] as TextView,
    bindings[14] as TextView,
    bindings[8] as TextView,
    bindings[6] as TextView,
    bindings[17] as TextView,
    bindings[31] as WeekCalendarView,
    // the week header is an included layout and may be missing
    bindings[25]?.let { CalendarWeekHeaderBinding(it as LinearLayout) }
), OnClickListener.Listener {

    // mapBindings walks the view tree into 37 slots and uses sViewsWithIds to place the views it
    // finds by id into slots 25 to 36.
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 37, null, sViewsWithIds)
    )

    // each bit marks a changed property; 0x40000 requests a full rebind
    var mDirtyFlags: Long = -1

    // views
    val tvLabelThree: TextView
    // The four labels are assigned in init from slots 13, 16, 19 and 22 rather than passed to the
    // parent constructor. Each one is styled through CalendarBindingAdapter.bindSelected with the
    // same flag as its container.
    val tvLabelFour: TextView
    val tvLabelTwo: TextView
    val tvLabelOne: TextView

    // Slot 24. Its visibility follows emptyViewVisibility, which is dirtied by bit 0x20000 from
    // notification 329.
    val emptyStateContainer: ConstraintLayout
    // Each callback carries the source id that _internalCallbackOnClick switches on: 5 on
    // constraintLayout8, 1 on imageView2, 6 on constraintLayout4, 2 on imageView1, 7 on
    // constraintLayout3, 3 on textView5 and 4 on constraintLayout5. The listeners are attached
    // only during a full rebind.
    val mToggleYCallback: OnClickListener
    val mScannerCallback: OnClickListener
    val mToggleZCallback: OnClickListener
    val mReloadCallbackA: OnClickListener
    val mToggleACallback: OnClickListener
    val mReloadCallbackB: OnClickListener
    val mToggleXCallback: OnClickListener
    // Registering at local field 0 ties the observable's change events to onFieldChange with
    // localFieldId 0. Bit 0x1 then marks every observable-derived view dirty for the next pass.
    override fun setObservable(calendarObservable: CalendarObservable?) {
        updateRegistration(0, calendarObservable)
        this.mObservable = calendarObservable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Notifies this binding's own listeners with property id 453. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(453)
        super.requestRebind()
    }

    // Source ids 4 to 7 each toggle one filter, 2 and 3 switch the calendar mode, and 1 opens the
    // scanner. An unknown id does nothing, and each branch does nothing if the fragment or
    // observable it needs is still null.
    override fun _internalCallbackOnClick(sourceId: Int) {
        val calendarObservable: CalendarObservable?
        val fragment: CalendarFragment?
        when (sourceId) {
            // Example: if the bound observable reports filterFourSelected as false, y becomes true
            // and is written to both the view model and fragment.observable. When
            // fragment.observable is the bound observable, notification 421 maps to bit 0x800
            // here, which reselects constraintLayout8 and restyles tvLabelFour.
            5 -> {
                fragment = this.mFragment
                calendarObservable = this.mObservable
                if (fragment != null && calendarObservable != null) {
                    // The new state is the negation of the bound observable's value, not the view
                    // model's. The two must agree before the click, or the toggle flips from the
                    // wrong starting point.
                    val y = !calendarObservable.filterFourSelected
                    (fragment.viewModel as MainViewModel).filterFourSelected = y
                    val observable = fragment.observable
                    observable.filterFourSelected = y
                    observable.notifyPropertyChanged(421)
                    // Posting the current value again makes dateLiveData's observers run once
                    // more, because LiveData dispatches even an unchanged value. postValue
                    // delivers on the main thread later, after this method returns.
                    val data = (fragment.viewModel as MainViewModel).dateLiveData
                    data.postValue(data.value)
                }
            }
            // Same toggle for filterOneSelected. Notification 295 maps to bit 0x8000, which
            // refreshes constraintLayout3 and tvLabelOne.
            7 -> {
                fragment = this.mFragment
                calendarObservable = this.mObservable
                if (fragment != null && calendarObservable != null) {
                    val aa = !calendarObservable.filterOneSelected
                    (fragment.viewModel as MainViewModel).filterOneSelected = aa
                    val observable = fragment.observable
                    observable.filterOneSelected = aa
                    observable.notifyPropertyChanged(295)
                    val data = (fragment.viewModel as MainViewModel).dateLiveData
                    data.postValue(data.value)
                }
            }
            // Same toggle for filterTwoSelected. Notification 309 maps to bit 0x2000, which
            // refreshes constraintLayout4 and tvLabelTwo.
            6 -> {
                fragment = this.mFragment
                calendarObservable = this.mObservable
                if (fragment != null && calendarObservable != null) {
                    val z = !calendarObservable.filterTwoSelected
                    (fragment.viewModel as MainViewModel).filterTwoSelected = z
                    val observable = fragment.observable
                    observable.filterTwoSelected = z
                    observable.notifyPropertyChanged(309)
                    val data = (fragment.viewModel as MainViewModel).dateLiveData
                    data.postValue(data.value)
                }
            }
            // Same toggle for filterThreeSelected, except that the fragment's observable is
            // updated and notified (id 348, bit 0x200) before the view model is written.
            4 -> {
                fragment = this.mFragment
                calendarObservable = this.mObservable
                if (fragment != null && calendarObservable != null) {
                    val x = !calendarObservable.filterThreeSelected
                    val observable = fragment.observable
                    observable.filterThreeSelected = x
                    observable.notifyPropertyChanged(348)
                    (fragment.viewModel as MainViewModel).filterThreeSelected = x
                    val data = (fragment.viewModel as MainViewModel).dateLiveData
                    data.postValue(data.value)
                }
            }
            // Fired by textView5, the view whose text shows calendarModeText.
            3 -> {
                fragment = this.mFragment
                if (fragment != null) {
                    // The mode comes from the textView5 tag, which init sets to "0". The
                    // binding!! call throws if the fragment's binding is null.
                    fragment.switchCalendarView((fragment.binding!! as FragmentCalendarBinding).textView5.tag.toString())
                }
            }
            // Fired by imageView1, and does exactly what source id 3 does.
            2 -> {
                fragment = this.mFragment
                if (fragment != null) {
                    fragment.switchCalendarView((fragment.binding!! as FragmentCalendarBinding).textView5.tag.toString())
                }
            }
            // Fired by imageView2. The scanner runs only if the fragment exists and its view model
            // holds a non-null activity.
            1 -> {
                fragment = this.mFragment
                val activity = if (fragment != null) {
                    (fragment.viewModel as MainViewModel).activity
                } else {
                    null
                }
                if (activity != null) {
                    activity.scanner()
                }
            }
        }
    }

    // Example: notification 420 sets bit 0x1000, so dirtyFlags and 0x41001 is non-zero.
    // upcomingCount is then read and set on textView9, while every other mask misses and its view
    // keeps its current state.
    public override fun executeBindings() {
        // These defaults apply when the observable is null: texts become null, selected states
        // become false and visibilities become 0, which is View.VISIBLE.
        var calendarObservableAppt: String? = null
        var calendarObservableEnrolled: String? = null
        var calendarObservableDOB: String? = null
        var calendarObservableDate: String? = null
        var calendarObservableAge: String? = null
        var calendarObservableGender: String? = null
        var calendarObservableTime: String? = null
        var calendarObservableStatus = 0
        var calendarObservableAImage = false
        var calendarObservableInsurance = false
        var calendarObservableZImage = false
        var calendarObservableXImage = 0
        var calendarObservableNoData = 0
        var calendarObservableYImage = false
        var calendarObservableIsLoading = 0
        var calendarObservableUrl: String? = null
        val dirtyFlags: Long
        // Taking and clearing the flags under the lock means a change flagged while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val calendarObservable = this.mObservable
        // 0x7FFFD covers every bit from 0x1 to 0x40000 except 0x2, so a fragment change on its own
        // reads nothing from the observable.
        if (dirtyFlags and 0x7FFFDL != 0L) {
            if (dirtyFlags and 0x41001L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableAppt = calendarObservable.upcomingCount
                }
            }
            if (dirtyFlags and 0x50001L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableEnrolled = calendarObservable.missedCount
                }
            }
            if (dirtyFlags and 0x40101L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableDOB = calendarObservable.summary
                }
            }
            if (dirtyFlags and 0x40401L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableDate = calendarObservable.pendingCount
                }
            }
            if (dirtyFlags and 0x48001L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableAImage = calendarObservable.filterOneSelected
                }
            }
            // emptyViewVisibility is read under bit 0x20000, which comes from notification 329.
            if (dirtyFlags and 0x60001L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableXImage = calendarObservable.emptyViewVisibility
                }
            }
            if (dirtyFlags and 0x40011L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableAge = calendarObservable.calendarModeText
                }
            }
            if (dirtyFlags and 0x42001L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableZImage = calendarObservable.filterTwoSelected
                }
            }
            if (dirtyFlags and 0x40201L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableInsurance = calendarObservable.filterThreeSelected
                }
            }
            if (dirtyFlags and 0x40009L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableGender = calendarObservable.title
                }
            }
            if (dirtyFlags and 0x40041L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableNoData = calendarObservable.filtersVisibility
                }
            }
            if (dirtyFlags and 0x40801L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableYImage = calendarObservable.filterFourSelected
                }
            }
            // clinicVisibility is read under mask 0x40005, where bit 0x4 comes from notification
            // 68.
            if (dirtyFlags and 0x40005L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableIsLoading = calendarObservable.clinicVisibility
                }
            }
            if (dirtyFlags and 0x44001L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableTime = calendarObservable.newCount
                }
            }
            if (dirtyFlags and 0x40021L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableUrl = calendarObservable.todayCount
                }
            }
            if (dirtyFlags and 0x40081L != 0L) {
                if (calendarObservable != null) {
                    calendarObservableStatus = calendarObservable.consultantVisibility
                }
            }
        }
        // The integer is passed straight to the view's visibility, so the observable must supply a
        // valid View visibility constant.
        if (dirtyFlags and 0x40005L != 0L) {
            constraintLayout2.visibility = calendarObservableIsLoading
        }
        // Only invalidateAll sets 0x40000, so listeners are attached after construction and again
        // on each later invalidateAll, never on a single-property update.
        if (dirtyFlags and 0x40000L != 0L) {
            constraintLayout3.setOnClickListener(mToggleACallback)
            constraintLayout4.setOnClickListener(mToggleZCallback)
            constraintLayout5.setOnClickListener(mToggleXCallback)
            constraintLayout8.setOnClickListener(mToggleYCallback)
            imageView1.setOnClickListener(mReloadCallbackA)
            imageView2.setOnClickListener(mScannerCallback)
            textView5.setOnClickListener(mReloadCallbackB)
        }
        // The container's isSelected and its label's style take the same flag, which keeps the
        // pair in step.
        if (dirtyFlags and 0x48001L != 0L) {
            constraintLayout3.isSelected = calendarObservableAImage
            CalendarBindingAdapter.bindSelected(tvLabelOne, calendarObservableAImage)
        }
        if (dirtyFlags and 0x42001L != 0L) {
            constraintLayout4.isSelected = calendarObservableZImage
            CalendarBindingAdapter.bindSelected(tvLabelTwo, calendarObservableZImage)
        }
        if (dirtyFlags and 0x40201L != 0L) {
            constraintLayout5.isSelected = calendarObservableInsurance
            CalendarBindingAdapter.bindSelected(tvLabelThree, calendarObservableInsurance)
        }
        if (dirtyFlags and 0x40081L != 0L) {
            constraintLayout6.visibility = calendarObservableStatus
        }
        // filtersVisibility drives two views at once, constraintLayout7 and textView7, so both
        // always share one visibility.
        if (dirtyFlags and 0x40041L != 0L) {
            constraintLayout7.visibility = calendarObservableNoData
            textView7.visibility = calendarObservableNoData
        }
        if (dirtyFlags and 0x40801L != 0L) {
            constraintLayout8.isSelected = calendarObservableYImage
            CalendarBindingAdapter.bindSelected(tvLabelFour, calendarObservableYImage)
        }
        if (dirtyFlags and 0x60001L != 0L) {
            emptyStateContainer.visibility = calendarObservableXImage
        }
        if (dirtyFlags and 0x40009L != 0L) {
            TextViewBindingAdapter.setText(textView1, calendarObservableGender)
        }
        if (dirtyFlags and 0x40101L != 0L) {
            TextViewBindingAdapter.setText(textView2, calendarObservableDOB)
        }
        if (dirtyFlags and 0x50001L != 0L) {
            TextViewBindingAdapter.setText(textView3, calendarObservableEnrolled)
        }
        if (dirtyFlags and 0x44001L != 0L) {
            TextViewBindingAdapter.setText(textView4, calendarObservableTime)
        }
        // Only the text changes here. The "0" tag that switchCalendarView reads is never touched
        // by binding.
        if (dirtyFlags and 0x40011L != 0L) {
            TextViewBindingAdapter.setText(textView5, calendarObservableAge)
        }
        if (dirtyFlags and 0x40401L != 0L) {
            TextViewBindingAdapter.setText(textView6, calendarObservableDate)
        }
        if (dirtyFlags and 0x40021L != 0L) {
            TextViewBindingAdapter.setText(textView8, calendarObservableUrl)
        }
        if (dirtyFlags and 0x41001L != 0L) {
            TextViewBindingAdapter.setText(textView9, calendarObservableAppt)
        }
    }

    // Reports pending work for any set bit, including 0x2 from setFragment, even though that bit
    // alone updates no view.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Overwrites the flags rather than ORing them. 0x40000 matches every mask in executeBindings,
    // so all views and listeners are refreshed.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40000L
        }
        super.requestRebind()
    }

    // Only local field 0 is registered, by setObservable. Returning false for any other id tells
    // the framework no rebind is needed.
    public override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeCalendarObservable(`object` as CalendarObservable, fieldId)
        }
        return false
    }

    // Maps each property id of the observable to its own dirty bit. fieldId 0 means the whole
    // object changed and sets 0x1, which appears in every observable mask. Returning true requests
    // a rebind, while an unknown id returns false and changes nothing.
    private fun onChangeCalendarObservable(observable: CalendarObservable, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 68) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        } else if (fieldId == 283) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        } else if (fieldId == 328) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        } else if (fieldId == 405) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        } else if (fieldId == 403) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        } else if (fieldId == 292) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        } else if (fieldId == 293) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        } else if (fieldId == 348) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        } else if (fieldId == 350) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        } else if (fieldId == 421) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        } else if (fieldId == 420) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        } else if (fieldId == 309) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        } else if (fieldId == 311) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        } else if (fieldId == 295) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        } else if (fieldId == 294) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        } else if (fieldId == 329) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    // Sets only bit 0x2, which no mask in executeBindings reads. The fragment matters only when a
    // click callback runs.
    override fun setFragment(fragment: CalendarFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // Notifies this binding's own listeners with property id 152.
        notifyPropertyChanged(152)
        super.requestRebind()
    }

    // Shared by every instance, sViewsWithIds lists the views that mapBindings reaches by id and
    // places in slots 25 to 36.
    companion object {
        @kotlin.jvm.JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slot 25 is the included week header, which the constructor wraps in
            // CalendarWeekHeaderBinding when present.
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.week_header, 25)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.header_calendar, 26)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.spn_clinic, 27)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.cl_month_total_appt, 28)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.tv_total_appointments_label, 29)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.monthCalendarView, 30)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.weekCalendarView, 31)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.spn_doctor, 32)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.barrier, 33)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.swipe_refresh_view, 34)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.rv_appointments, 35)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.iv_no_appointments, 36)
        }
    }

    // Runs after the parent constructor and the mDirtyFlags initializer, so the 0x40000 from
    // invalidateAll is the first real flag value. The setTag(null) calls clear the markers the
    // layout used to locate bound views.
    init {
        constraintLayout1.setTag(null)
        constraintLayout2.setTag(null)
        constraintLayout3.setTag(null)
        constraintLayout4.setTag(null)
        constraintLayout5.setTag(null)
        constraintLayout6.setTag(null)
        constraintLayout7.setTag(null)
        constraintLayout8.setTag(null)
        imageView1.setTag(null)
        imageView2.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        tvLabelThree = bindings[13] as TextView
        tvLabelThree.setTag(null)
        tvLabelFour = bindings[16] as TextView
        tvLabelFour.setTag(null)
        tvLabelTwo = bindings[19] as TextView
        tvLabelTwo.setTag(null)
        tvLabelOne = bindings[22] as TextView
        tvLabelOne.setTag(null)
        emptyStateContainer = bindings[24] as ConstraintLayout
        emptyStateContainer.setTag(null)
        textView1.setTag(null)
        textView2.setTag(null)
        textView3.setTag(null)
        textView4.setTag(null)
        // Holds the initial calendar mode that source ids 2 and 3 read. It is the only tag given a
        // value rather than cleared.
        textView5.setTag("0")
        textView6.setTag(null)
        textView7.setTag(null)
        textView8.setTag(null)
        textView9.setTag(null)
        setRootTag(view)
        // listeners
        mToggleYCallback = OnClickListener(this, 5)
        mScannerCallback = OnClickListener(this, 1)
        mToggleZCallback = OnClickListener(this, 6)
        mReloadCallbackA = OnClickListener(this, 2)
        mToggleACallback = OnClickListener(this, 7)
        mReloadCallbackB = OnClickListener(this, 3)
        mToggleXCallback = OnClickListener(this, 4)
        invalidateAll()
    }

    // Lets generic callers pass variables by BR id. A value of the wrong type throws a
    // ClassCastException, and an unknown id returns false without any change.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as CalendarObservable?)
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as CalendarFragment?)
            else -> return false
        }
        return true
    }
}
