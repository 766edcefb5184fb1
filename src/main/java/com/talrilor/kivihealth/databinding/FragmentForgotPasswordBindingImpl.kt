/*
 * Binds the forgot-password screen. A submit button passes the two edit fields' texts to the view
 * model's checkUser, and a text watcher on passwordEdit clears entries that start with a digit
 * below 6. setFragment and setViewModel set dirty bits and request a rebind. executeBindings
 * installs the watcher with the current fragment and attaches the click listener only on a full
 * refresh. The view model is read only at click time.
 */
package com.talrilor.kivihealth.databinding

import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.login.password.forgot.ForgotPasswordFragment
import com.talrilor.kivihealth.ui.login.password.forgot.ForgotPasswordViewModel
import com.talrilor.kivihealth.view.NoMenuEditText

class FragmentForgotPasswordBindingImpl: FragmentForgotPasswordBinding, OnClickListener.Listener {

    var mOnTextChanged: OnTextChangedImpl? = null
    /**
     * Bits: 0x1 is the fragment, 0x2 the view model, and 0x4 the full refresh from invalidateAll.
     */
    var mDirtyFlags = -1L
    val mCallback: OnClickListener

    /**
     * 11 slots and no includes; the branding header in slot 4 is bound by hand in the constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    /**
     * Slot 5 is bg_top, 3 the submit button, 10 edtEmail and 2 the password field. Slots 6 to 9
     * and the two layout roots are not passed to the base class.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, bindings[5] as View?, bindings[3] as Button?, bindings[10] as NoMenuEditText?, bindings[2] as NoMenuEditText?) {
        // the branding header is an included layout
        val headerLogo = bindings[4]
        if (headerLogo != null) {
            LayoutBrandingIconBinding.bind(headerLogo as View)
        }
        this.submitButton.tag = null
        this.passwordEdit.tag = null
        (bindings[0] as NestedScrollView).tag = null
        (bindings[1] as ConstraintLayout).tag = null
        setRootTag(root)
        // This is the only listener created here, so _internalCallbackOnClick does not check the
        // id.
        mCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 is tested by both masks in executeBindings (0x4 and 0x5), so a full refresh
            // reinstalls both the watcher and the click listener.
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    /**
     * Nothing in this class registers for change notifications, so no field change triggers a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setFragment(fragment: ForgotPasswordFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(152)
        requestRebind()
    }

    override fun setViewModel(viewModel: ForgotPasswordViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings; the view model matters only when
            // the button is clicked.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(640)
        requestRebind()
    }

    override fun executeBindings() {
        var localFlags: Long
        synchronized(this) {
            localFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val fragment = this.mFragment
        // 5 is 0x1 or 0x4, so the watcher is rebuilt when the fragment changes or on a full
        // refresh, but not when only the view model changes.
        val fragmentFlags = localFlags and 5L
        var mOnTextChangedpassViewModelAndroidXDatabindingAdaptersTextViewBindingAdapterPassAttrsTextAttrChanged: OnTextChangedImpl? = null
        if (fragmentFlags != 0L && fragment != null) {
            mOnTextChangedpassViewModelAndroidXDatabindingAdaptersTextViewBindingAdapterPassAttrsTextAttrChanged =
                mOnTextChanged
            // One OnTextChangedImpl is reused across passes; only its fragment reference is
            // replaced.
            if (mOnTextChangedpassViewModelAndroidXDatabindingAdaptersTextViewBindingAdapterPassAttrsTextAttrChanged == null) {
                mOnTextChangedpassViewModelAndroidXDatabindingAdaptersTextViewBindingAdapterPassAttrsTextAttrChanged =
                    OnTextChangedImpl()
                mOnTextChanged = mOnTextChangedpassViewModelAndroidXDatabindingAdaptersTextViewBindingAdapterPassAttrsTextAttrChanged
            }
            mOnTextChangedpassViewModelAndroidXDatabindingAdaptersTextViewBindingAdapterPassAttrsTextAttrChanged.mValue =
                fragment
        }
        if (localFlags and 4 != 0L) {
            this.submitButton.setOnClickListener(this.mCallback)
        }
        // With a null fragment the handler passed here stays null, so passwordEdit gets no
        // on-change handler from this call.
        if (fragmentFlags != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                this.passwordEdit, null,
                mOnTextChangedpassViewModelAndroidXDatabindingAdaptersTextViewBindingAdapterPassAttrsTextAttrChanged, null, null
            )
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int) {
        // checkUser is called only when the view model, both fields and both texts are non-null;
        // otherwise the click does nothing. The email field's text comes first and passwordEdit's
        // text second.
        val viewModel = this.mViewModel
        if (viewModel != null) {
            val emailText: AppCompatEditText? = this.emailEdit
            if (emailText != null) {
                emailText.text
                if (emailText.text != null) {
                    emailText.text.toString()
                    val mobileText: AppCompatEditText? = this.passwordEdit
                    if (mobileText != null) {
                        mobileText.text
                        if (mobileText.text != null) {
                            mobileText.text.toString()
                            viewModel.checkUser(
                                emailText.text.toString(),
                                mobileText.text.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    class OnTextChangedImpl : TextViewBindingAdapter.OnTextChanged {
        var mValue: ForgotPasswordFragment? = null

        // a mobile number must not start with a digit below 6
        override fun onTextChanged(charVal: CharSequence, start: Int, before: Int, count: Int) {
            // executeBindings sets mValue before it installs this instance, so mValue is non-null
            // here.
            val fragment = mValue!!
            // For example, typing '5' gives 5 < 6, and the field is cleared. '9' or a non-digit
            // such as '+' passes, because toIntOrNull returns null for '+'. Clearing calls this
            // method again with empty text, which the length check stops.
            if (charVal.length > 0 && charVal[0].toString().toIntOrNull()?.let { it < 6 } == true) {
                val text: Editable? = fragment.mDataBindingUtil.passwordEdit.text
                text?.clear()
                fragment.mDataBindingUtil.passwordEdit.setText("")
                fragment.setActivityTitle("Start with valid mobile number")
            }
        }
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            // Slot 4 is the header bound in the constructor, slots 5 and 10 go to the base class,
            // and slots 6 to 9 are only mapped.
            sViewsWithIds.put(R.id.headerLogo, 4)
            sViewsWithIds.put(R.id.bg_top, 5)
            sViewsWithIds.put(R.id.llLoginInput, 6)
            sViewsWithIds.put(R.id.bigImage, 7)
            sViewsWithIds.put(R.id.headerForgotPass, 8)
            sViewsWithIds.put(R.id.headerDetailText, 9)
            sViewsWithIds.put(R.id.edtEmail, 10)
        }
    }

    /**
     * BR.viewModel and BR.fragment go to their setters; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.viewModel -> setViewModel(variable as ForgotPasswordViewModel?)
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as ForgotPasswordFragment?)
            else -> return false
        }
        return true
    }
}
