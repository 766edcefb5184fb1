/*
 * Binds the MRN verification screen to a MrnVerificationObservable and passes its values to an
 * included layout_verification_mrn_image binding. A two-way binding keeps the MRN EditText and
 * observable.mrnNumber in step: executeBindings writes the field into the view, and
 * editTextTextAttrChanged writes edits back and notifies the observable. Setters and observable
 * field ids set dirty bits. executeBindings snapshots and clears those bits, updates only the
 * matching views and child setters, then runs the child's own pending bindings on every pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each cover the child as well as this
 * binding.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationFragment
import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationObservable
import unnamed.MiscHelpers

class FragmentMrnVerificationBindingImpl : FragmentMrnVerificationBinding {
    // two-way binding: copies the edited MRN text back into the observable
    val editTextTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = TextViewBindingAdapter.getTextString(this@FragmentMrnVerificationBindingImpl.editText)
            val observable = this@FragmentMrnVerificationBindingImpl.observable
            // With no observable set, edits stay in the view only.
            if (observable != null) {
                observable.mrnNumber = value
                observable.notifyPropertyChanged(574)
            }
        }
    }

    /**
     * Bits: 0x1 child layout, 0x2 observable replaced, 0x4 fragment, 0x8 to 0x80 one observable
     * field each, 0x100 full rebind. The value -1 holds until the constructor's invalidateAll
     * replaces it.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills 18 slots. sIncludes places the included layout's binding at slot 6, and
     * sViewsWithIds places the id-only views at slots 7 to 17.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root
            , bindings[17] as Button?
            , bindings[3] as EditText?
            , bindings[15] as ImageView?
            , bindings[12] as ImageView?
            , bindings[6] as LayoutVerificationMrnImageBinding?
            , bindings[16] as RecyclerView?
            , bindings[13] as RecyclerView?
            , bindings[5] as TextView?
            , bindings[4] as TextView?
            , bindings[2] as TextView?
            , bindings[10] as View?
            )
    {
        this.editText.setTag(null)
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutMrnImage)
        (bindings[0] as NestedScrollView).setTag(null)
        (bindings[1] as ConstraintLayout).setTag(null)
        this.textView.setTag(null)
        this.textView2.setTag(null)
        this.textView3.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun setFragment(fragment: MrnVerificationFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(152)
        super.requestRebind()
    }

    override fun setObservable(observable: MrnVerificationObservable?) {
        updateRegistration(1, observable)
        this.mObservable = observable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(453)
        super.requestRebind()
    }

    /**
     * Forwards the owner so the child binding observes with the same lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        layoutMrnImage.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Work is pending if this binding or the child has dirty bits, since executeBindings also runs
     * the child's bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (layoutMrnImage.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Invalidating the child as well makes a full rebind rewrite every view of the included layout
     * too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        layoutMrnImage.invalidateAll()
        requestRebind()
    }

    /**
     * Local id 0 is the included layout and 1 is the observable registered in setObservable. Other
     * ids return false and cause no rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeMrnLayout(fieldId)
            }
            1 -> {
                return onChangeObservable(observable as MrnVerificationObservable?, fieldId)
            }
        }
        return false
    }
    fun onChangeMrnLayout(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    /**
     * Field id 0, sent when the whole observable changes, sets 0x2, which every observable mask
     * contains. Each other known id sets one bit. For example, field 178 sets 0x40, which only
     * 0x142 matches, so the next pass reads status and calls setIconResId.
     */
    private fun onChangeObservable(Observable: MrnVerificationObservable?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        } else if (fieldId == 624) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        } else if (fieldId == 574) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        } else if (fieldId == 578) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        } else if (fieldId == 178) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        } else if (fieldId == 575) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Copies and clears the bits inside one lock. The locals stay null, 0 or false when the
     * observable is null.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val fragment = this.fragment
        val observable = this.observable
        var status: Int = 0
        var fileName: String? = null
        var certificatePath: String? = null
        var mrnNumber: String? = null
        var enabled: Boolean = false
        // 0x1fa covers every bit that needs the observable and leaves out 0x1 and 0x4, so a change
        // of fragment alone reads nothing.
        if (dirtyFlags and 0x1faL != 0L) {
            if (dirtyFlags and 0x122L != 0L) {
                if (observable != null) {
                    fileName = observable.fileName
                }
            }
            if (dirtyFlags and 0x182L != 0L) {
                if (observable != null) {
                    certificatePath = observable.certificatePath
                }
            }
            if (dirtyFlags and 0x112L != 0L) {
                if (observable != null) {
                    mrnNumber = observable.mrnNumber
                }
            }
            // enabled reads no field. It is true whenever 0x2, 0x8 or 0x100 is set and an
            // observable exists, and false otherwise, for example after setObservable(null).
            enabled = dirtyFlags and 0x10aL != 0L && observable != null
            if (dirtyFlags and 0x142L != 0L) {
                if (observable != null) {
                    status = observable.status
                }
            }
        }

        // The same flag enables the EditText and is passed to the child as its verified value.
        if (dirtyFlags and 0x10aL != 0L) {
            this.editText.setEnabled(enabled)
            layoutMrnImage.setVerified(enabled)
        }
        if (dirtyFlags and 0x112L != 0L) {
            TextViewBindingAdapter.setText(this.editText, mrnNumber)
        }
        // Setup done once after invalidateAll: installs the watcher that feeds
        // editTextTextAttrChanged, sets the child's subtitle from a string resource, and fills the
        // three labels through MiscHelpers.setHtmlStringResource.
        if (dirtyFlags and 0x100L != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextTextAttrChanged)
            layoutMrnImage.setSubtitle(root.resources.getString(com.talrilor.kividoctors.R.string.text_mrn_certificate_header))
            MiscHelpers.setHtmlStringResource(this.textView, com.talrilor.kividoctors.R.string._3_education, this.textView)
            MiscHelpers.setHtmlStringResource(this.textView2, com.talrilor.kividoctors.R.string._2_experiences, this.textView2)
            MiscHelpers.setHtmlStringResource(this.textView3, com.talrilor.kividoctors.R.string._1_medical_registration_number_amp_document, this.textView3)
        }
        if (dirtyFlags and 0x122L != 0L) {
            layoutMrnImage.setTitle(fileName)
        }
        // The child receives the fragment only when setFragment marks 0x4 or on a full rebind.
        if (dirtyFlags and 0x104L != 0L) {
            layoutMrnImage.setMrnFragment(fragment)
        }
        if (dirtyFlags and 0x142L != 0L) {
            layoutMrnImage.setIconResId(status)
        }
        if (dirtyFlags and 0x182L != 0L) {
            layoutMrnImage.setMessage(certificatePath)
        }
        // Runs after all the child setters above, so the included layout applies the new values in
        // this same pass.
        executeBindingsOn(layoutMrnImage)
    }

    companion object {
        /**
         * Tells mapBindings that the view at slot 1 holds one include of
         * layout_verification_mrn_image, whose binding goes into slot 6.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(18)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(1, arrayOf("layout_verification_mrn_image"), intArrayOf(6),
                    intArrayOf(com.talrilor.kividoctors.R.layout.layout_verification_mrn_image))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.textDescription, 7)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.main, 8)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.verficationcardView, 9)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_verification, 10)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.expDetailsCardView, 11)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.imageCollapseExpandExp, 12)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.recyclerViewExperienceDetails, 13)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.eduDetailsCardView, 14)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.imageCollapseExpand, 15)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.recyclerViewEducationDetails, 16)
            sViewsWithIds.put(com.talrilor.kividoctors.R.id.btnSave, 17)
        }
    }

    /**
     * Returns false for variable ids this layout doesn't declare. A value of the wrong type fails
     * the cast and throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as MrnVerificationObservable?)
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as MrnVerificationFragment?)
            else -> return false
        }
        return true
    }
}
