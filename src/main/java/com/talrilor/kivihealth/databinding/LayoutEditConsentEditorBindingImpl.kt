/*
 * Binds a horizontal toolbar of fourteen ImageView icons and a heading spinner to an
 * EditConsentFragment and a selected position. At construction, mapBindings collects the views and
 * click listeners are created, each tagged with a numeric source id. invalidateAll then schedules
 * executeBindings, which attaches those listeners once. A tap routes its id through
 * _internalCallbackOnClick, which reads the current fragment and position at that moment and calls
 * one action on the fragment's text editor. The two setters only store values and mark dirty bits,
 * so changing them never re-attaches listeners.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.edit.EditConsentFragment
import com.talrilor.kividoctors.R

/**
 * The private constructor receives the views as an array indexed by binding slot. Slot 0 is the
 * root HorizontalScrollView, slots 1 to 14 are cast to ImageView and slot 15 to AppCompatSpinner.
 * The superclass takes them in a shuffled order, and every icon slot has the same type, so a wrong
 * index would bind the wrong icon without any cast error.
 */
class LayoutEditConsentEditorBindingImpl private constructor(
    _bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : LayoutEditConsentEditorBinding(
    _bindingComponent, root, os[8] as ImageView,
    os[9] as ImageView, os[7] as ImageView, os[10] as ImageView,
    os[13] as ImageView, os[3] as ImageView, os[11] as ImageView, os[14] as ImageView, os[12] as ImageView,
    os[4] as ImageView, os[2] as ImageView, os[5] as ImageView,
    os[6] as ImageView, os[1] as ImageView, os[15] as AppCompatSpinner
), OnClickListener.Listener {

    /**
     * 16 is the number of slots mapBindings fills. sViewsWithIds supplies slot 15, which is found
     * by its view id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds)
    )

    /**
     * Bit 0x1 marks the fragment as changed, 0x2 the selected position and 0x4 a full rebind. The
     * starting value -1 sets all bits, but invalidateAll in init replaces it with 0x4. It is read
     * and written only under synchronized(this).
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Each callback passes its own source id back to _internalCallbackOnClick. The number in a
     * field name is not that id: for example, mCallback31 carries id 14.
     */
    @JvmField
    val mCallback31: OnClickListener
    @JvmField
    val mCallback29: OnClickListener
    @JvmField
    val mCallback30: OnClickListener
    @JvmField
    val mCallback28: OnClickListener
    @JvmField
    val mCallback27: OnClickListener
    @JvmField
    val mCallback25: OnClickListener
    @JvmField
    val mCallback23: OnClickListener
    @JvmField
    val mCallback21: OnClickListener
    @JvmField
    val mCallback19: OnClickListener
    @JvmField
    val mCallback17: OnClickListener
    @JvmField
    val mCallback20: OnClickListener
    @JvmField
    val mCallback26: OnClickListener
    @JvmField
    val mCallback24: OnClickListener
    @JvmField
    val mCallback22: OnClickListener

    /**
     * The callbacks are created before invalidateAll, so the rebind it schedules attaches
     * listeners that already exist.
     */
    init {
        // This clears the tags mapBindings used to locate each view, so they do not linger on the
        // views.
        this.option10Icon.setTag(null)
        this.option11Icon.setTag(null)
        this.option12Icon.setTag(null)
        this.option13Icon.setTag(null)
        this.option14Icon.setTag(null)
        this.option1Icon.setTag(null)
        this.option2Icon.setTag(null)
        this.option3Icon.setTag(null)
        this.option4Icon.setTag(null)
        this.option5Icon.setTag(null)
        this.option6Icon.setTag(null)
        this.option7Icon.setTag(null)
        this.option8Icon.setTag(null)
        this.option9Icon.setTag(null)
        (os[0] as HorizontalScrollView).setTag(null)
        // Associates the root view with this binding object.
        setRootTag(root)
        // listeners
        mCallback31 = OnClickListener(this, 14)
        mCallback29 = OnClickListener(this, 4)
        mCallback30 = OnClickListener(this, 12)
        mCallback28 = OnClickListener(this, 2)
        mCallback27 = OnClickListener(this, 11)
        mCallback25 = OnClickListener(this, 9)
        mCallback23 = OnClickListener(this, 7)
        mCallback21 = OnClickListener(this, 5)
        mCallback19 = OnClickListener(this, 3)
        mCallback17 = OnClickListener(this, 1)
        mCallback26 = OnClickListener(this, 10)
        mCallback24 = OnClickListener(this, 8)
        mCallback22 = OnClickListener(this, 6)
        mCallback20 = OnClickListener(this, 13)
        invalidateAll()
    }

    /**
     * Assigns 0x4 instead of OR-ing it in, which drops any pending 0x1 or 0x2. Nothing is lost,
     * because executeBindings acts only on 0x4.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Any bit counts, so after a setter call this returns true even though the next
     * executeBindings does no view work for that bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setFragment(Fragment: EditConsentFragment?) {
        this.fragment = Fragment
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. executeBindings only acts on 0x4, because
            // clicks read fragment when they happen.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(152)
        super.requestRebind()
    }

    // the passed value is stored as the selected position
    override fun setSelectedPosition(SelectedPosition: Int?) {
        this.selectedPosition = SelectedPosition
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(467)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so only the setters and invalidateAll mark the binding
     * dirty.
     */
    public override fun onFieldChange(localFieldId: Int, source: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * sourceId is the id given to the OnClickListener that fired. Each branch copies fragment and
     * selectedPosition into locals first, so one click sees one consistent pair. A null position
     * throws on the !! once a fragment is set. A position outside 0..5 makes the click do nothing.
     * Example: tapping option9Icon fires mCallback17, whose id is 1, which calls clear().
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            14 -> {
                // localize variables for thread safety
                val selectedPosition = this.selectedPosition
                if (fragment != null) {
                    selectedPosition!!
                }
            }
            // Reached from option5Icon through mCallback29.
            4 -> {
                // localize variables for thread safety
                val selectedPosition = this.selectedPosition
                val fragment: EditConsentFragment? = this.fragment
                // The fragment's binding must be non-null and a FragmentEditConsentBinding at
                // click time, otherwise the !! or the cast throws.
                if (fragment != null) {
                    // positions 0 to 5 all trigger the same editor action
                    if (selectedPosition!! in 0..5) {
                        (fragment.binding!! as FragmentEditConsentBinding).textEditor.toggleBullet()
                    }
                }
            }
            // Reached from option4Icon through mCallback30.
            12 -> {
                // localize variables for thread safety
                val selectedPosition = this.selectedPosition
                val fragment: EditConsentFragment? = this.fragment
                if (fragment != null) {
                    // The setter stores the passed position, so this range check passes only for
                    // positions 0 to 5.
                    if (selectedPosition!! in 0..5) {
                        (fragment.binding!! as FragmentEditConsentBinding).textEditor.changeColor()
                    }
                }
            }
            // Reached from option6Icon through mCallback28.
            2 -> {
                // localize variables for thread safety
                val selectedPosition = this.selectedPosition
                val fragment: EditConsentFragment? = this.fragment
                if (fragment != null) {
                    if (selectedPosition!! in 0..5) {
                        (fragment.binding!! as FragmentEditConsentBinding).textEditor.toggleNumberedList()
                    }
                }
            }
            // Reached from option2Icon through mCallback27.
            11 -> {
                // localize variables for thread safety
                val selectedPosition = this.selectedPosition
                val fragment: EditConsentFragment? = this.fragment
                if (fragment != null) {
                    if (selectedPosition!! in 0..5) {
                        (fragment.binding!! as FragmentEditConsentBinding).textEditor.alignRight()
                    }
                }
            }
            // Reached from option11Icon through mCallback25.
            9 -> {
                // localize variables for thread safety
                val selectedPosition = this.selectedPosition
                val fragment: EditConsentFragment? = this.fragment
                if (fragment != null) {
                    if (selectedPosition!! in 0..5) {
                        (fragment.binding!! as FragmentEditConsentBinding).textEditor.toggleBold()
                    }
                }
            }
            // Reached from option12Icon through mCallback23.
            7 -> {
                // localize variables for thread safety
                val selectedPosition = this.selectedPosition
                val fragment: EditConsentFragment? = this.fragment
                if (fragment != null) {
                    if (selectedPosition!! in 0..5) {
                        (fragment.binding!! as FragmentEditConsentBinding).textEditor.toggleItalic()
                    }
                }
            }
            // Reached from option7Icon through mCallback21.
            5 -> {
                // localize variables for thread safety
                val selectedPosition = this.selectedPosition
                val fragment: EditConsentFragment? = this.fragment
                if (fragment != null) {
                    if (selectedPosition!! in 0..5) {
                        (fragment.binding!! as FragmentEditConsentBinding).textEditor.indent()
                    }
                }
            }
            // Reached from option1Icon through mCallback19.
            3 -> {
                // localize variables for thread safety
                val selectedPosition = this.selectedPosition
                val fragment: EditConsentFragment? = this.fragment
                if (fragment != null) {
                    if (selectedPosition!! in 0..5) {
                        (fragment.binding!! as FragmentEditConsentBinding).textEditor.alignCenter()
                    }
                }
            }
            // Reached from option9Icon through mCallback17.
            1 -> {
                // localize variables for thread safety
                val selectedPosition = this.selectedPosition
                val fragment: EditConsentFragment? = this.fragment
                if (fragment != null) {
                    if (selectedPosition!! in 0..5) {
                        (fragment.binding!! as FragmentEditConsentBinding).textEditor.clear()
                    }
                }
            }
            // Reached from option14Icon through mCallback20.
            13 -> {
                // localize variables for thread safety
                val selectedPosition = this.selectedPosition
                val fragment: EditConsentFragment? = this.fragment
                if (fragment != null) {
                    if (selectedPosition!! in 0..5) {
                        (fragment.binding!! as FragmentEditConsentBinding).textEditor.alignLeft()
                    }
                }
            }
            // Reached from option8Icon through mCallback22.
            6 -> {
                // localize variables for thread safety
                val selectedPosition = this.selectedPosition
                val fragment: EditConsentFragment? = this.fragment
                if (fragment != null) {
                    if (selectedPosition!! in 0..5) {
                        (fragment.binding!! as FragmentEditConsentBinding).textEditor.outdent()
                    }
                }
            }
            // Reached from option10Icon through mCallback24.
            8 -> {
                // localize variables for thread safety
                val selectedPosition = this.selectedPosition
                val fragment: EditConsentFragment? = this.fragment
                if (fragment != null) {
                    if (selectedPosition!! in 0..5) {
                        (fragment.binding!! as FragmentEditConsentBinding).textEditor.changeFont()
                    }
                }
            }
            // Reached from option13Icon through mCallback26.
            10 -> {
                // localize variables for thread safety
                val selectedPosition = this.selectedPosition
                val fragment: EditConsentFragment? = this.fragment
                if (fragment != null) {
                    if (selectedPosition!! in 0..5) {
                        (fragment.binding!! as FragmentEditConsentBinding).textEditor.toggleUnderline()
                    }
                }
            }
        }
    }

    /**
     * The flags are copied and reset inside the lock, and the views are touched outside it. A
     * setter that runs meanwhile therefore sets bits for the next pass instead of being cleared
     * unseen.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Listeners are attached only on a full rebind. Because the listeners read fragment and
        // position themselves, they never need replacing when those values change.
        if ((dirtyFlags and 0x4L) != 0L) {
            // Icons do not map to ids in numeric order. For example, option10Icon gets id 8
            // (changeFont) and option1Icon gets id 3 (alignCenter). To move an action to another
            // icon, change the listener assigned here, not the branch in _internalCallbackOnClick.
            this.option10Icon.setOnClickListener(mCallback24)
            this.option11Icon.setOnClickListener(mCallback25)
            this.option12Icon.setOnClickListener(mCallback23)
            this.option13Icon.setOnClickListener(mCallback26)
            this.option14Icon.setOnClickListener(mCallback20)
            this.option1Icon.setOnClickListener(mCallback19)
            this.option2Icon.setOnClickListener(mCallback27)
            this.option3Icon.setOnClickListener(mCallback31)
            this.option4Icon.setOnClickListener(mCallback30)
            this.option5Icon.setOnClickListener(mCallback29)
            this.option6Icon.setOnClickListener(mCallback28)
            this.option7Icon.setOnClickListener(mCallback21)
            this.option8Icon.setOnClickListener(mCallback22)
            this.option9Icon.setOnClickListener(mCallback17)
        }
    }

    companion object {
        /**
         * A single table shared by every instance and filled once, when the companion object
         * initializes.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The 15 must match the os[15] slot the constructor casts to AppCompatSpinner.
            sViewsWithIds.put(R.id.heading_spinner, 15)
        }
    }

    /**
     * Returns false for any id it does not handle, so the caller can tell the variable is not part
     * of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as EditConsentFragment?)
            // A non-null value that is not an Int throws ClassCastException here, before the
            // setter runs.
            com.talrilor.kividoctors.BR.position -> setSelectedPosition(variable as Int?)
            else -> return false
        }
        return true
    }
}
