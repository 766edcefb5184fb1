/*
 * Binds the clinic-timing registration screen: seven weekday labels, day and evening start and end
 * time fields, a session layout's visibility, and a save button. Two variables feed it. The first
 * is an observable whose property changes set dirty bits through onFieldChange. The second is a
 * view model that receives clicks and typed times. setObservable, setViewModel and invalidateAll
 * only mark bits and request a rebind; executeBindings later takes and clears the bits under the
 * lock and pushes only the affected values to views. Clicks arrive as numbered callbacks in
 * _internalCallbackOnClick, where ids 1–7 toggle a weekday and id 8 validates the times, then
 * either posts a failure event or stores arguments and navigates to the consultant fee step.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.register.clinictiming.SetClinicTimeViewModel
import com.talrilor.kivihealth.ui.register.clinictiming.SetUpClinicTimeBindingAdapter
import com.talrilor.kivihealth.ui.register.clinictiming.SetUpClinicTimeObservable
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import unnamed.TextViewFormatter

/**
 * The private constructor receives the array filled by mapBindings and passes fixed slots to the
 * base class. Slots 0 and 1 are the scroll view and inner layout, cleared in init. Slots 2–14 are
 * the bound text fields, layouts and the button. Slots 15–24 come from sViewsWithIds; of these,
 * only 23 and 24 go to the base class.
 */
