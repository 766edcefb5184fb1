/*
 * Binds the add-stock screen's views to an AddStockFragment, an AddStockObservable and a
 * CommonStockObservable, and sends the screen's taps back to the fragment. Setters and observable
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later reads
 * and clears the mask under the lock and reapplies only the view properties whose bits are set.
 * The included LayoutCommonAddStockBinding is invalidated, given the lifecycle owner and executed
 * together with this binding, and it receives the common observable. Each click listener carries
 * an integer id that _internalCallbackOnClick uses to pick the fragment action.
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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.talrilor.kivihealth.extensions.setRoundedBorderBackground
import com.talrilor.kivihealth.extensions.setRoundedSolidBackground
import com.talrilor.kivihealth.extensions.showDialogLayout
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.inventory.addstock.AddStockFragment
import com.talrilor.kivihealth.ui.inventory.addstock.AddStockObservable
import com.talrilor.kivihealth.ui.inventory.common.CommonStockObservable
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kividoctors.R
import unnamed.ClickDispatcher
import unnamed.DatePickerCallback
import unnamed.DialogDismissListener

/**
 * Implements OnClickListener.Listener so that each OnClickListener built with this object reports
 * its id back through _internalCallbackOnClick.
 */
class FragmentAddStockBindingImpl : FragmentAddStockBinding, OnClickListener.Listener {

    /**
     * Bit mask of pending changes: 0x1 is the observable being set or its field 0, 0x2 is the
     * included layout, 0x4 is the common observable being set or its field 0, and 0x8 is the
     * fragment. 0x10 is observable field 255, 0x20 is common observable field 442, and 0x40 is a
     * full rebind. The constructor's invalidateAll overwrites the starting value with 0x40.
     */
    var mDirtyFlags: Long = -1
    /**
     * Kept from binding slot 5 so that executeBindings can change its visibility.
     */
    val detailsLayout: ConstraintLayout
    /**
     * Each listener below is built with the id that _internalCallbackOnClick switches on: 3 here,
     * 1 for close text, 5 for expiry date, 2 for back and 4 for add supplier.
     */
    val dateClickListener: OnClickListener
    val closeTextClickListener: OnClickListener
    val expiryDateClickListener: OnClickListener
    val backClickListener: OnClickListener
    val addSupplierClickListener: OnClickListener

