/*
 * Binds the corporate-details part of the add-patient form to an AddEditPatientObservable and an
 * AddPatientActivity. The setters and onFieldChange record each change as a bit in
 * corporateDirtyFlags. executeBindings later uses those bits to copy only the affected observable
 * values into the four views. Two views also carry inverse listeners that write typed text back
 * into the observable. Three click listeners route through _internalCallbackOnClick to the
 * activity, which is read only at click time, so the activity bit never drives a view update.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.patients.add.AddEditPatientObservable
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity

/**
 * Implements OnClickListener.Listener so the OnClickListener instances built in the constructor
 * call back into _internalCallbackOnClick with their source id.
 */
class LayoutCorporateDetailAddPatientBindingImpl : LayoutCorporateDetailAddPatientBinding, OnClickListener.Listener {
    /**
     * Bit map: 0x1 is the whole observable or a new observable, 0x2 activity, 0x4 employeeId, 0x8
     * identityNumber, 0x10 companyId, 0x20 companyName, 0x40 relationName and 0x80 a full rebind.
     * It starts at -1, with every bit set, but the constructor overwrites it with 0x80 through
     * invalidateAll.
     */
    @JvmField
    var corporateDirtyFlags: Long = -1

    /**
     * The source ids 1, 2 and 3 given in the constructor are what _internalCallbackOnClick
     * switches on. These listeners reach the views only during a full rebind (bit 0x80).
     */
    @JvmField
    val identityTypeClickListener: OnClickListener
    @JvmField
    val companyClickListener: OnClickListener
    @JvmField
    val relationClickListener: OnClickListener

    /**
     * mapBindings fills 11 slots: 0 to 4 from the tagged views, and 5 to 10 from the ids in
     * sViewsWithIds. The private constructor passes only slots 1 to 4 to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
            )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) :
            super(
                bindingComponent,
                root,
                bindings[3] as EditText,
                bindings[2] as TextView,
                bindings[1] as EditText,
                bindings[4] as TextView
            ) {
        // Clears the layout's binding tags now that the views are captured; inputField1's tag is
        // later reused to hold companyId.
        inputField1.tag = null
        label1.tag = null
        inputField2.tag = null
        label2.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)

        // listeners
        this.companyClickListener = OnClickListener(this, 2)
        this.relationClickListener = OnClickListener(this, 3)
        this.identityTypeClickListener = OnClickListener(this, 1)
        // Leaves only 0x80 set, so the first executeBindings attaches every listener and reads
        // every field.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because 0x80 is part of every mask tested in
            // executeBindings, so this bit alone forces every read, write and listener attachment.
            corporateDirtyFlags = 0x80
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.corporateDirtyFlags != 0L
        }
    }

    override fun setActivity(activity: AddPatientActivity?) {
        this.mActivity = activity

        synchronized(this) {
            // No view-writing mask includes 0x2 (the outer mask 0xfd excludes it), so the rebind
            // changes nothing on screen; clicks read mActivity directly.
            corporateDirtyFlags = this.corporateDirtyFlags or 0x2L
        }

        super.notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun setObservable(observable: AddEditPatientObservable?) {
        // Registers the observable in observer slot 0, so its property notifications come back to
        // onFieldChange with localFieldId 0.
        super.updateRegistration(0, observable)
        this.mObservable = observable
        synchronized(this) {
            corporateDirtyFlags = this.corporateDirtyFlags or 0x1L
        }

        super.notifyPropertyChanged(453)
        super.requestRebind()
    }

    /**
     * Returning true tells the data-binding framework the change affects this binding so a rebind
     * is scheduled; any other slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onFieldChange(
                obj as AddEditPatientObservable?,
                fieldId
            )
        }
        return false
    }

    /**
     * Gives each property id its own dirty bit. Id 0 means any property may have changed and sets
     * 0x1, which every field mask in executeBindings includes; unlisted ids return false and cause
     * no rebind.
     */
    private fun onFieldChange(observable: AddEditPatientObservable?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            // whole observable
            synchronized(this) {
                corporateDirtyFlags = this.corporateDirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 141) {
            // employeeId
            synchronized(this) {
                corporateDirtyFlags = this.corporateDirtyFlags or 0x4L
            }
            return true
        } else if (fieldId == 140) {
            // identityNumber
            synchronized(this) {
                corporateDirtyFlags = this.corporateDirtyFlags or 0x8L
            }
            return true
        } else if (fieldId == 78) {
            // companyId
            synchronized(this) {
                corporateDirtyFlags = this.corporateDirtyFlags or 0x10L
            }
            return true
        } else if (fieldId == 77) {
            // companyName
            synchronized(this) {
                corporateDirtyFlags = this.corporateDirtyFlags or 0x20L
            }
            return true
        } else if (fieldId == 488) {
            // relationName
            synchronized(this) {
                corporateDirtyFlags = this.corporateDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var observableIdentityNumber: String? = null
        var employeeId: String? = null
        var observableCompanyName: String? = null
        var companyId: String? = null
        var observableRelationName: String? = null

        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change flagged while this pass runs
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.corporateDirtyFlags
            this.corporateDirtyFlags = 0
        }
        val observable = this.mObservable

        // 0xfd is every bit except the activity bit 0x2. Each inner mask is one field's bit plus
        // 0x1 and 0x80. For example, a companyName change sets 0x20, which matches only 0xa1, so
        // only companyNameText is read and only inputField1's text is set.
        if ((dirtyFlags and 0xfdL) != 0L) {
            if ((dirtyFlags and 0x91L) != 0L) {
                // With a null observable the locals stay null, so the matching views below are
                // still written, with null, rather than skipped.
                if (observable != null) {
                    // read observable.companyId
                    companyId = observable.companyId
                }
            }
            if ((dirtyFlags and 0xa1L) != 0L) {
                if (observable != null) {
                    // read observable.companyNameText
                    observableCompanyName = observable.companyNameText
                }
            }
            if ((dirtyFlags and 0x85L) != 0L) {
                if (observable != null) {
                    // read observable.employeeId
                    employeeId = observable.employeeId
                }
            }
            if ((dirtyFlags and 0xc1L) != 0L) {
                if (observable != null) {
                    // read observable.relationName
                    observableRelationName = observable.relationName
                }
            }
            if ((dirtyFlags and 0x89L) != 0L) {
                if (observable != null) {
                    // read observable.identityNumber
                    observableIdentityNumber = observable.identityNumber
                }
            }
        }

        // Listeners are attached only on a full rebind; swapping the observable later keeps them,
        // since the inverse listeners read mObservable when they fire.
        if ((dirtyFlags and 0x80L) != 0L) {
            this.inputField1.setOnClickListener(companyClickListener)
            this.label1.setOnClickListener(identityTypeClickListener)
            TextViewBindingAdapter.setTextWatcher(this.label1, null, null, null, itemTextListener)
            TextViewBindingAdapter.setTextWatcher(this.inputField2, null, null, null, employeeIdTextListener)
            this.label2.setOnClickListener(relationClickListener)
        }
        if ((dirtyFlags and 0x91L) != 0L) {
            // The view's tag, not its text, carries companyId alongside the displayed company
            // name.
            this.inputField1.tag = companyId
        }
        if ((dirtyFlags and 0xa1L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField1, observableCompanyName)
        }
        if ((dirtyFlags and 0x89L) != 0L) {
            TextViewBindingAdapter.setText(this.label1, observableIdentityNumber)
        }
        if ((dirtyFlags and 0x85L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField2, employeeId)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.label2, observableRelationName)
        }
    }

