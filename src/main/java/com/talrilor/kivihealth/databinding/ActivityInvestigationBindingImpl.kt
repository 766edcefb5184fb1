/*
 * Binds the investigation report screen to two sources. The first is an InvestigationViewModel,
 * used for click actions and handed to an included bottom layout. The second is an
 * InvestigationBaseObservable, whose date, arrow drawables and expand states drive the header
 * views and the visibility of the lists. The observable is registered as local field 0, so its
 * property changes arrive in onFieldChange, which turns each known field id into one bit of
 * mDirtyFlags; executeBindings then reads only the values whose bits are set and updates only the
 * views that depend on them. Eight click listeners, attached on a full invalidation, all lead into
 * _internalCallbackOnClick by source id, and the included binding is invalidated, rebound, checked
 * for pending work and given the lifecycle owner together with this one.
 */
package com.talrilor.kivihealth.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.investigationReport.InvestigationActivity
import com.talrilor.kivihealth.ui.investigationReport.InvestigationBaseObservable
import com.talrilor.kivihealth.ui.investigationReport.InvestigationNavigator
import com.talrilor.kivihealth.ui.investigationReport.InvestigationViewModel
import com.talrilor.kivihealth.utils.KiviUtils

/**
 * Slot 0 is the root, slot 3 the measure text, slot 7 the layout holding the include and slot 12
 * the included binding; these are taken in init rather than by the super class.
 */
