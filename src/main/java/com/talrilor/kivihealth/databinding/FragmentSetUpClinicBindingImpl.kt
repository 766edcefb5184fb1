/*
 * Binds the clinic-details registration screen by mapping the inflated views into slots and
 * tracking pending work in mDirtyFlags. The fragment and view model setters set bits in
 * mDirtyFlags and request a rebind. executeBindings later consumes those bits to attach
 * mClickCallback to the save button and a text watcher on nameEdit that forwards edits to the
 * fragment. A save click reaches _internalCallbackOnClick, which validates the two edit texts. It
 * then either posts a failure event on the view model, or stores the values in the view model's
 * arguments and navigates to the clinic location step.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.register.clinicdetails.SetUpClinicFragment
import com.talrilor.kivihealth.ui.register.clinicdetails.SetUpClinicViewModel
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import unnamed.TextViewFormatter

open class FragmentSetUpClinicBindingImpl : FragmentSetUpClinicBinding, OnClickListener.Listener {
    /**
     * Listener reused across rebinds, created lazily in executeBindings the first time a fragment
     * is present.
     */
    var mOnTextChanged: OnTextChangedImpl? = null
    /**
     * Bit set of pending work: 1 means the fragment changed, 2 the view model changed, 4 a full
     * invalidation. The starting -1 marks every bit, but the constructor's invalidateAll replaces
     * it with 4; every read and write is done under synchronized(this).
     */
    var mDirtyFlags: Long = -1
    /**
     * Built with this binding as its listener and id 1; save clicks are handled in
     * _internalCallbackOnClick.
     */
    val mClickCallback: OnClickListener

    /**
     * Ten slots are allocated; slots 4 to 9 are filled by id through sViewsWithIds, the others by
     * mapBindings' own lookup.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindings[3] as Button,
        bindings[2] as EditText,
        bindings[9] as EditText
    ) {
        // Slot 4 holds the included branding header, which may be absent, so it is bound only when
        // the slot is filled.
        val binding_4 = bindings[4]
        if (binding_4 != null) {
            LayoutBrandingIconBinding.bind(binding_4 as View)
        }
        // These casts only check slot types; the locals are not kept.
        val nullLayout = bindings[5] as ConstraintLayout
        val bigImage = bindings[6] as ImageView
        val headerText = bindings[7] as TextView
        val subHeaderText = bindings[8] as TextView
        (bindings[0] as NestedScrollView).tag = null
        (bindings[1] as ConstraintLayout).tag = null
        // Tags are cleared after mapping so the views keep no binding tags.
        this.saveButton.tag = null
        this.nameEdit.tag = null
        setRootTag(root)
        // Created before invalidateAll schedules the first rebind, which attaches it to
        // saveButton.
        mClickCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Sets bit 2, but executeBindings has no work keyed to that bit; the click handler reads
     * mviewModel only when the button is pressed.
     */
    override fun setViewModel(viewModel: SetUpClinicViewModel?) {
        this.mviewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(640)
        requestRebind()
    }
    /**
     * Sets bit 1, which makes the next executeBindings rebuild the nameEdit text watcher for the
     * new fragment.
     */
    override fun setFragment(fragment: SetUpClinicFragment?) {
        this.mfragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(152)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Bit 4 alone redoes everything, because it is in both masks used by executeBindings (5 = 1 or
     * 4, and 4).
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable fields are registered in this binding, so field changes never dirty it.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The position argument is ignored; only one callback id is created here.
     */
    override fun _internalCallbackOnClick(position: Int) {
        val viewModel = this.mviewModel
        if (viewModel != null) {
            // Both edit texts and their text must be non-null, otherwise the click does nothing.
            val addresEditTextObject = addressEdit
            if (addresEditTextObject != null) {
                addresEditTextObject.text
                if (addresEditTextObject.text != null) {
                    addresEditTextObject.text.toString()
                    val nameEditTextObject = nameEdit
                    if (nameEditTextObject != null) {
                        nameEditTextObject.text
                        if (nameEditTextObject.text != null) {
                            nameEditTextObject.text.toString()
                            val clinicName = addresEditTextObject.text.toString()
                            val clinicContactNo = nameEditTextObject.text.toString()
                            // Checks run in order and the first failure wins: empty clinicName,
                            // then empty clinicContactNo, then clinicContactNo shorter than 10
                            // characters. For example a name "City Care" with contact "98765"
                            // passes the first two checks and fails on length 5 < 10.
                            val errorSRes = if (clinicName.isEmpty()) {
                                KiviApplication.ringtone
                                R.string.clinic_name_valid
                            } else if(clinicContactNo.isEmpty()){
                                KiviApplication.ringtone
                                R.string.clinic_contact_number_valid
                            } else if(clinicContactNo.length < 10){
                                KiviApplication.ringtone
                                R.string.ten_digit_no_valid
                            } else {
                                null
                            }

                            // A non-null resource id means validation failed; it is turned into a
                            // string and wrapped in a SingleEvent carrying a FAILURE Resource.
                            if (errorSRes != null) {
                                viewModel.statusData.postValue(
                                    SingleEvent(
                                        Resource<Any>(
                                            Status.FAILURE, TextViewFormatter.getStringRes(errorSRes)
                                        )
                                    )
                                )
                            } else {
                                // With null arguments nothing is stored, but navigate is still
                                // called with that null bundle.
                                viewModel.arguments?.putString("reg_dr_clinic_name", clinicName)
                                viewModel.arguments?.putString("reg_dr_clinic_contact_no", clinicContactNo)
                                viewModel.navigate(RouteDestination.Register.SetUpClinicLocationFragment,viewModel.arguments)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        // Stays null unless a fragment is present, so a null fragment installs the text watcher
        // with no change callback.
        var fragmentOnTextChangeListener: OnTextChangedImpl? = null
        var localSetFragment: SetUpClinicFragment?
        val dirtyFlags: Long
        // Flags are copied and cleared under the lock, so a setter called during this pass sets
        // new bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val fragment: SetUpClinicFragment? = mfragment
        var fragmentInView = false
        // Mask 5 covers a fragment change (1) or a full invalidation (4). After only setFragment
        // the flags are 1: 1 and 5 is nonzero, so the watcher is refreshed, but 1 and 4 is zero,
        // so the click listener is left as is.
        if ((dirtyFlags and 5) != 0L) {
            localSetFragment = fragment
            if (fragment != null) {
                fragmentInView = true
            }
            if (fragmentInView) {
                fragmentOnTextChangeListener = mOnTextChanged
                if (fragmentOnTextChangeListener == null) {
                    fragmentOnTextChangeListener = OnTextChangedImpl()
                    mOnTextChanged = fragmentOnTextChangeListener
                }
                // The returned value is not needed because fragment is known to be non-null here.
                fragmentOnTextChangeListener.setFragment(localSetFragment)
            }
        }
        if ((dirtyFlags and 4) != 0L) {
            saveButton.setOnClickListener(mClickCallback)
        }
        if ((dirtyFlags and 5) != 0L) {
            TextViewBindingAdapter.setTextWatcher(nameEdit, null, fragmentOnTextChangeListener, null, null)
        }
    }

    // Listener Stub Implementations
    class OnTextChangedImpl : TextViewBindingAdapter.OnTextChanged {
        private var fragment: SetUpClinicFragment? = null

        /**
         * Returns null for a null fragment so a caller can treat that as no listener.
         */
        fun setFragment(fragment: SetUpClinicFragment?): OnTextChangedImpl? {
            this.fragment = fragment
            return if (fragment == null) null else this
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val fragment = this.fragment
            // executeBindings installs this listener only after giving it a non-null fragment;
            // without one the !! throws.
            fragment!!.onValueChanged(s)
        }
    }

    companion object {
        /**
         * Maps layout ids to binding slots 4 to 9, the indices the constructor reads.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.headerLogo, 4)
            sViewsWithIds.put(R.id.constraint_layout_clinic_details, 5)
            sViewsWithIds.put(R.id.image_set_up_big, 6)
            sViewsWithIds.put(R.id.text_setup_header, 7)
            sViewsWithIds.put(R.id.text_setup_sub_header, 8)
            sViewsWithIds.put(R.id.edit_clinic_name, 9)
        }
    }

    /**
     * Returns false for variable ids this layout does not use.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.viewModel -> setViewModel(variable as SetUpClinicViewModel?)
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as SetUpClinicFragment?)
            else -> return false
        }
        return true
    }
}
