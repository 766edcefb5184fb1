/*
 * Keeps three EditTexts in two-way sync with the name, number and beneficiaryId of an
 * AddEditPatientObservable. Observable notifications set bits in cowinDirtyFlags through
 * onFieldChange. executeBindings then consumes those bits to read and write only the affected
 * fields. Text watchers attached on a full rebind push typed text back into the same properties,
 * and there is no click or activity handling here.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.patients.add.AddEditPatientObservable

class LayoutCowinDetailAddPatientBindingImpl : LayoutCowinDetailAddPatientBinding {
    /**
     * Bit map: 0x1 is the whole observable or a new observable, 0x2 beneficiaryId, 0x4 number, 0x8
     * name and 0x10 a full rebind. It starts at -1, but the constructor resets it to 0x10.
     */
    @JvmField
    var cowinDirtyFlags: Long = -1L

    /**
     * mapBindings fills 8 slots: 0 to 3 from the tagged views, and 4 to 7 from the ids in
     * sViewsWithIds. Only slots 1 to 3 reach the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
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
                bindings[2] as EditText,
                bindings[1] as EditText,
            ) {
        inputField1.tag = null
        inputField2.tag = null
        inputField3.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)

        // Leaves only 0x10 set, so the first pass reads every field and attaches the text
        // watchers.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return cowinDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because 0x10 is included in every mask executeBindings
            // tests.
            cowinDirtyFlags = 0x10
        }
        super.requestRebind()
    }

    override fun setObservable(observable: AddEditPatientObservable?) {
        // Registers the observable in observer slot 0, which is the only localFieldId
        // onFieldChange handles.
        super.updateRegistration(0, observable)
        this.mObservable = observable
        synchronized(this) {
            cowinDirtyFlags = (cowinDirtyFlags or 0x1L)
        }
        super.notifyPropertyChanged(453)
        super.requestRebind()
    }

    /**
     * A true result makes the framework schedule a rebind; other slots return false.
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
     * Id 0 sets 0x1, which every field mask includes, so all three fields are re-read; unlisted
     * ids return false and trigger nothing.
     */
    private fun onFieldChange(observable: AddEditPatientObservable?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            // whole observable
            synchronized(this) {
                cowinDirtyFlags = (cowinDirtyFlags or 0x1L)
            }
            return true
        } else if (fieldId == 93) {
            // beneficiaryId
            synchronized(this) {
                cowinDirtyFlags = (cowinDirtyFlags or 0x2L)
            }
            return true
        } else if (fieldId == 92) {
            // number
            synchronized(this) {
                cowinDirtyFlags = (cowinDirtyFlags or 0x4L)
            }
            return true
        } else if (fieldId == 91) {
            // name
            synchronized(this) {
                cowinDirtyFlags = (cowinDirtyFlags or 0x8L)
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var observableBeneficiaryId: String? = null
        var observableNumber: String? = null
        var cowinOfObservableName: String? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Swaps and clears under the lock, so a change flagged during this pass survives for
            // the next one.
            dirtyFlags = cowinDirtyFlags
            cowinDirtyFlags = 0
        }
        val observable = this.mObservable

        // 0x1f covers every defined bit. Each inner mask is one field bit plus 0x1 and 0x10. For
        // example, a number change sets 0x4, which matches only 0x15, so only number is read and
        // only inputField2 is updated.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // A null observable leaves the locals null, so the views below are written with
                // null rather than skipped.
                if (observable != null) {
                    // read observable.name
                    cowinOfObservableName = observable.name
                }
            }
            if ((dirtyFlags and 0x13L) != 0L) {
                if (observable != null) {
                    // read observable.beneficiaryId
                    observableBeneficiaryId = observable.beneficiaryId
                }
            }
            if ((dirtyFlags and 0x15L) != 0L) {
                if (observable != null) {
                    // read observable.number
                    observableNumber = observable.number
                }
            }
        }

        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField1, cowinOfObservableName)
        }
        // On a full rebind, inputField1 gets its text above, before its watcher is attached here,
        // while inputField2 and inputField3 get their watchers before their text.
        if ((dirtyFlags and 0x10L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputField1, null, null, null, nameTextListener)
            TextViewBindingAdapter.setTextWatcher(this.inputField2, null, null, null, numberTextListener)
            TextViewBindingAdapter.setTextWatcher(this.inputField3, null, null, null, beneficiaryIdTextListener)
        }
        if ((dirtyFlags and 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField2, observableNumber)
        }
        if ((dirtyFlags and 0x13L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField3, observableBeneficiaryId)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Values 4 to 7 are bindings-array slots for views that are located but not passed to the
         * superclass.
         */
        init {
            sViewsWithIds.put(R.id.text_header_co_win, 4)
            sViewsWithIds.put(R.id.labelCowinName, 5)
            sViewsWithIds.put(R.id.labelCowinNumber, 6)
            sViewsWithIds.put(R.id.labelCowinBeneficiaryID, 7)
        }
    }
    /**
     * Copies inputField1's text into name whenever it changes; the value is dropped while no
     * observable is set.
     */
    @JvmField
    val nameTextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of observable.name
            val callbackArg0: String = TextViewBindingAdapter.getTextString(inputField1)
            val observable1: AddEditPatientObservable? = mObservable
            if (observable1 != null) {
                observable1.name = callbackArg0
            }
        }
    }
    /**
     * Same pattern, copying inputField2's text into number.
     */
    @JvmField
    val numberTextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of observable.number
            val callbackArg0: String = TextViewBindingAdapter.getTextString(inputField2)
            val observable1: AddEditPatientObservable? = mObservable
            if (observable1 != null) {
                observable1.number = callbackArg0
            }
        }
    }
    /**
     * Same pattern, copying inputField3's text into beneficiaryId.
     */
    @JvmField
    val beneficiaryIdTextListener: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                // Inverse of observable.beneficiaryId
                val callbackArg0: String = TextViewBindingAdapter.getTextString(inputField3)
                val observable1: AddEditPatientObservable? = mObservable
                if (observable1 != null) {
                    observable1.beneficiaryId = callbackArg0
                }
            }
        }

    /**
     * Only the observable variable is accepted; any other id returns false so the caller knows it
     * was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as AddEditPatientObservable?)
            else -> return false
        }
        return true
    }
}