    /**
     * mapBindings walks root into a 30-slot array. It uses sIncludes for the included layout and
     * sViewsWithIds for views that are known only by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds)
    )

    /**
     * Passes views from fixed slots of the bindings array to the base constructor, so these slot
     * numbers must match the ones that mapBindings fills.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, bindings[9] as TextView?, bindings[10] as EditText?, bindings[7] as TextView?,
        bindings[26] as Group?, bindings[11] as TextView?, bindings[19] as EditText?, bindings[12] as LayoutCommonAddStockBinding?,
        bindings[3] as ImageView?, bindings[8] as EditText?, bindings[6] as EditText?, bindings[29] as EditText?,
        bindings[23] as AppCompatSpinner?, bindings[2] as TextView?, bindings[20] as View?, bindings[24] as View?,
        bindings[4] as View?)
    {
        // Tags are cleared on the bound views, the root is tagged and the listeners are created,
        // all before invalidateAll requests the first rebind.
        this.titleTextView.tag = null
        this.fourthEditText.tag = null
        this.secondTextView.tag = null
        this.thirdTextView.tag = null
        // Registers the included binding as a child of this one.
        if (commonLayout != null) {
            setContainedBinding(commonLayout)
        }
        this.imageView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        (bindings[1] as ConstraintLayout).tag = null
        detailsLayout = bindings[5] as ConstraintLayout
        detailsLayout.tag = null
        this.thirdEditText.tag = null
        this.firstEditText.tag = null
        this.fourthTextView.tag = null
        this.thirdView.tag = null
        setRootTag(root)
        dateClickListener = OnClickListener(this, 3)
        closeTextClickListener = OnClickListener(this, 1)
        expiryDateClickListener = OnClickListener(this, 5)
        backClickListener = OnClickListener(this, 2)
        addSupplierClickListener = OnClickListener(this, 4)
        // Sets the full-rebind bit so that the first executeBindings attaches the click listeners
        // and applies every value.
        invalidateAll()
    }

    /**
     * Returns true while this binding has dirty bits or the included layout has pending work of
     * its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (commonLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the mask with the full-rebind bit instead of ORing it in. It then invalidates the
     * included layout as well before it schedules a rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64
        }
        commonLayout.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is the add-stock observable and 2
     * is the common observable, while 1 goes to the included layout. Returns true only when the
     * change maps to a dirty bit.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as AddStockObservable?
                return onChangeAddStockObservable(fieldId)
            }
            1 -> {
                `object` as LayoutCommonAddStockBinding?
                return onChangeCommonLayout(fieldId)
            }
            2 -> {
                `object` as CommonStockObservable?
                var result = true
                when (fieldId) {
                    0 -> synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    // Field 442 is the only other common-observable field that triggers a rebind,
                    // and through bit 0x20 it drives the EditText texts.
                    442 -> synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    else -> {
                        result = false
                    }
                }
                return result
            }
        }
        // Unknown slots mark nothing dirty.
        return false
    }

    /**
     * Field 0 sets 0x1 and field 255 sets 0x10. Both bits feed the visibility mask 0x51 in
     * executeBindings.
     */
    fun onChangeAddStockObservable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 255) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeCommonLayout(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Stores the fragment that the click callbacks use. Bit 0x8 is in none of the masks in
     * executeBindings, so no view changes and only a rebind is requested.
     */
    override fun setFragment(addStockFragment: AddStockFragment?) {
        this.mFragment = addStockFragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(152)
        super.requestRebind()
    }

    override fun setObservable(addStockObservable: AddStockObservable?) {
        // Slot 0 must match the localFieldId handled in onFieldChange. updateRegistration moves
        // the change listener from the old observable to the new one.
        updateRegistration(0, addStockObservable)
        this.mObservable = addStockObservable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setCommonObservable(commonObservable: CommonStockObservable?) {
        // Registers in slot 2, which onFieldChange maps to bits 0x4 and 0x20.
        updateRegistration(2, commonObservable)
        this.mCommonObservable = commonObservable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(454)
        super.requestRebind()
    }

    /**
     * Forwards the owner to the included binding so that both bindings use the same lifecycle
     * owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        commonLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Works from a snapshot of the mask that is taken and cleared under the lock, so changes that
     * arrive during the update set fresh bits for the next pass.
     */
    protected override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val addStockObservable = this.mObservable
        val commonObservable = this.mCommonObservable
        // 0x51 combines the full rebind, setObservable and field 255. For example, after only
        // setObservable the mask is 0x1: 0x1 and 0x51 is non-zero, so visibility is reapplied, but
        // 0x1 and 0x64 is zero, so the texts are left alone.
        val visibilityFlags = 0x51L and dirtyFlags
        val addStockObservableVisibility: Int
        // A null observable yields 0, which is View.VISIBLE.
        if (visibilityFlags != 0L && addStockObservable != null) {
            addStockObservableVisibility = addStockObservable.visibility
        } else {
            addStockObservableVisibility = 0
        }
        // 0x64 combines the full rebind, setCommonObservable and field 442.
        val textFlags = 0x64L and dirtyFlags
        val commonObservableText: String?
        if (textFlags != 0L && commonObservable != null) {
            commonObservableText = ""
        } else {
            commonObservableText = null
        }
        // Click listeners are attached only on a full rebind
        if ((0x40L and dirtyFlags) != 0L) {
            this.titleTextView.setOnClickListener(this.addSupplierClickListener)
            this.secondTextView.setOnClickListener(this.dateClickListener)
            this.thirdTextView.setOnClickListener(this.expiryDateClickListener)
            this.imageView.setOnClickListener(this.backClickListener)
            this.fourthTextView.setOnClickListener(this.closeTextClickListener)
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.fourthEditText, commonObservableText)
            TextViewBindingAdapter.setText(this.thirdEditText, commonObservableText)
            TextViewBindingAdapter.setText(this.firstEditText, commonObservableText)
        }
        // The included layout receives the common observable when it is replaced or on a full
        // rebind. A change to field 442 alone does not resend it.
        if ((dirtyFlags and 0x44L) != 0L) {
            this.commonLayout.setObservable(commonObservable)
        }
        if (visibilityFlags != 0L) {
            this.detailsLayout.visibility = addStockObservableVisibility
            this.thirdView.visibility = addStockObservableVisibility
        }
        // Runs the included binding's pending updates after this binding's own, in the same pass.
        executeBindingsOn(this.commonLayout)
    }

    /**
     * sourceId is the id each OnClickListener was built with. Ids 1 and 2 both lead to
     * onBackClick, and every case does nothing while no fragment is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val fragment = mFragment
                if (fragment != null) {
                    fragment.onBackClick()
                }
            }
            2 -> {
                val fragment = mFragment
                if (fragment != null) {
                    fragment.onBackClick()
                }
            }
            3 -> {
                val fragment = mFragment
                if (fragment != null) {
                    // Looks up the view through the fragment's binding, which the !! requires to
                    // be non-null. The DatePickerCallback receives that same view.
                    val view = (fragment.binding!! as FragmentAddStockBinding).secondTextView
                    val activity = fragment.requireActivity()
                    // The view's tag holds the currently selected date
                    KiviUtils.showDatePickerDialog(activity, view.tag.toString(), DatePickerCallback(view, 0))
                }
            }
            4 -> {
                val fragment = mFragment
                if (fragment != null) {
                    val context = fragment.requireContext()
                    // Shows layout_add_supplier and styles its two buttons. Each button is looked
                    // up separately, so if one is missing, only its block is skipped.
                    val dialog = context.showDialogLayout(R.layout.layout_add_supplier)
                    val positiveBtn = dialog.findViewById<TextView>(R.id.positiveBtn)
                    if (positiveBtn != null) {
                        val positiveContext = fragment.requireContext()
                        positiveBtn.setRoundedSolidBackground(
                            ContextCompat.getColor(positiveContext, R.color.pink_color), 40.0f
                        )
                        positiveBtn.text = fragment.resources.getString(R.string.yes)
                        // The ClickDispatcher receives code 3 together with the dialog and the
                        // fragment.
                        positiveBtn.setOnClickListener(ClickDispatcher(3, dialog, fragment))
                    }
                    val negativeBtn = dialog.findViewById<TextView>(R.id.negativeBtn)
                    if (negativeBtn != null) {
                        val negativeContext = fragment.requireContext()
                        val backgroundColor = ContextCompat.getColor(negativeContext, R.color.white)
                        val borderContext = fragment.requireContext()
                        // White fill with a pink border of width 4, set against the positive
                        // button's solid pink; both use radius 40.
                        negativeBtn.setRoundedBorderBackground(
                            backgroundColor, ContextCompat.getColor(borderContext, R.color.pink_color), 4, 40.0f
                        )
                        negativeBtn.text = fragment.resources.getString(R.string.cancel)
                        negativeBtn.setOnClickListener(DialogDismissListener(dialog, 2))
                    }
                }
            }
            5 -> {
                val fragment = mFragment
                if (fragment != null) {
                    // Same flow as id 3, but for the expiry date view.
                    val view = (fragment.binding!! as FragmentAddStockBinding).thirdTextView
                    val activity = fragment.requireActivity()
                    KiviUtils.showDatePickerDialog(activity, view.tag.toString(), DatePickerCallback(view, 0))
                }
            }
        }
    }

    companion object {

        /**
         * Describes the single included layout: slot 1 holds the include, and its binding lands in
         * slot 12.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray


        init {
            // 30 matches the array size passed to mapBindings.
            sIncludes = ViewDataBinding.IncludedLayouts(30)
            sIncludes.setIncludes(
                1, arrayOf("layout_common_add_stock"), intArrayOf(12),
                intArrayOf(R.layout.layout_common_add_stock)
            )
            // Maps view ids that have no binding expressions to slots 13 to 29. Several of these
            // slots are also passed to the base constructor.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.purchaseCard, 13)
            sViewsWithIds.put(R.id.quantityLabelTv, 14)
            sViewsWithIds.put(R.id.dateLabelTv, 15)
            sViewsWithIds.put(R.id.priceLabelTv, 16)
            sViewsWithIds.put(R.id.gstLabelTv, 17)
            sViewsWithIds.put(R.id.gstView, 18)
            sViewsWithIds.put(R.id.gstEdt, 19)
            sViewsWithIds.put(R.id.view1, 20)
            sViewsWithIds.put(R.id.supplierLabelTv, 21)
            sViewsWithIds.put(R.id.supplierView, 22)
            sViewsWithIds.put(R.id.supplierSpinner, 23)
            sViewsWithIds.put(R.id.view2, 24)
            sViewsWithIds.put(R.id.batchNoLabelTv, 25)
            sViewsWithIds.put(R.id.expiryDateGroup, 26)
            sViewsWithIds.put(R.id.expiryDateLabelTv, 27)
            sViewsWithIds.put(R.id.reasonLabelTv, 28)
            sViewsWithIds.put(R.id.reasonEdt, 29)
        }

    }

    /**
     * Routes BR ids to the typed setters and returns false for any other id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as AddStockObservable?)
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as AddStockFragment?)
            com.talrilor.kividoctors.BR.observer -> setCommonObservable(variable as CommonStockObservable?)
            else -> return false
        }
        return true
    }
}
