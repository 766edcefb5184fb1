/*
 * Binds the consultation fragment layout to a VerificationConsultationObservable and a
 * VerificationConsultationFragment, and keeps three included layout bindings in step with it.
 * Observable changes and setter calls set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then reads and clears those bits under a lock, pushes only the affected
 * observable values into the views, and ends by running the included bindings. Four checkboxes
 * write their state back into the observable through InverseBindingListeners. Six click listeners
 * all route into _internalCallbackOnClick, which calls the fragment.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kividoctors.R
import unnamed.MiscHelpers
import unnamed.VerificationDatePickerListener

/**
 * The primary constructor takes the view array built by mapBindings and passes entries by slot
 * index to the superclass fields, so the order here must match the index layout fixed in the
 * companion object. Slots 21 to 23 hold the included bindings, and 24 and up are views found by
 * id.
 */
class FragmentConsultationBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mOldLabels: Array<Any?>
) : FragmentConsultationBinding(bindingComponent, root, mOldLabels[20] as TextView,
    mOldLabels[17] as ConstraintLayout,
    mOldLabels[1] as ConstraintLayout,
    mOldLabels[5] as AppCompatCheckBox,
    mOldLabels[2] as AppCompatCheckBox,
    mOldLabels[6] as AppCompatCheckBox,
    mOldLabels[14] as AppCompatCheckBox,
    mOldLabels[9] as EditText,
    mOldLabels[10] as EditText,
    mOldLabels[15] as EditText,
    mOldLabels[7] as ConstraintLayout,
    mOldLabels[12] as ConstraintLayout,
    mOldLabels[21] as LayoutConsultantClinicAvailabilityBinding,
    mOldLabels[22] as LayoutConsultantClinicAvailabilityBinding,
    mOldLabels[23] as LayoutNonAvailableTableBinding,
    mOldLabels[4] as View,
    mOldLabels[11] as TextView,
    mOldLabels[8] as TextView,
    mOldLabels[13] as TextView,
    mOldLabels[19] as TextView,
    mOldLabels[18] as TextView,
    mOldLabels[16] as TextView,
    mOldLabels[3] as TextView,
    mOldLabels[29] as View,
    mOldLabels[31] as View,
    mOldLabels[26] as View,
    mOldLabels[34] as View
), OnClickListener.Listener {

    /**
     * Maps the inflated tree rooted at root into a 40-slot array, using the include table and id
     * table from the companion object.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 40, includedLayouts, viewsWithIds)
    )

    /**
     * Holds one bit per pending change. 0x1 means the observable was replaced, 0x2 and 0x4 mark
     * included-binding changes, 0x8 marks field 3 and 0x10 the fragment. Bits 0x20 to 0x4000 mark
     * single observable properties, and 0x8000 forces a full rebind. It starts as all ones, and
     * invalidateAll in init then replaces that with 0x8000.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Two-way path from checkBoxFirst into section1Visible. When no observable is set, the user's
     * change is dropped and nothing is written back.
     */
    @JvmField
    val checkBoxFirstListener = object : InverseBindingListener {
            override fun onChange() {
                val callbackArg = checkBoxFirst.isChecked
                val observable = mObservable
                if (observable != null) {
                    observable.section1Visible = callbackArg
                }
            }
        }
    /**
     * After writing isHeaderExpanded back, it notifies property 202. onChangeObservable maps 202
     * to bit 0x40, so checkBoxSecond is rebound from the stored value.
     */
    @JvmField
    val checkBoxSecondListener = object : InverseBindingListener {
            override fun onChange() {
                val callbackArg = checkBoxSecond.isChecked
                val observable = mObservable
                if (observable != null) {
                    observable.isHeaderExpanded = callbackArg
                    observable.notifyPropertyChanged(202)
                }
            }
        }
    @JvmField
    val checkBoxThirdListener = object : InverseBindingListener {
            override fun onChange() {
                val callbackArg = checkBoxThird.isChecked
                val observable = mObservable
                if (observable != null) {
                    observable.section2Visible = callbackArg
                }
            }
        }
    /**
     * Notifying 635 sets bit 0x2000. That bit rebinds both checkBoxFourth and the enabled state of
     * editTextThird, so ticking the box enables editing on the next pass.
     */
    @JvmField
    val checkBoxFourthListener = object : InverseBindingListener {
            override fun onChange() {
                val callbackArg = checkBoxFourth.isChecked
                val observable = mObservable
                if (observable != null) {
                    observable.isSection3Expanded = callbackArg
                    observable.notifyPropertyChanged(635)
                }
            }
        }
    /**
     * These six listeners are assigned in init, each with its own source index that
     * _internalCallbackOnClick switches on. They are attached to views only in the 0x8000 branch
     * of executeBindings.
     */
    @JvmField
    val pickFromDateListener: OnClickListener
    @JvmField
    val toggleSendAppLinkListener: OnClickListener
    @JvmField
    val saveUnavailabilityListener: OnClickListener
    @JvmField
    val clinicAvailabilityListener: OnClickListener
    @JvmField
    val onlineAvailabilityListener: OnClickListener
    @JvmField
    val pickToDateListener: OnClickListener

    /**
     * Clears the layout tags on every bound view so they are not mistaken for unbound layout
     * markers, then prepares listeners and schedules the first full bind.
     */
    init {
        this.textView.setTag(null)
        this.clinicLayout.setTag(null)
        this.availabilityLayout.setTag(null)
        this.checkBoxFirst.setTag(null)
        this.checkBoxSecond.setTag(null)
        this.checkBoxThird.setTag(null)
        this.checkBoxFourth.setTag(null)
        this.editTextFirst.setTag(null)
        this.editTextSecond.setTag(null)
        this.editTextThird.setTag(null)
        this.contentLayoutFirst.setTag(null)
        this.contentLayoutSecond.setTag(null)
        // link the included layouts' bindings to this binding
        setContainedBinding(clinicAvailabilityFirst)
        setContainedBinding(clinicAvailabilitySecond)
        setContainedBinding(nonAvailableTable)
        (mOldLabels[0] as ConstraintLayout).setTag(null)
        this.divider.setTag(null)
        this.labelFirst.setTag(null)
        this.labelSecond.setTag(null)
        this.labelThird.setTag(null)
        this.labelFourth.setTag(null)
        this.labelFifth.setTag(null)
        this.labelSixth.setTag(null)
        this.labelSeventh.setTag(null)

        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root)
        // The index passed here returns as sourceIndex on click. For example, labelFourth gets
        // index 5, and a click on it opens a date picker with VerificationDatePickerListener(1,
        // fragment).
        pickFromDateListener = OnClickListener(this, 5)
        toggleSendAppLinkListener = OnClickListener(this, 1)
        saveUnavailabilityListener = OnClickListener(this, 6)
        clinicAvailabilityListener = OnClickListener(this, 2)
        onlineAvailabilityListener = OnClickListener(this, 3)
        pickToDateListener = OnClickListener(this, 4)

        // This must run after the listeners are assigned, because the 0x8000 bind attaches them to
        // the views.
        invalidateAll()
    }

    /**
     * Assigns 0x8000 instead of OR-ing it, because that bit alone selects every branch in
     * executeBindings. Every mask tested there includes 0x8000, so all values are re-read. The
     * included bindings are invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L
        }
        clinicAvailabilityFirst.invalidateAll()
        clinicAvailabilitySecond.invalidateAll()
        nonAvailableTable.invalidateAll()
        requestRebind()
    }

    /**
     * Reads only its own flags inside the lock. The included bindings keep their own state, so
     * they are asked one by one, and any pending work in one of them counts.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (clinicAvailabilityFirst.hasPendingBindings()) {
            return true
        }
        if (clinicAvailabilitySecond.hasPendingBindings()) {
            return true
        }
        if (nonAvailableTable.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * localFieldId is the slot given to updateRegistration. Slot 0 is the observable (see
     * setObservable), and slots 1 to 3 are mapped here to dirty bits 0x2, 0x4 and 0x8. Unknown
     * slots return false, which means no rebind.
     */
    override fun onFieldChange(localFieldId: Int, workspace: Any?, bindingLocalId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeObservable(bindingLocalId)
            }
            1 -> {
                return onChangeClinicAvailabilityFirst(bindingLocalId)
            }
            2 -> {
                return onChangeNonAvailableTable(bindingLocalId)
            }
            3 -> {
                // Only a whole-object change, field id 0, marks this slot dirty. Any other field
                // id is ignored.
                if (bindingLocalId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Turns a property id from the observable into a single dirty bit, and returns false for ids
     * this layout does not use. For example, id 634 sets 0x4000, and only the 0xc001 mask in
     * executeBindings tests it, so only editTextThird gets new text.
     */
    fun onChangeObservable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 450) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        } else if (fieldId == 202) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        } else if (fieldId == 66) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        } else if (fieldId == 457) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        } else if (fieldId == 67) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        } else if (fieldId == 81) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        } else if (fieldId == 147) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        } else if (fieldId == 458) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        } else if (fieldId == 635) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        } else if (fieldId == 634) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    /**
     * Marks bit 0x2 only when the whole included binding changes. No mask in executeBindings tests
     * this bit.
     */
    fun onChangeClinicAvailabilityFirst(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeNonAvailableTable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Registers the new observable in slot 0 before storing it, so later property changes reach
     * onChangeObservable. Bit 0x1 is in every observable mask, so a swap re-reads all ten values.
     */
    override fun setObservable(Observable: VerificationConsultationObservable?) {
        updateRegistration(0, Observable)
        this.mObservable = Observable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(453)
        requestRebind()
    }

    /**
     * The fragment is not observed, and bit 0x10 is in no mask in executeBindings. The click
     * callbacks read mFragment at click time, so a new fragment takes effect without any view
     * update.
     */
    override fun setFragment(Fragment: VerificationConsultationFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(152)
        requestRebind()
    }

    /**
     * Passes the lifecycle owner on to each included binding so they observe with the same owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        clinicAvailabilityFirst.setLifecycleOwner(lifecycleOwner)
        clinicAvailabilitySecond.setLifecycleOwner(lifecycleOwner)
        nonAvailableTable.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Starts from defaults of false, 0 and null, which apply to views whenever mObservable is
     * null. A visibility of 0 is View.VISIBLE.
     */
    override fun executeBindings() {
        var headerExpanded = false
        var section1Visible = false
        var section3Expanded = false
        var section2Visible = false
        var section3Visibility = 0
        var section1Text: String? = null
        var section1Visibility = 0
        var section3Text: String? = null
        var section2Visibility = 0
        var section2Text: String? = null
        var dirtyFlags: Long
        // Snapshots the flags and clears them under the lock. A change that arrives while views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val mObservable = this.mObservable

        // 0xffe1 covers bit 0x1 and bits 0x20 through 0x8000. A change marked only by 0x2, 0x4,
        // 0x8 or 0x10 therefore skips every observable read.
        if (dirtyFlags and 0xffe1L != 0L) {
            // Each mask is the property's own bit plus 0x1 for a new observable and 0x8000 for a
            // full rebind. For example, 0x9001 means property 458, bit 0x1000, is the only single
            // change that re-reads section2Visibility.
            if (dirtyFlags and 0x9001L != 0L && mObservable != null) {
                section2Visibility = mObservable.section2Visibility
            }
            if (dirtyFlags and 0x8041L != 0L && mObservable != null) {
                headerExpanded = mObservable.isHeaderExpanded
            }
            if (dirtyFlags and 0x8801L != 0L && mObservable != null) {
                section2Text = mObservable.section2Text
            }
            if (dirtyFlags and 0x8021L != 0L && mObservable != null) {
                section3Visibility = mObservable.section3Visibility
            }
            if (dirtyFlags and 0x8081L != 0L && mObservable != null) {
                section1Visible = mObservable.section1Visible
            }
            if (dirtyFlags and 0x8101L != 0L && mObservable != null) {
                section2Visible = mObservable.section2Visible
            }
            if (dirtyFlags and 0x8401L != 0L && mObservable != null) {
                section1Text = mObservable.section1Text
            }
            if (dirtyFlags and 0xa001L != 0L && mObservable != null) {
                section3Expanded = mObservable.isSection3Expanded
            }
            if (dirtyFlags and 0x8201L != 0L && mObservable != null) {
                section1Visibility = mObservable.section1Visibility
            }
            if (dirtyFlags and 0xc001L != 0L && mObservable != null) {
                section3Text = mObservable.section3Text
            }
        }
        // this bit is set only by l(), so listeners and fixed texts are bound once per full rebind
        if (dirtyFlags and 0x8000L != 0L) {
            this.textView.setOnClickListener(saveUnavailabilityListener)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFirst, null,
                checkBoxFirstListener
            )
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxSecond, null,
                checkBoxSecondListener
            )
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxThird, null,
                checkBoxThirdListener
            )
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxFourth, null,
                checkBoxFourthListener
            )
            this.labelFirst.setOnClickListener(clinicAvailabilityListener)
            this.labelSecond.text = KiviUtils.fromHtml(this.labelSecond.context.getString(R.string.consultation_charge_html))
            this.labelThird.text = KiviUtils.fromHtml(this.labelThird.context.getString(R.string.mode_of_availability_html))
            this.labelFourth.setOnClickListener(pickFromDateListener)
            this.labelFifth.setOnClickListener(pickToDateListener)
            this.labelSixth.setOnClickListener(onlineAvailabilityListener)
            this.labelSeventh.setOnClickListener(toggleSendAppLinkListener)
        }
        // One property sets the visibility of four views, so they always show or hide together.
        if (dirtyFlags and 0x8021L != 0L) {
            this.clinicLayout.setVisibility(section3Visibility)
            this.availabilityLayout.setVisibility(section3Visibility)
            this.editTextSecond.setVisibility(section3Visibility)
            this.divider.setVisibility(section3Visibility)
        }
        if (dirtyFlags and 0x8081L != 0L) {
            // This adapter calls setChecked only when the state differs, so the check-change
            // listener set above does not write back a value that is already stored.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(
                this.checkBoxFirst,
                section1Visible
            )
        }
        if (dirtyFlags and 0x8041L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(
                this.checkBoxSecond,
                headerExpanded
            )
        }
        if (dirtyFlags and 0x8101L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(
                this.checkBoxThird,
                section2Visible
            )
        }
        // 0xa001 is 0x8000, 0x2000 and 0x1. The same isSection3Expanded value ticks checkBoxFourth
        // and enables editTextThird.
        if (dirtyFlags and 0xa001L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(
                this.checkBoxFourth,
                section3Expanded
            )
            this.editTextThird.setEnabled(section3Expanded)
        }
        if (dirtyFlags and 0x8401L != 0L) {
            // TextViewBindingAdapter skips the update when the text is unchanged, which keeps the
            // cursor while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.editTextFirst,
                section1Text
            )
        }
        if (dirtyFlags and 0x8801L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.editTextSecond,
                section2Text
            )
        }
        if (dirtyFlags and 0xc001L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.editTextThird,
                section3Text
            )
        }
        if (dirtyFlags and 0x8201L != 0L) {
            this.contentLayoutFirst.setVisibility(section1Visibility)
        }
        // contentLayoutSecond holds the second clinic-availability include, so hiding it hides
        // that whole section.
        if (dirtyFlags and 0x9001L != 0L) {
            this.contentLayoutSecond.setVisibility(section2Visibility)
        }
        // Runs the included bindings last, after this binding's own views are set.
        executeBindingsOn(clinicAvailabilityFirst)
        executeBindingsOn(clinicAvailabilitySecond)
        executeBindingsOn(nonAvailableTable)
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceIndex: Int) {
        // The fragment is read once per click. Each case does nothing if no fragment is set.
        val mFragment = this.mFragment
        when (sourceIndex) {
            1 -> {
                if (mFragment != null) {
                    mFragment.toggleSendAppLink()
                }
            }
            2 -> {
                if (mFragment != null) {
                    mFragment.showAvailabilityDialog(0)
                }
            }
            3 -> {
                if (mFragment != null) {
                    mFragment.showAvailabilityDialog(1)
                }
            }
            // Index 4 belongs to pickToDateListener on labelFifth. It opens the picker with an
            // empty starting string and tag 0 for the fragment.
            4 -> {
                if (mFragment != null) {
                    val activity: FragmentActivity = mFragment.requireActivity()
                    KiviUtils.showDatePickerFromString(
                        activity, "",
                        VerificationDatePickerListener(0, mFragment)
                    )
                }
            }
            // Index 5 comes from labelFourth and passes tag 1 to VerificationDatePickerListener.
            5 -> {
                if (mFragment != null) {
                    val activity: FragmentActivity = mFragment.requireActivity()
                    KiviUtils.showDatePickerFromString(
                        activity, "",
                        VerificationDatePickerListener(1, mFragment)
                    )
                }
            }
            // Sends the current text of labelFifth and then labelFourth to saveUnavailability, in
            // that order. The save is skipped if either view or its text is null.
            6 -> {
                if (mFragment != null) {
                    val labelFifth = this.labelFifth
                    if (labelFifth != null && labelFifth.text != null) {
                        val labelFourth = this.labelFourth
                        if (labelFourth != null && labelFourth.text != null) {
                            mFragment.saveUnavailability(labelFifth.text.toString(), labelFourth.text.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Fixes the slot layout that mapBindings fills. Slots 0 to 20 are tagged views, 21 to 23 are
     * include bindings, and 24 to 39 are views found by id.
     */
    companion object {
        // included layouts and the view-id-to-index map used when mapping this layout's views
        private val includedLayouts = ViewDataBinding.IncludedLayouts(40)
        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            // The include in container slot 7, contentLayoutFirst, gets its binding in slot 21.
            // Slots 12 and 17 likewise feed slots 22 and 23.
            includedLayouts.setIncludes(
                7, arrayOf("layout_consultant_clinic_availability"), intArrayOf(21),
                intArrayOf(R.layout.layout_consultant_clinic_availability)
            )
            includedLayouts.setIncludes(
                12, arrayOf("layout_consultant_clinic_availability"), intArrayOf(22),
                intArrayOf(R.layout.layout_consultant_clinic_availability)
            )
            includedLayouts.setIncludes(
                17, arrayOf("layout_non_available_table"), intArrayOf(23),
                intArrayOf(R.layout.layout_non_available_table)
            )
            // Only these ids are looked up during mapping. The views at 26, 29, 31 and 34 are
            // handed to the superclass, and the rest are mapped but have no field here.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.cardView_consultation_details, 24)
            viewsWithIds.put(R.id.text_consultation_details, 25)
            viewsWithIds.put(R.id.view_text_consultation_details, 26)
            viewsWithIds.put(R.id.text_select_detail, 27)
            viewsWithIds.put(R.id.text_in_clinic_setting_header, 28)
            viewsWithIds.put(R.id.view_in_clinic_setting_header, 29)
            viewsWithIds.put(R.id.text_online_setting_header, 30)
            viewsWithIds.put(R.id.view_online_setting_header, 31)
            viewsWithIds.put(R.id.text_non_availability_days, 32)
            viewsWithIds.put(R.id.text_desc, 33)
            viewsWithIds.put(R.id.view_text_non_availability, 34)
            viewsWithIds.put(R.id.text_add_non_available_duration_header, 35)
            viewsWithIds.put(R.id.constraint_layout_start_non_available, 36)
            viewsWithIds.put(R.id.guideline, 37)
            viewsWithIds.put(R.id.constraint_layout_end_non_available, 38)
            viewsWithIds.put(R.id.guideline1, 39)
        }
    }

    /**
     * Returns true only for the two variables this layout declares. Any other id is rejected with
     * false so the caller can tell it was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as VerificationConsultationObservable?)
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as VerificationConsultationFragment?)
            else -> return false
        }
        return true
    }
}
