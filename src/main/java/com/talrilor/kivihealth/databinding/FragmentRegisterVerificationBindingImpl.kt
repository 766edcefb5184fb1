/*
 * Binds the doctor's mobile-number entry screen. It resolves the layout's views, attaches a click
 * listener to the send button and a text watcher to the number field, and routes both to the
 * RegisterVerificationFragment or RegisterVerificationViewModel set on it. Setters only mark
 * dirtyFlags and request a rebind, and executeBindings takes and clears those bits under the lock.
 * A tap validates the number and then either posts a failure status to the view model, or stores
 * the number in its arguments and navigates to the OTP step.
 */
package com.talrilor.kivihealth.databinding

import android.text.TextUtils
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
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.register.otp.RegisterVerificationFragment
import com.talrilor.kivihealth.ui.register.otp.RegisterVerificationViewModel
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import unnamed.TextViewFormatter

class FragmentRegisterVerificationBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View, os: Array<Any?>,
) : FragmentRegisterVerificationBinding(
    component,
    view,
    os[2] as EditText,
), OnClickListener.Listener {

    /**
     * Position 1 in _internalCallbackOnClick, attached to sendOtpButton.
     */
    private val sendOtpListener: OnClickListener
    /**
     * Created on the first binding that has a fragment and reused afterwards; only its fragment
     * field is swapped.
     */
    private var textWatcher: OnTextChangedImpl? = null
    /**
     * Bits: 0x1 means a fragment was set, 0x2 a view model, and 0x4 a full refresh.
     */
    private var dirtyFlags: Long = -1L

    private val sendOtpButton: Button

    constructor(component: DataBindingComponent?, view: View) : this(component, view, views(component, view))

    init {
        val constraintLayoutNumberVerification = os[5] as ConstraintLayout
        val codeEditText = os[2] as EditText
        val headerLogo = if (os[4] != null) LayoutBrandingIconBinding.bind(os[4] as View) else null
        val imagePhoneBig = os[6] as ImageView
        val textVerifyHeader = os[7] as TextView
        val textVerifySubHeader = os[8] as TextView

        // codeEditText, sendOtpButton and slots 0–1 are not in viewIdMap and are found by view
        // tag. Clearing those tags marks them as bound.
        this.codeEditText.setTag(null)

        os[0].let { (it as NestedScrollView).setTag(null) }
        sendOtpButton = os[3] as Button
        os[1].let { (it as ConstraintLayout).setTag(null) }
        sendOtpButton.setTag(null)

        setRootTag(view)
        sendOtpListener = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun setViewModel(viewModel: RegisterVerificationViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(640)
        requestRebind()
    }

    override fun setFragment(fragment: RegisterVerificationFragment?) {
        this.mFragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(152)
        requestRebind()
    }

    override fun _internalCallbackOnClick(position: Int) {
        val vm = mViewModel
        vm?.let { viewModel ->
            val contactNumberEditText = codeEditText
            contactNumberEditText.text?.toString()?.let { contactNumberString ->

                val msg = when {
                    // Emptiness is checked before length, so an empty field gets its own message
                    // rather than the ten-digit one. For example, "98765" (5 characters) reports
                    // the ten-digit message, while any text of 10 or more characters passes.
                    contactNumberString.isEmpty() -> {
                        TextViewFormatter.fromConstant(R.string.doctor_contact_number_valid)
                    }
                    contactNumberString.length < 10 -> {
                        TextViewFormatter.fromConstant(R.string.ten_digit_no_valid)

                    } else -> null
                }

                msg?.let {
                    // Errors go out as a FAILURE Resource on statusLiveData, and no navigation
                    // happens.
                    viewModel.statusLiveData.value =
                        Resource<Any>(Status.FAILURE, it)
                } ?: run {
                    // If arguments is null, the number is not stored and navigation proceeds with
                    // null arguments.
                    viewModel.arguments?.putString(
                        "reg_dr_mobNo",
                        contactNumberString
                    )
                    viewModel.navigate(RouteDestination.Register.Otp, viewModel.arguments)
                }
            }
        }
    }

    override fun executeBindings() {
        val l: Long
        synchronized(this) {
            l = dirtyFlags
            dirtyFlags = 0L
        }
        val fragment = mFragment
        // The watcher is prepared only when the fragment or full-refresh bit is set and a fragment
        // exists. With no fragment, null is passed below, which removes any earlier watcher from
        // codeEditText.
        val setOnTextChanged =
            if ((l and 0x5L) != 0L && fragment != null) {
                textWatcher.let {
                    if (it == null) {
                        textWatcher = OnTextChangedImpl()
                        textWatcher!!
                    } else it
                }.let { it.fragment = fragment; it }
            } else {
                null
            }
        if ((l and 0x5L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(codeEditText, null, setOnTextChanged, null, null)
        }
        // The click listener is attached only on a full refresh.
        if ((l and 0x4L) != 0L) {
            sendOtpButton.setOnClickListener(sendOtpListener)
        }
    }

    companion object {

        private val viewIdMap = SparseIntArray().apply {
            put(R.id.headerLogo, 4)
            put(R.id.constraint_layout_number_verification, 5)
            put(R.id.image_phone_big, 6)
            put(R.id.text_verify_header, 7)
            put(R.id.text_verify_sub_header, 8)
        }

        private fun views(component: DataBindingComponent?, view: View) =
            ViewDataBinding.mapBindings(component, view, 9, null, viewIdMap)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Nothing is observed, so no field change ever requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    class OnTextChangedImpl : TextViewBindingAdapter.OnTextChanged {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val observer = fragment!!
            // Rejects input whose first character is not a digit from 6 to 9. Text starting with
            // "5" or "a" is cleared and a message is shown, while text starting with "7" is kept.
            // Only the first character is tested.
            if (s.isNotEmpty() && (!TextUtils.isDigitsOnly(s[0].toString()) || (Integer.parseInt(
                    s[0].toString()
                ) < 6)
                        )
            ) {
                // Clearing re-enters onTextChanged with empty text, which the isNotEmpty check
                // lets through without showing another message.
                observer.binding!!.codeEditText.text.clear()
                observer.binding!!.codeEditText.setText("")
                observer.setActivityTitle("Start with valid mobile number")
            }
        }

        /**
         * Set by executeBindings before the watcher is attached; onTextChanged dereferences it
         * with !!.
         */
        var fragment: RegisterVerificationFragment? = null
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.viewModel -> setViewModel(variable as RegisterVerificationViewModel?)
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as RegisterVerificationFragment?)
            else -> return false
        }
        return true
    }
}