    override fun _internalCallbackOnClick(sourceInt: Int) {
        when (sourceInt) {
            // These ids match those passed to the OnClickListener instances in the constructor; a
            // click while mActivity is null does nothing.
            1 -> {
                val activity1: AddPatientActivity? = this.mActivity
                if (activity1 != null) {
                    activity1.showIdentityTypes()
                }
            }
            2 -> {
                val activity4: AddPatientActivity? = this.mActivity
                if (activity4 != null) {
                    activity4.showCompanies()
                }
            }
            3 -> {
                val activity5: AddPatientActivity? = this.mActivity
                if (activity5 != null) {
                    activity5.showRelations()
                }
            }
        }
    }

    companion object {
        /**
         * Values 5 to 10 are bindings-array slots for views that mapBindings locates but that are
         * not passed to the superclass.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.text_header_corporate, 5)
            sViewsWithIds.put(R.id.guideline, 6)
            sViewsWithIds.put(R.id.labeEmployeeID, 7)
            sViewsWithIds.put(R.id.labelDepartment, 8)
            sViewsWithIds.put(R.id.labelCorporateName, 9)
            sViewsWithIds.put(R.id.labelRelation, 10)
        }
    }
    /**
     * Attached to label1 on a full rebind; copies its current text into identityNumber, and the
     * value is dropped while no observable is set.
     */
    @JvmField
    val itemTextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of observable.identityNumber
            val callbackArg0: String = TextViewBindingAdapter.getTextString(label1)
            val observable1: AddEditPatientObservable? = mObservable
            if (observable1 != null) {
                observable1.identityNumber = callbackArg0
            }
        }
    }
    /**
     * Same pattern as itemTextListener, copying inputField2's text into employeeId.
     */
    @JvmField
    val employeeIdTextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of observable.employeeId
            val callbackArg0: String = TextViewBindingAdapter.getTextString(inputField2)
            val observable1: AddEditPatientObservable? = mObservable
            if (observable1 != null) {
                observable1.employeeId = callbackArg0
            }
        }
    }

    /**
     * Returns false for ids this layout does not declare, telling the caller the variable was not
     * applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as AddEditPatientObservable?)
            com.talrilor.kividoctors.BR.activity -> setActivity(variable as AddPatientActivity?)
            else -> return false
        }
        return true
    }
}
