/*
 * Binds the wastage-stock screen to a WastageStockObservable, a CommonStockObservable that is
 * handed on to the included add-stock layout, and a WastageStockFragment that handles clicks. The
 * setters and onFieldChange only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes and clears the mask, reapplies only the views whose mask overlaps it, and then runs
 * the included binding's own pending work. Three click listeners share one callback that branches
 * on the id each one was built with. Bit 64 is set only by invalidateAll and is part of every
 * mask, so a full invalidate rewrites everything.
 */
package com.talrilor.kivihealth.databinding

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
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.inventory.common.CommonStockObservable
import com.talrilor.kivihealth.ui.inventory.wastagestock.WastageStockFragment
import com.talrilor.kivihealth.ui.inventory.wastagestock.WastageStockObservable
import com.talrilor.kivihealth.utils.KiviUtils
import unnamed.DatePickerCallback

/**
 * The private constructor receives the array that mapBindings filled, and the indices chosen here
 * decide which view each base-class field gets; for example, slot 8 is the included add-stock
 * binding and slot 15 is the lot spinner.
 */
class FragmentWastageStockBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    FragmentWastageStockBinding(
        component,
        root,
        bindings[7] as TextView?,
        bindings[8] as LayoutCommonAddStockBinding?,
        bindings[3] as ImageView?,
        bindings[15] as AppCompatSpinner?,
        bindings[12] as Group?,
        bindings[6] as EditText?,
        bindings[17] as EditText?,
        bindings[2] as TextView?,
        bindings[4] as View?
    ), OnClickListener.Listener {
    // Bit mask of bindings that still have to be executed
    var dirtyFlags: Long = -1
    /**
     * Slot 5 of the bindings; its visibility follows the wastage observable, together with
     * divider.
     */
    val mainLayout: ConstraintLayout
    /**
     * The id each listener is built with is what _internalCallbackOnClick branches on: 1
     * (unitText) and 2 (imageView) toggle the panel, and 3 (titleText) opens the date picker.
     */
    val secondaryClickListener: OnClickListener
    val dateClickListener: OnClickListener
    val primaryClickListener: OnClickListener

    /**
     * Public entry point: mapBindings walks root and fills 18 slots, using includedLayouts for the
     * include and viewIdToIndex for views that are found by id.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 18, includedLayouts, viewIdToIndex)
    )

    init {
        this.titleText.setTag(null)
        // Makes this binding the container of the include, whose whole-object changes arrive in
        // onFieldChange as local id 0.
        setContainedBinding(this.addStockLayout)
        this.imageView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        mainLayout = (bindings[5] as ConstraintLayout)
        mainLayout.setTag(null)
        this.quantityInput.setTag(null)
        this.unitText.setTag(null)
        this.divider.setTag(null)
        setRootTag(root)
        secondaryClickListener = OnClickListener(this, 2)
        dateClickListener = OnClickListener(this, 3)
        primaryClickListener = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The mask is read and cleared under the lock, so a change that arrives mid-pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val commonObservable = mCommonObservable
        val wastageObservable = mObservable
        // 82 is 64|16|2, so a full invalidate, a new common observable, or a change to its field
        // 442 each refresh quantityInput.
        val dirtyFlags2 = dirtyFlags and 82
        // The text is an empty string while a common observable is set; with none set, null is
        // passed.
        val quantityText: String? = if (dirtyFlags2 != 0L && commonObservable != null) {
            ""
        } else null
        // 100 is 64|32|4: a full invalidate, a new wastage observable, or a change to its field
        // 260. With no observable the visibility stays 0, which is View.VISIBLE.
        val dirtyFlags3 = dirtyFlags and 100
        val visibility: Int = if (dirtyFlags3 != 0L && wastageObservable != null) {
            wastageObservable.visibility
        } else 0
        // Listeners are attached only on a full invalidate. They look up the fragment when a click
        // fires, so setFragment's bit 8 needs no rebinding here.
        if (dirtyFlags and 64 != 0L) {
            titleText.setOnClickListener(dateClickListener)
            imageView.setOnClickListener(secondaryClickListener)
            unitText.setOnClickListener(primaryClickListener)
        }
        // 66 is 64|2, so the include gets the common observable on a full invalidate or when the
        // observable is replaced, but not when one of its fields changes.
        if (dirtyFlags and 66 != 0L) {
            addStockLayout!!.setObservable(commonObservable)
        }
        if (dirtyFlags3 != 0L) {
            mainLayout.setVisibility(visibility)
            divider.setVisibility(visibility)
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(quantityInput, quantityText)
        }
        // The include's pending bindings run on every pass, after it has received its observable
        // above.
        executeBindingsOn(addStockLayout!!)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Also reports pending work when only the include is dirty.
        return if (addStockLayout!!.hasPendingBindings()) true else false
    }

    override fun invalidateAll() {
        // Assigns rather than ORs; 64 alone is enough because every mask in executeBindings
        // contains it.
        synchronized(this) { dirtyFlags = 64 }
        addStockLayout!!.invalidateAll()
        requestRebind()
    }

    /**
     * Local ids follow the registrations: 0 is the include, 1 is the common observable
     * (updateRegistration(1)) and 2 is the wastage observable (updateRegistration(2)). Returning
     * true tells the framework a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeIncludedBinding(fieldId)
            }
            1 -> {
                return onChangeCommonStockObservable(fieldId)
            }
            2 -> {
                // Field 0 is a whole-object change and is marked like a new observable with bit 4;
                // field 260 sets bit 32, which only the visibility mask 100 reads.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = this.dirtyFlags or 4
                    }
                    return true
                }
                if (fieldId != 260) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = this.dirtyFlags or 32
                }
                return true
            }
        }
        return false
    }

    /**
     * Ids 1 and 2 both toggle the panel. Id 3 opens a date picker started from titleText's tag. With
     * no fragment set, a click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) return
                val fragment = fragment
                if (fragment != null) {
                    // Reads titleText through the fragment's own binding, cast to this binding's
                    // base type; the string form of its tag is the date the picker starts from.
                    val view = (fragment.binding!! as FragmentWastageStockBinding).titleText
                    KiviUtils.showDatePickerFromString(
                        fragment.requireActivity(),
                        view.tag.toString(),
                        DatePickerCallback(view, 3)
                    )
                    return
                }

                return
            }

            val fragment2 = fragment
            fragment2?.toggleWastagePanel()
            return
        }

        val fragment3 = fragment
        fragment3?.toggleWastagePanel()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        addStockLayout!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 8 is tested by no mask in executeBindings, so this rebind changes no view.
     */
    override fun setFragment(fragment: WastageStockFragment?) {
        this.mFragment = fragment
        synchronized(this) { dirtyFlags = dirtyFlags or 8 }
        notifyPropertyChanged(152)
        requestRebind()
    }

    override fun setCommonObservable(observable: CommonStockObservable?) {
        // Moves slot 1's change listener from the old observable to this one before storing it.
        updateRegistration(1, observable)
        mCommonObservable = observable
        synchronized(this) { dirtyFlags = dirtyFlags or 2 }
        notifyPropertyChanged(454)
        requestRebind()
    }

    override fun setObservable(observable: WastageStockObservable?) {
        // Moves slot 2's change listener to the new observable, so its field changes reach
        // onFieldChange with local id 2.
        updateRegistration(2, observable)
        mObservable = observable
        synchronized(this) { dirtyFlags = dirtyFlags or 4 }
        notifyPropertyChanged(644)
        requestRebind()
    }

    /**
     * A whole-object change sets bit 2, which masks 82 and 66 both contain. Field 442 sets bit 16,
     * which only mask 82 contains.
     */
    fun onChangeCommonStockObservable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags or 2
            }
            return true
        }
        if (fieldId != 442) {
            return false
        }
        synchronized(this) {
            dirtyFlags = this.dirtyFlags or 16
        }
        return true
    }

    /**
     * Sets bit 1, which no mask in executeBindings tests; the include's own bindings run through
     * executeBindingsOn.
     */
    fun onChangeIncludedBinding(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = this.dirtyFlags or 1
        }
        return true
    }

	companion object {
		/**
		 * Declares that slot 1 (the inner ConstraintLayout) holds an include of
		 * layout_common_add_stock, whose binding goes into slot 8.
		 */
		private val includedLayouts: ViewDataBinding.IncludedLayouts
		/**
		 * Views without expressions, found by id and placed in slots 9 to 17; slots 12, 15 and 17
		 * are passed to the base constructor.
		 */
		val viewIdToIndex: SparseIntArray

		init {
			includedLayouts = ViewDataBinding.IncludedLayouts(18)
			includedLayouts.setIncludes(
				1, arrayOf<String>("layout_common_add_stock"),
				intArrayOf(8),
				intArrayOf(R.layout.layout_common_add_stock)
			)
			viewIdToIndex = SparseIntArray()
			viewIdToIndex.put(R.id.consumeInformationCard, 9)
			viewIdToIndex.put(R.id.quantityLabelTv, 10)
			viewIdToIndex.put(R.id.dateLabelTv, 11)
			viewIdToIndex.put(R.id.lotViewGroup, 12)
			viewIdToIndex.put(R.id.lotLabelTv, 13)
			viewIdToIndex.put(R.id.lotView, 14)
			viewIdToIndex.put(R.id.lotSpinner, 15)
			viewIdToIndex.put(R.id.reasonLabelTv, 16)
			viewIdToIndex.put(R.id.reasonEdt, 17)
		}
	}

    /**
     * Unknown ids return false, so a caller can tell that the variable does not belong to this
     * layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as WastageStockFragment?)
            com.talrilor.kividoctors.BR.observer -> setCommonObservable(variable as CommonStockObservable?)
            com.talrilor.kividoctors.BR.wastageStockObservable -> setObservable(variable as WastageStockObservable?)
            else -> return false
        }
        return true
    }
}
