/*
 * Binds the consume-stock screen's views to a ConsumeStockFragment, a ConsumeStockObservable and a
 * CommonStockObservable using data binding's dirty-flag scheme. Setters and onFieldChange record
 * which input changed by OR-ing a bit into mDirtyFlags under a lock, then request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and applies only the view
 * updates whose masks match. The included add-stock layout is kept in step: lifecycle owner,
 * invalidation, pending checks and the common observable are forwarded to it. Clicks on three
 * views return through numbered OnClickListener callbacks to _internalCallbackOnClick, which calls
 * into the current fragment.
 */
package com.talrilor.kivihealth.databinding

import android.annotation.SuppressLint
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner

import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.inventory.common.CommonStockObservable
import com.talrilor.kivihealth.ui.inventory.consumestock.ConsumeStockFragment
import com.talrilor.kivihealth.ui.inventory.consumestock.ConsumeStockObservable
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kividoctors.R

import unnamed.DatePickerCallback

/**
 * The private constructor takes the slot array built by mapBindings and passes fixed slots to the
 * base binding, so these indices must match the companion tables and the init block.
 */
class FragmentConsumeStockBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View, bindings: Array<Any?>
) : FragmentConsumeStockBinding(
    bindingComponent,
    root,
    bindings[7] as TextView,
    bindings[8] as LayoutCommonAddStockBinding,
    bindings[3] as ImageView,
    bindings[15] as AppCompatSpinner,
    bindings[12] as Group,
    bindings[6] as EditText,
    bindings[17] as EditText,
    bindings[2] as TextView,
    bindings[4] as View
), OnClickListener.Listener{

    companion object{
        private val sIncludes: ViewDataBinding.IncludedLayouts

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // There are 18 slots: the init block reads slots 0 to 8, and sViewsWithIds fills slots
            // 9 to 17.
            sIncludes = ViewDataBinding.IncludedLayouts(18)
            // The view in slot 1 includes layout_common_add_stock, and its binding is stored in
            // slot 8, the LayoutCommonAddStockBinding passed to the base.
            sIncludes.setIncludes(
                1, arrayOf("layout_common_add_stock"), intArrayOf(8),
                intArrayOf(R.layout.layout_common_add_stock)
            )
            // These views get slots only so they can be looked up by id, and nothing in this class
            // updates them.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.consumeInformationCard, 9)
            sViewsWithIds.put(R.id.quantityLabelTv, 10)
            sViewsWithIds.put(R.id.dateLabelTv, 11)
            sViewsWithIds.put(R.id.lotViewGroup, 12)
            sViewsWithIds.put(R.id.lotLabelTv, 13)
            sViewsWithIds.put(R.id.lotView, 14)
            sViewsWithIds.put(R.id.lotSpinner, 15)
            sViewsWithIds.put(R.id.reasonLabelTv, 16)
            sViewsWithIds.put(R.id.reasonEdt, 17)
        }

    }

    /**
     * Bits: 0x1 included binding changed, 0x2 observable replaced, 0x4 commonObservable replaced,
     * 0x8 fragment replaced, 0x10 and 0x20 a specific field changed on observable and on
     * commonObservable, and 0x40 full invalidation. The value starts at -1 (all bits set) until
     * init calls invalidateAll.
     */
    var mDirtyFlags = -1L
    val rootLayout: ConstraintLayout
    val mCallback7: OnClickListener
    val mCallback8: OnClickListener
    val mCallback9: OnClickListener


    /**
     * No mask in executeBindings includes 0x8, so a new fragment causes a rebind without changing
     * any view, and clicks read the fragment only when they happen.
     */
    override fun setFragment(fragment: ConsumeStockFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(152)
        super.requestRebind()

    }

    constructor(bindingComponent: DataBindingComponent?, root: View):
            this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                    bindingComponent,
                    root,
                    18,
                    sIncludes,
                    sViewsWithIds))

    /**
     * Clears the binding tags on the inflated views and registers the included binding as a child.
     * It ends with invalidateAll so that the first executeBindings runs every branch.
     */
    init {
        this.textView.setTag(null)
        setContainedBinding(addStockLayout)
        this.imageView.setTag(null)
        this.label.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        this.rootLayout = bindings[5] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.editTextFirst.setTag(null)
        this.divider.setTag(null)
        setRootTag(root)
        // listeners
        mCallback7 = OnClickListener(this, 1)
        mCallback8 = OnClickListener(this, 2)
        mCallback9 = OnClickListener(this, 3)
        invalidateAll()
    }

    /**
     * Returns true if either this binding or the included one still has changes to apply.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return addStockLayout.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, which drops any pending bits. Every mask in
            // executeBindings contains 0x40, so the next pass runs all branches.
            mDirtyFlags = 0x40L
        }
        addStockLayout.invalidateAll()
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local ids follow the updateRegistration slots: 1 is observable, 2 is commonObservable,
        // and 0 goes to the included-binding handler. Returning true tells the framework a rebind
        // is needed.
        when (localFieldId) {
            0 -> return onChangeAddStockBinding(fieldId)
            1 -> return onChangeConsumeStockObservable(fieldId)
            2 -> {
                when (fieldId) {
                    // Field id 0 means all properties changed and sets 0x4, field 442 sets only
                    // 0x20, and any other id is ignored.
                    0 -> {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x4L
                        }
                        return true
                    }
                    442 -> {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x20L
                        }
                        return true
                    }
                }
                return false
            }
        }
        return false
    }

    /**
     * Sets 0x1, which no executeBindings mask tests; it only makes hasPendingBindings return true.
     */
    fun onChangeAddStockBinding(
        fieldId: Int
    ): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                true
            }
            else -> false
        }
    }

     fun onChangeConsumeStockObservable(
         fieldId: Int
     ): Boolean {
         // Field 248 sets only 0x10, so just the visibility branch runs again.
         return when (fieldId) {
             0 -> {
                 synchronized(this) {
                     mDirtyFlags = mDirtyFlags or 0x2L
                 }
                 true
             }
             248 -> {
                 synchronized(this) {
                     mDirtyFlags = mDirtyFlags or 0x10L
                 }
                 true
             }
             else -> false
         }
     }

     /**
      * Forwarded so the included layout observes with the same lifecycle.
      */
     override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
         super.setLifecycleOwner(lifecycleOwner)
         addStockLayout.setLifecycleOwner(lifecycleOwner)
     }

     override fun setObservable(observable: ConsumeStockObservable?) {
         // Registering under local id 1 routes this object's change notifications to onFieldChange
         // and removes the listener from the previous object.
         updateRegistration(1, observable)
         this.mObservable = observable
         synchronized(this) {
             mDirtyFlags = mDirtyFlags or 0x2L
         }
         notifyPropertyChanged(83)
         super.requestRebind()
     }

     override fun setCommonObservable(commonObservable: CommonStockObservable?) {
         updateRegistration(2, commonObservable)
         this.mCommonObservable = commonObservable
         synchronized(this) {
             mDirtyFlags = mDirtyFlags or 0x4L
         }
         notifyPropertyChanged(454)
         super.requestRebind()
     }

     // 1: label, 2: imgQrCode, 3: date field
     override fun _internalCallbackOnClick(sourceId: Int) {
        when(sourceId) {
            1 -> this.fragment?.toggleConsumeSection()
            2 -> this.fragment?.toggleConsumeSection()
            // Opens a date picker seeded from textView's tag string, and the DatePickerCallback
            // receives that same view.
            3 -> this.fragment?.let { fragment ->
                val it = (fragment.binding!! as FragmentConsumeStockBinding).textView
                val it1 = fragment.requireActivity()
                KiviUtils.showDatePickerFromString(
                    it1,
                    it.tag.toString(), DatePickerCallback(it, 1))
            }
        }
     }

     @SuppressLint("RestrictedApi")
     protected override fun executeBindings() {
        var responseMessage:String? = null
        var consumeStockVis = 0
        val dirtyFlags: Long
        // Taking the snapshot and clearing under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val observable = this.observable
        val commonObservable = this.commonObservable
        // 0x52 is 0x40 | 0x10 | 0x2. For example, a change to field 248 sets 0x10, 0x10 and 0x52
        // is nonzero, so visibility is read again. With a null observable the views get 0, which
        // is View.VISIBLE.
        val msgVis = dirtyFlags and 0x52L
        if (msgVis != 0L) {
            if (observable != null) {
                // read consumeStockObservable.visibility
                consumeStockVis = observable.visibility
            }
        }
        // 0x64 is 0x40 | 0x20 | 0x4, the commonObservable bits plus full invalidation.
        val responseMsg = dirtyFlags and 0x64L
        if (responseMsg != 0L) {
            responseMessage = if (commonObservable != null)  "" else null
        }
        // Listeners are attached only on full invalidation, which init triggers once.
        if (dirtyFlags and 0x40L != 0L) {
            this.imageView.setOnClickListener(mCallback8)
            this.textView.setOnClickListener(mCallback9)
            this.label.setOnClickListener(mCallback7)
        }
        // For example, setCommonObservable sets 0x4, which matches 0x44 and 0x64 but not 0x52, so
        // the child binding and editTextFirst update while visibility stays unchanged.
        if (dirtyFlags and 0x44L != 0L) {
            addStockLayout.setObservable(commonObservable)
        }
        if (msgVis != 0L) {
            this.rootLayout.visibility = consumeStockVis
            this.divider.visibility = consumeStockVis
        }
        if (responseMsg != 0L) {
            TextViewBindingAdapter.setText(this.editTextFirst, responseMessage)
        }
        // Runs the included binding's pending work after this pass has pushed its values into it.
        executeBindingsOn(addStockLayout)
     }

    /**
     * commonObservable has no case here, so setting it by variable id returns false and it can
     * only be set through setCommonObservable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as ConsumeStockFragment?)
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as ConsumeStockObservable?)
            else -> return false
        }
        return true
    }
}