open class ActivityInvestigationBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ActivityInvestigationBinding(
    component,
    view,
    os[10] as ImageView,
    os[8] as ImageView,
    os[6] as ImageView,
    os[4] as ImageView,
    os[11] as RecyclerView,
    os[9] as RecyclerView,
    os[2] as TextView,
    os[5] as TextView,
    os[13] as Toolbar,
    os[1] as TextView
), OnClickListener.Listener {
    /**
     * The bits are 0x1 for the observable being replaced or fully changed, 0x2 for the view model,
     * 0x4 for the date, 0x8 for the dates arrow, 0x10 for the dates expand state, 0x20 for the
     * params arrow, 0x40 for the params expand state and 0x80 for a full invalidation.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Set from slot 3 in init; a click on it starts the measure action through source 3.
     */
    @JvmField
    val measureVelnovelView: TextView
    /**
     * The included layout's binding, taken from slot 12; it receives the view model and is rebound
     * at the end of every executeBindings pass.
     */
    @JvmField
    val itemBottomBinding: ItemInvestigationBottomBinding
    /**
     * The source ids are save 1, date picker 2, measure 3, previous date 4, show dates 5, next
     * date 6, dates toggle 7 and params toggle 8.
     */
    @JvmField
    val onShowDatesListener: OnClickListener
    @JvmField
    val onMeasureVelnovelListener: OnClickListener
    @JvmField
    val onSaveListener: OnClickListener
    @JvmField
    val onToggleCustomListener: OnClickListener
    @JvmField
    val onPreviousDateListener: OnClickListener
    @JvmField
    val onDatePickerListener: OnClickListener
    @JvmField
    val onToggleVelnovelListener: OnClickListener
    @JvmField
    val onNextDateListener: OnClickListener

    /**
     * Sets bit 0x2, whose only effect in executeBindings is to pass the view model to the included
     * binding; the click handlers read mViewModel themselves when they fire.
     */
    final override fun setViewModel(viewModel: InvestigationViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(640)
        requestRebind()
    }

    /**
     * Branches 1 to 6 act through the view model's activity and do nothing when either one is
     * null; branches 7 and 8 work on the registered observable instead.
     */
    final override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel1: InvestigationViewModel? = this.mViewModel
                if (viewModel1 != null) {
                    val activity: InvestigationNavigator? = viewModel1.activity
                    if (activity != null) {
                        activity.onSaveClicked()
                    }
                }
            }
            2 -> {
                val viewModel2: InvestigationViewModel? = this.mViewModel
                if (viewModel2 != null) {
                    val activity: InvestigationNavigator? = viewModel2.activity
                    if (activity != null) {
                        activity.openDatePicker()
                    }
                }
            }
            3 -> {
                val viewModel3: InvestigationViewModel? = this.mViewModel
                if (viewModel3 != null) {
                    val activity: InvestigationNavigator? = viewModel3.activity
                    if (activity != null) {
                        activity.measureWithVelnovel()
                    }
                }
            }
            4 -> {
                val viewModel4: InvestigationViewModel? = this.mViewModel
                if (viewModel4 != null) {
                    val activity: InvestigationActivity? = viewModel4.activity
                    // Stepping back needs a non-null deviceLauncher on the activity and a date
                    // list; a null list ends the click.
                    if (activity != null && activity.deviceLauncher != null) {
                        val dates: List<String?>? = activity.dates
                        if (dates == null) {
                            return
                        }
                        // indexOf gives -1 when the shown date is not in the list. For example,
                        // with dates [A, B, C] and B shown, the index is 1, so the date becomes A
                        // and the report for A is fetched; with A shown (index 0), or a date
                        // missing from the list, the toast appears.
                        var currentIndex: Int = dates.indexOf(
                            activity.observable!!.date
                        )
                        if (currentIndex > 0) {
                            val currentObservable = activity.observable!!
                            val prevDate = activity.dates!![--currentIndex]
                            currentObservable.date = prevDate
                            // Field id 97 is the one that onFieldChange maps to bit 0x4, so if
                            // this object is the observable registered with the binding, dateText
                            // is refreshed from the new date.
                            currentObservable.notifyPropertyChanged(97)

                            // Fetch data for previous date
                            (activity.getViewModel() as InvestigationViewModel).fetchReport(
                                activity.patientId ?: "",
                                KiviUtils.convertDisplayDateToIso(activity.dates!![currentIndex])
                            )
                        } else {
                            Toast.makeText(activity, "No data on previous date", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
            5 -> {
                val viewModel5: InvestigationViewModel? = this.mViewModel
                if (viewModel5 != null) {
                    val activity: InvestigationNavigator? = viewModel5.activity
                    if (activity != null) {
                        activity.showDates()
                    }
                }
            }
            6 -> {
                val viewModel6: InvestigationViewModel? = this.mViewModel
                if (viewModel6 != null) {
                    val activity: InvestigationActivity? = viewModel6.activity
                    if (activity != null && activity.deviceLauncher != null) {
                        val dates: List<String?>? = activity.dates
                        if (dates == null) {
                            return
                        }
                        // With dates [A, B, C] and B shown, the date moves to C, and with C shown
                        // the toast appears. A date missing from the list gives -1, which is below
                        // size - 1 for any non-empty list, so the first date is shown; an empty
                        // list gives the toast.
                        var currentIndex: Int = dates.indexOf(
                            activity.observable!!.date
                        )
                        if (currentIndex < activity.dates!!.size - 1) {
                            val currentObservable = activity.observable!!
                            val nextDate = activity.dates!![++currentIndex]
                            currentObservable.date = nextDate
                            currentObservable.notifyPropertyChanged(97)

                            // Fetch data for next date
                            (activity.getViewModel() as InvestigationViewModel).fetchReport(
                                activity.patientId ?: "",
                                KiviUtils.convertDisplayDateToIso(activity.dates!![currentIndex])
                            )
                        } else {
                            Toast.makeText(activity, "No data on next date", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
            7 -> {
                val observable: InvestigationBaseObservable? = this.mObservable
                if (observable != null) {
                    // The expand state is a visibility value that is applied directly to the
                    // lists. View.VISIBLE is 0, so a visible section becomes GONE and any other
                    // state becomes VISIBLE.
                    if (observable.datesExpandState == 0) {
                        observable.setDatesExpanded(View.GONE)
                    } else {
                        observable.setDatesExpanded(View.VISIBLE)
                    }
                }
            }
            8 -> {
                val observable1: InvestigationBaseObservable? = this.mObservable
                if (observable1 != null) {
                    if (observable1.paramsExpandState == 0) {
                        observable1.setParamsExpanded(View.GONE)
                    } else {
                        observable1.setParamsExpanded(View.VISIBLE)
                    }
                }
            }
        }
    }

    /**
     * For example, a date change leaves mask 0x4: it passes the 0xfd test and matches 0x85, so
     * only the date is read and only dateText changes before the included binding is rebound. A
     * full invalidation (0x80) matches every mask, so every value is read and every view and
     * listener is set.
     */
    public final override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val observable: InvestigationBaseObservable? = this.mObservable
        val viewModel: InvestigationViewModel? = this.mViewModel
        var datesArrowObservable: Drawable? =
            null
        var paramsArrowObservable: Drawable? =
            null
        var paramsExpandStateObservable = 0
        var datesExpandStateObservable = 0
        var dateObservable: String? = null
        // 0xfd is every bit except the view model's, so a change that touches only the view model
        // skips reading the observable.
        if (dirtyFlags and 0xfdL != 0L) {
            if (dirtyFlags and 0x85L != 0L) {
                // With no observable, the drawables stay null and both expand states stay 0, which
                // as a visibility means VISIBLE.
                if (observable != null) {
                    dateObservable = observable.date
                }
            }
            if (dirtyFlags and 0xa1L != 0L) {
                if (observable != null) {
                    paramsArrowObservable = observable.paramsArrow
                }
            }
            if (dirtyFlags and 0xc1L != 0L) {
                if (observable != null) {
                    paramsExpandStateObservable = observable.paramsExpandState
                }
            }
            if (dirtyFlags and 0x89L != 0L) {
                if (observable != null) {
                    datesArrowObservable = observable.datesArrow
                }
            }
            if (dirtyFlags and 0x91L != 0L) {
                if (observable != null) {
                    datesExpandStateObservable = observable.datesExpandState
                }
            }
        }
        if (dirtyFlags and 0x80L != 0L) {
            // By click id: btnBack toggles params (8), btnFilter toggles dates (7), btnShare
            // goes to the next date (6) and btnRefresh to the previous one (4).
            btnBack.setOnClickListener(onToggleVelnovelListener)
            btnFilter.setOnClickListener(onToggleCustomListener)
            btnShare.setOnClickListener(onNextDateListener)
            btnRefresh.setOnClickListener(onPreviousDateListener)
            measureVelnovelView.setOnClickListener(onMeasureVelnovelListener)
            titleText.setOnClickListener(onDatePickerListener)
            dateText.setOnClickListener(onShowDatesListener)
            emptyText.setOnClickListener(onSaveListener)
        }
        if (dirtyFlags and 0xa1L != 0L) {
            btnBack.setImageDrawable(paramsArrowObservable)
        }
        if (dirtyFlags and 0x89L != 0L) {
            btnFilter.setImageDrawable(datesArrowObservable)
        }
        if (dirtyFlags and 0x91L != 0L) {
            // The dates expand state shows or hides the included layout's root and the detail list
            // together.
            itemBottomBinding.root.setVisibility(datesExpandStateObservable)
            detailList.setVisibility(datesExpandStateObservable)
        }
        if (dirtyFlags and 0x82L != 0L) {
            itemBottomBinding.setViewModel(viewModel)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            reportList.setVisibility(paramsExpandStateObservable)
        }
        if (dirtyFlags and 0x85L != 0L) {
            TextViewBindingAdapter.setText(dateText, dateObservable)
        }
        // Runs on every pass so that the included layout applies its own pending changes, such as
        // a new view model.
        executeBindingsOn(itemBottomBinding)
    }

    /**
     * The screen counts as pending while either this binding or the included one has unapplied
     * changes.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (itemBottomBinding.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Resets the mask to the full-invalidation bit alone and invalidates the included binding as
     * well, so it can only run once itemBottomBinding has been assigned in init.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80
        }
        itemBottomBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Only local field 0, the registered observable, is handled. Field id 0 sets 0x1, which every
     * observable mask includes, so all observable values are read again; ids 97, 94, 95, 69 and 70
     * each set one bit, and any other id returns false, so no rebind follows.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        } else if (fieldId == 97) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        } else if (fieldId == 94) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        } else if (fieldId == 95) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        } else if (fieldId == 69) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        } else {
            if (fieldId != 70) {
                return false
            }
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        }
        return true
    }

    /**
     * Passes the owner on so that the included layout follows the same lifecycle.
     */
    final override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        itemBottomBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * updateRegistration(0, ...) moves the change listener from any previous observable to the new
     * one, so the new object's property changes reach onFieldChange as local field 0; bit 0x1 then
     * makes the next pass read every observable value again.
     */
    final override fun setObservable(observable: InvestigationBaseObservable?) {
        updateRegistration(0, observable)
        this.mObservable = observable
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(453)
        requestRebind()
    }

    companion object {
        /**
         * The view array has 19 slots; the view at slot 7 holds an include of
         * item_investigation_bottom, and its binding goes to slot 12.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(
            19)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(
                7, arrayOf("item_investigation_bottom"), intArrayOf(12),
                intArrayOf(R.layout.item_investigation_bottom)
            )
            // Slots 13 to 18 are found by view id, and only the toolbar at 13 is passed to the
            // super class.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.toolbar, 13)
            sViewsWithIds.put(R.id.header_text, 14)
            sViewsWithIds.put(R.id.cardViewCustomParam, 15)
            sViewsWithIds.put(R.id.textCustomHeader, 16)
            sViewsWithIds.put(R.id.cardViewVelnovelParam, 17)
            sViewsWithIds.put(R.id.textVelnovelHeader, 18)
        }
    }

    /**
     * Tagged views have their tags cleared after lookup, and setContainedBinding links the
     * included binding to this one. invalidateAll comes last because it calls into
     * itemBottomBinding.
     */
    init {
        btnBack.setTag(null)
        btnFilter.setTag(null)
        btnShare.setTag(null)
        btnRefresh.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        measureVelnovelView = os[3] as TextView
        measureVelnovelView.setTag(null)
        (os[7] as ConstraintLayout).setTag(null)
        itemBottomBinding = os[12] as ItemInvestigationBottomBinding
        setContainedBinding(itemBottomBinding)
        reportList.setTag(null)
        detailList.setTag(null)
        titleText.setTag(null)
        dateText.setTag(null)
        emptyText.setTag(null)
        setRootTag(view)
        onShowDatesListener = OnClickListener(this, 5)
        onMeasureVelnovelListener = OnClickListener(this, 3)
        onSaveListener = OnClickListener(this, 1)
        onToggleCustomListener = OnClickListener(this, 7)
        onPreviousDateListener = OnClickListener(this, 4)
        onDatePickerListener = OnClickListener(this, 2)
        onToggleVelnovelListener = OnClickListener(this, 8)
        onNextDateListener = OnClickListener(this, 6)
        invalidateAll()
    }

    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(
        component, view,
        ViewDataBinding.mapBindings(
            component, view, 19,
            sIncludes, sViewsWithIds
        )
    )

    /**
     * Accepts the viewModel and observable variables and returns false for any other id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.viewModel -> setViewModel(variable as InvestigationViewModel?)
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as InvestigationBaseObservable?)
            else -> return false
        }
        return true
    }
}