open class FragmentSetClinicTimeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : FragmentSetClinicTimeBinding(
    bindingComponent,
    root,
    bindings[14] as Button?,
    bindings[11] as ConstraintLayout?,
    bindings[24] as ImageView?,
    bindings[23] as ImageView?,
    bindings[10] as TextView?,
    bindings[9] as TextView?,
    bindings[13] as TextView?,
    bindings[12] as TextView?,
    bindings[7] as TextView?,
    bindings[3] as TextView?,
    bindings[8] as TextView?,
    bindings[2] as TextView?,
    bindings[6] as TextView?,
    bindings[4] as TextView?,
    bindings[5] as TextView?
), OnClickListener.Listener {
    // listeners
    @JvmField
    var dayTextWatcher: OnTextChangedImpl? = null
    /**
     * Like the other three watcher fields, this is created once by executeBindings after a view
     * model is set and then reused; on later rebinds only the watcher's view-model reference is
     * replaced.
     */
    @JvmField
    var openingTimeWatcher: OnTextChangedImpl1? = null
    @JvmField
    var closingTimeWatcher: OnTextChangedImpl2? = null
    @JvmField
    var sessionTimeWatcher: OnTextChangedImpl3? = null

    // Bit 0: observable, bit 1: view model, bits 2-13: observable properties, bit 14: everything
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Each callback forwards clicks to _internalCallbackOnClick with the id given in init, and
     * that id selects the action, not the field name; for example mCallback7 runs the Saturday
     * toggle.
     */
    @JvmField
    val mCallback7: OnClickListener
    @JvmField
    val mCallback3: OnClickListener
    @JvmField
    val mCallback8: OnClickListener
    @JvmField
    val mCallback4: OnClickListener
    @JvmField
    val mCallback1: OnClickListener
    @JvmField
    val mCallback5: OnClickListener
    @JvmField
    val mCallback2: OnClickListener
    @JvmField
    val mCallback6: OnClickListener

    /**
     * mapBindings walks the views under root and fills a 25-slot array; views whose ids appear in
     * sViewsWithIds land at their mapped slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds)
    )

    /**
     * Clearing the tags on the bound views and tagging the root attach this binding to its views.
     * The invalidateAll call at the end sets the full-rebind bit, so the first executeBindings
     * attaches every listener and value.
     */
    init {
        // The included branding layout in slot 15 is bound only when present, and its binding is
        // not kept.
        bindings[15]?.let { LayoutBrandingIconBinding.bind(it as View) }
        saveButton.tag = null
        rootLayout.tag = null
        (bindings[0] as NestedScrollView).tag = null
        (bindings[1] as ConstraintLayout).tag = null
        textDayEndTime.tag = null
        textDayStartTime.tag = null
        textEveEndTime.tag = null
        textEveStartTime.tag = null
        slotText1.tag = null
        slotText2.tag = null
        slotText4.tag = null
        slotText5.tag = null
        slotText6.tag = null
        slotText3.tag = null
        slotText7.tag = null
        setRootTag(root)
        // Ids 1 to 7 run the Sunday to Saturday toggles in _internalCallbackOnClick, and id 8 runs
        // the save check.
        mCallback7 = OnClickListener(this, 7)
        mCallback3 = OnClickListener(this, 3)
        mCallback8 = OnClickListener(this, 8)
        mCallback4 = OnClickListener(this, 4)
        mCallback1 = OnClickListener(this, 1)
        mCallback5 = OnClickListener(this, 5)
        mCallback2 = OnClickListener(this, 2)
        mCallback6 = OnClickListener(this, 6)
        invalidateAll()
    }

    /**
     * Marks bit 1, which executeBindings uses only to hand the new model to the four text
     * watchers. Clicks read mviewModel at click time, so they follow a new model without waiting
     * for a rebind.
     */
    final override fun setViewModel(viewModel: SetClinicTimeViewModel?) {
        this.mviewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(640)
        super.requestRebind()
    }

    /**
     * With a null view model every click is ignored.
     */
    final override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val model = mviewModel
                if (model != null) {
                    model.toggleDay(model.sundayKey)
                }
            }
            2 -> {
                val model = mviewModel
                if (model != null) {
                    model.toggleDay(model.mondayKey)
                }
            }
            3 -> {
                val model = mviewModel
                if (model != null) {
                    model.toggleDay(model.tuesdayKey)
                }
            }
            4 -> {
                val model = mviewModel
                if (model != null) {
                    model.toggleDay(model.wednesdayKey)
                }
            }
            5 -> {
                val model = mviewModel
                if (model != null) {
                    model.toggleDay(model.thursdayKey)
                }
            }
            6 -> {
                val model = mviewModel
                if (model != null) {
                    model.toggleDay(model.fridayKey)
                }
            }
            7 -> {
                val model = mviewModel
                if (model != null) {
                    model.toggleDay(model.saturdayKey)
                }
            }
            // Save runs its checks in order and stops at the first failure: no day selected, empty
            // day start, empty day end, day start not before day end. Only when the evening
            // session is shown does it then run the same three checks on the evening times. For
            // example, with one day selected, a day of 09:00–13:00 and the evening hidden, message
            // stays null and navigation happens.
            8 -> {
                val model = mviewModel
                if (model != null) {
                    val message: String? = if (model.selectedDays.size == 0) {
                        TextViewFormatter.getStringRes(com.talrilor.kividoctors.R.string.valid_days)
                    } else if (model.clinicOpeningTimeDay.isEmpty()) {
                        TextViewFormatter.getStringRes(com.talrilor.kividoctors.R.string.valid_start_time)
                    } else if (model.clinicClosingTimeDay.isEmpty()) {
                        TextViewFormatter.getStringRes(com.talrilor.kividoctors.R.string.valid_end_time)
                    } else if (!KiviUtils.isStartTimeBeforeEnd(
                            model.clinicOpeningTimeDay,
                            model.clinicClosingTimeDay
                        )
                    ) {
                        TextViewFormatter.getStringRes(com.talrilor.kividoctors.R.string.valid_start_end_time)
                    } else if (model.visibility == 0) {
                        // The evening session is shown, so its times are checked as well
                        if (model.clinicOpeningTimeEve.isEmpty()) {
                            TextViewFormatter.getStringRes(com.talrilor.kividoctors.R.string.valid_start_time)
                        } else if (model.clinicClosingTimeEve.isEmpty()) {
                            TextViewFormatter.getStringRes(com.talrilor.kividoctors.R.string.valid_end_time)
                        } else if (!KiviUtils.isStartTimeBeforeEnd(
                                model.clinicOpeningTimeEve,
                                model.clinicClosingTimeEve
                            )
                        ) {
                            TextViewFormatter.getStringRes(com.talrilor.kividoctors.R.string.valid_start_end_time)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // A failure is posted as a one-shot event wrapping a FAILURE resource with the
                    // message; nothing is stored and no navigation happens.
                    if (message != null) {
                        model.toggleResult.value = SingleEvent(Resource(Status.FAILURE, message))
                    } else {
                        // On success the choices are copied into the arguments bundle under
                        // registration keys and handed to the next screen. If arguments is null,
                        // each put is skipped, but navigate is still called with null.
                        model.arguments?.putStringArrayList("reg_dr_clinic_opening_day", model.selectedDays)
                        model.arguments?.putString("reg_dr_clinic_opening_time_day", model.clinicOpeningTimeDay)
                        model.arguments?.putString("reg_dr_clinic_closing_time_day", model.clinicClosingTimeDay)
                        model.arguments?.putString("reg_dr_clinic_opening_time_eve", model.clinicOpeningTimeEve)
                        model.arguments?.putString("reg_dr_clinic_closing_time_eve", model.clinicClosingTimeEve)
                        model.navigate(
                            RouteDestination.Register.SetUpConsultantFeeFragment,
                            model.arguments
                        )
                    }
                }
            }
        }
    }

    /**
     * The bits are copied and cleared under the lock, so any change marked during this pass starts
     * a new pass instead of being lost.
     */
    final override fun executeBindings() {
        var dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val observable = mclinicTimeObservable
        val model = mviewModel
        var slot1Status = false
        var slot2Status = false
        var slot3Status = false
        var slot4Status = false
        var slot5Status = false
        var slot6Status = false
        var slot7Status = false
        var startTimeLabelText: String? = null
        var endTimeLabelText: String? = null
        var eveStartText: String? = null
        var dayEndText: String? = null
        var layoutVisibility = 0
        // Mask 0x7ffd covers bit 0, the property bits 2–13 and bit 14, but not the view-model bit.
        // Each read below tests its own property bit plus bit 0 (observable replaced) and bit 14
        // (full rebind). For example, 0x4009 is bits 0, 3 and 14, so a Monday change re-reads only
        // mondayValid. A null observable leaves the defaults false, null and 0.
        if (dirtyFlagsLocal and 0x7ffdL != 0L) {
            if (dirtyFlagsLocal and 0x4009L != 0L && observable != null) {
                slot2Status = observable.mondayValid
            }
            if (dirtyFlagsLocal and 0x4021L != 0L && observable != null) {
                slot7Status = observable.wednesdayValid
            }
            if (dirtyFlagsLocal and 0x4081L != 0L && observable != null) {
                slot1Status = observable.fridayValid
            }
            if (dirtyFlagsLocal and 0x4201L != 0L && observable != null) {
                endTimeLabelText = observable.startTime
            }
            if (dirtyFlagsLocal and 0x4801L != 0L && observable != null) {
                // When the observable is null, the default 0 equals View.VISIBLE.
                layoutVisibility = observable.visibility
            }
            if (dirtyFlagsLocal and 0x4005L != 0L && observable != null) {
                slot5Status = observable.sundayValid
            }
            if (dirtyFlagsLocal and 0x4101L != 0L && observable != null) {
                slot4Status = observable.saturdayValid
            }
            if (dirtyFlagsLocal and 0x6001L != 0L && observable != null) {
                eveStartText = observable.endTimeHint
            }
            if (dirtyFlagsLocal and 0x4041L != 0L && observable != null) {
                slot6Status = observable.thursdayValid
            }
            if (dirtyFlagsLocal and 0x4401L != 0L && observable != null) {
                startTimeLabelText = observable.endTime
            }
            if (dirtyFlagsLocal and 0x4011L != 0L && observable != null) {
                slot3Status = observable.tuesdayValid
            }
            if (dirtyFlagsLocal and 0x5001L != 0L && observable != null) {
                dayEndText = observable.startTimeHint
            }
        }
        // The watchers are refreshed only when the view model changed (bit 1) or on a full rebind
        // (bit 14).
        val watcherFlags = dirtyFlagsLocal and 0x4002L
        var dayWatcher: OnTextChangedImpl? = null
        var openingWatcher: OnTextChangedImpl1? = null
        var closingWatcher: OnTextChangedImpl2? = null
        var sessionWatcher: OnTextChangedImpl3? = null
        // With a null model all four locals stay null, and passing null to setTextWatcher below
        // removes the previous watchers from the fields.
        if (watcherFlags != 0L && model != null) {
            dayWatcher = this.dayTextWatcher
            if (dayWatcher == null) {
                dayWatcher = OnTextChangedImpl()
                this.dayTextWatcher = dayWatcher
            }
            // Reusing the same watcher object and repointing its value keeps one listener on the
            // field across rebinds.
            dayWatcher.value = model
            openingWatcher = this.openingTimeWatcher
            if (openingWatcher == null) {
                openingWatcher = OnTextChangedImpl1()
                this.openingTimeWatcher = openingWatcher
            }
            openingWatcher.value = model
            closingWatcher = this.closingTimeWatcher
            if (closingWatcher == null) {
                closingWatcher = OnTextChangedImpl2()
                this.closingTimeWatcher = closingWatcher
            }
            closingWatcher.value = model
            sessionWatcher = this.sessionTimeWatcher
            if (sessionWatcher == null) {
                sessionWatcher = OnTextChangedImpl3()
                this.sessionTimeWatcher = sessionWatcher
            }
            sessionWatcher.value = model
        }
        // The click listeners never change, so they are attached only on a full rebind. Each day
        // label is tied to its callback id; for example, slotText5 goes to id 1 (Sunday) and
        // slotText1 to id 6 (Friday).
        if (dirtyFlagsLocal and 0x4000L != 0L) {
            this.saveButton.setOnClickListener(mCallback8)
            this.slotText1.setOnClickListener(mCallback6)
            this.slotText2.setOnClickListener(mCallback2)
            this.slotText4.setOnClickListener(mCallback7)
            this.slotText5.setOnClickListener(mCallback1)
            this.slotText6.setOnClickListener(mCallback5)
            this.slotText3.setOnClickListener(mCallback3)
            this.slotText7.setOnClickListener(mCallback4)
        }
        if (dirtyFlagsLocal and 0x4801L != 0L) {
            // Applies the visibility value read from observable.visibility under bits 0, 11 or 14.
            this.rootLayout.setVisibility(layoutVisibility)
        }
        if (dirtyFlagsLocal and 0x4401L != 0L) {
            // textDayEndTime is filled from observable.endTime, which was read above under the
            // 0x4401 mask.
            TextViewBindingAdapter.setText(textDayEndTime, startTimeLabelText)
        }
        // Each field gets a watcher: day end stores the day closing time, day start the day
        // opening time, evening end the evening closing time, and evening start the evening
        // opening time. Each converts the text from 12-hour to 24-hour form on every non-empty
        // change.
        if (watcherFlags != 0L) {
            TextViewBindingAdapter.setTextWatcher(textDayEndTime, null, dayWatcher, null, null)
            TextViewBindingAdapter.setTextWatcher(textDayStartTime, null, openingWatcher, null, null)
            TextViewBindingAdapter.setTextWatcher(textEveEndTime, null, sessionWatcher, null, null)
            TextViewBindingAdapter.setTextWatcher(textEveStartTime, null, closingWatcher, null, null)
        }
        if (dirtyFlagsLocal and 0x4201L != 0L) {
            // textDayStartTime is filled from observable.startTime.
            TextViewBindingAdapter.setText(textDayStartTime, endTimeLabelText)
        }
        if (dirtyFlagsLocal and 0x6001L != 0L) {
            // The evening end field shows endTimeHint, and the evening start field below shows
            // startTimeHint.
            TextViewBindingAdapter.setText(textEveEndTime, eveStartText)
        }
        if (dirtyFlagsLocal and 0x5001L != 0L) {
            TextViewBindingAdapter.setText(textEveStartTime, dayEndText)
        }
        if (dirtyFlagsLocal and 0x4081L != 0L) {
            // setSelectedStyle picks the selected or unselected look from the observable's day
            // flag. slotText1 follows fridayValid, which matches its click id 6 (Friday); the
            // other labels pair the same way.
            SetUpClinicTimeBindingAdapter.setSelectedStyle(slotText1, slot1Status)
        }
        if (dirtyFlagsLocal and 0x4009L != 0L) {
            SetUpClinicTimeBindingAdapter.setSelectedStyle(slotText2, slot2Status)
        }
        if (dirtyFlagsLocal and 0x4101L != 0L) {
            SetUpClinicTimeBindingAdapter.setSelectedStyle(slotText4, slot4Status)
        }
        if (dirtyFlagsLocal and 0x4005L != 0L) {
            SetUpClinicTimeBindingAdapter.setSelectedStyle(slotText5, slot5Status)
        }
        if (dirtyFlagsLocal and 0x4041L != 0L) {
            SetUpClinicTimeBindingAdapter.setSelectedStyle(slotText6, slot6Status)
        }
        if (dirtyFlagsLocal and 0x4011L != 0L) {
            SetUpClinicTimeBindingAdapter.setSelectedStyle(slotText3, slot3Status)
        }
        if (dirtyFlagsLocal and 0x4021L != 0L) {
            SetUpClinicTimeBindingAdapter.setSelectedStyle(slotText7, slot7Status)
        }
    }

    /**
     * Returns true while any bit is set, including after init and before the first
     * executeBindings.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the bits rather than adding to them. Only bit 14 is set, and every mask in
     * executeBindings includes it, so every view is refreshed.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4000L
        }
        requestRebind()
    }

    /**
     * Only local id 0, the observable registered in setObservable, is tracked; other ids are
     * ignored.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeClinicTimeObservable(`object` as SetUpClinicTimeObservable?, fieldId)
        }
        return false
    }

    /**
     * Field id 0 means all properties changed and sets bit 0, which is in every read mask. Each
     * other recognised id sets one bit; for example, 327 sets 0x8, which the 0x4009 mask reads for
     * mondayValid. Unknown ids return false and cause no rebind.
     */
    private fun onChangeClinicTimeObservable(
        clinicTimeObservable: SetUpClinicTimeObservable?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 354) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        } else if (fieldId == 327) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        } else if (fieldId == 406) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        } else if (fieldId == 424) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        } else if (fieldId == 399) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        } else if (fieldId == 318) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        } else if (fieldId == 347) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        } else if (fieldId == 287) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        } else if (fieldId == 286) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        } else if (fieldId == 312) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        } else if (fieldId == 314) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        } else if (fieldId == 313) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    /**
     * updateRegistration stops listening to the previous observable and listens to the new one
     * under local id 0, so the new observable's changes return through onFieldChange.
     */
    final override fun setObservable(clinicTimeObservable: SetUpClinicTimeObservable?) {
        updateRegistration(0, clinicTimeObservable)
        this.mclinicTimeObservable = clinicTimeObservable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(453)
        super.requestRebind()
    }

    // Stores the entered day closing time in 24-hour form
    open class OnTextChangedImpl : TextViewBindingAdapter.OnTextChanged {
        /**
         * Set by executeBindings before the watcher is attached to a field; reading it before then
         * throws.
         */
        lateinit var value: SetClinicTimeViewModel

        final override fun onTextChanged(char: CharSequence, start: Int, before: Int, count: Int) {
            val model = value
            // Empty text is ignored, so clearing the field keeps the last stored time.
            if (char.length > 0) {
                model.clinicClosingTimeDay = KiviUtils.convertTime12To24(char.toString())
            }
        }
    }

    // Stores the entered day opening time in 24-hour form
    open class OnTextChangedImpl1 : TextViewBindingAdapter.OnTextChanged {
        lateinit var value: SetClinicTimeViewModel

        final override fun onTextChanged(char: CharSequence, start: Int, before: Int, count: Int) {
            val model = value
            if (char.length > 0) {
                model.clinicOpeningTimeDay = KiviUtils.convertTime12To24(char.toString())
            }
        }
    }

    // Stores the entered evening opening time in 24-hour form
    open class OnTextChangedImpl2 : TextViewBindingAdapter.OnTextChanged {
        lateinit var value: SetClinicTimeViewModel

        final override fun onTextChanged(char: CharSequence, start: Int, before: Int, count: Int) {
            val model = value
            if (char.length > 0) {
                model.clinicOpeningTimeEve = KiviUtils.convertTime12To24(char.toString())
            }
        }
    }

    // Stores the entered evening closing time in 24-hour form
    open class OnTextChangedImpl3 : TextViewBindingAdapter.OnTextChanged {
        lateinit var value: SetClinicTimeViewModel

        final override fun onTextChanged(char: CharSequence, start: Int, before: Int, count: Int) {
            val model = value
            if (char.length > 0) {
                model.clinicClosingTimeEve = KiviUtils.convertTime12To24(char.toString())
            }
        }
    }

    companion object {

        // Maps view ids to their index in the bindings array
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Slots 15–24 follow the slots used by bound views. Slot 15 is bound as the branding
         * include, and 23 and 24 go to the base class; the others are not read here.
         */
        init {
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.headerLogo, 15)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.image_time_big, 16)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_time_header, 17)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_time_sub_header, 18)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_choose_day, 19)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.constraint_layout_days, 20)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_session, 21)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.constraint_layout_time1, 22)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.image_plus_sign, 23)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.image_close_sign, 24)
        }
    }

    /**
     * Returns false for any variable id other than viewModel and observable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.viewModel -> setViewModel(variable as SetClinicTimeViewModel?)
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as SetUpClinicTimeObservable?)
            else -> return false
        }
        return true
    }
}
