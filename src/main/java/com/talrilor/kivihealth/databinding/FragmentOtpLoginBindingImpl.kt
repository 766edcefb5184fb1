/*
 * Binds the OTP login layout to an OtpLoginObservable and an OtpLoginFragment. It copies the
 * observable's email, timer text, resend flag and text color into the views, and it sends three
 * view clicks back to the fragment. Setters and observable property changes only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose masks they hit. Click listeners are attached once, on
 * the bit 128 pass that invalidateAll sets, and each one reports a source index to
 * _internalCallbackOnClick.
 */
package com.talrilor.kivihealth.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.extensions.getFragmentColor
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.login.otplogin.OtpLoginFragment
import com.talrilor.kivihealth.ui.login.otplogin.OtpLoginObservable
import com.talrilor.kivihealth.ui.login.otplogin.OtpLoginViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import com.talrilor.kivihealth.view.NoMenuEditText
import com.talrilor.kivihealth.view.PinView

/**
 * The base constructor gets views by slot from the mapped array: slot 8 (bg_top), slot 13
 * (pinView) and slots 2 to 6. Slots 0 to 6 have no entry in sViewsWithIds, so mapBindings fills
 * them from the views' binding tags, which the init block then clears.
 */
class FragmentOtpLoginBindingImpl private constructor(component: DataBindingComponent?, root: View, os: Array<out Any?>) : FragmentOtpLoginBinding(component, root, os[8] as View, os[3] as Button?, os[2] as NoMenuEditText?, os[13] as PinView?, os[6] as TextView?, os[5] as TextView?, os[4] as TextView?), OnClickListener.Listener {
    private val observable: OtpLoginObservable?
        get() = mObservable
    private val fragment: OtpLoginFragment?
        get() = mFragment
    /**
     * Pending work as bits: 1 means a new observable or all of its properties changed, 2 the
     * fragment, 4/8/16/32/64 property ids 305/304/400/282/346, and 128 a full rebind. Read and
     * written only inside synchronized(this).
     */
    private var dirtyFlags: Long

    private val sendOtpClickListener: OnClickListener
    private val loginButtonClickListener: OnClickListener
    private val loginClickListener: OnClickListener

    /**
     * Registering under local field id 0 routes the observable's property changes to
     * onFieldChange. Bit 1 then refreshes every observable-backed view on the next pass.
     */
    override fun setObservable(observable: OtpLoginObservable?) {
        updateRegistration(0, observable)
        mObservable = observable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(453)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Replaces all pending bits with 128 alone. Every mask tested in executeBindings includes 128,
     * so the next pass rewrites all views and re-attaches the click listeners.
     */
    override fun invalidateAll() {

        synchronized(this) {
            dirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * Only local field 0, the observable registered in setObservable, is watched. Any other id
     * returns false, and no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeObservable(`object` as OtpLoginObservable?, fieldId)
        }
        return false
    }

    // Field ids are the generated BR property ids of OtpLoginObservable
    private fun onChangeObservable(observable: OtpLoginObservable?, fieldId: Int): Boolean {
        // Each property id gets its own bit. Id 0 (all properties) sets bit 1, which every
        // observable mask includes. Returning true makes the base class schedule a rebind, while
        // an unlisted id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        } else if (fieldId == 305) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        } else if (fieldId == 304) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        } else if (fieldId == 400) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 16L
            }
            return true
        } else if (fieldId == 282) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 32L
            }
            return true
        } else if (fieldId == 346) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 64L
            }
            return true
        }
        return false
    }

    /**
     * Only the click callbacks read the fragment. Bit 2 matches no mask in executeBindings, so the
     * rebind this requests changes no view.
     */
    override fun setFragment(fragment: OtpLoginFragment?) {
        mFragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(152)
        super.requestRebind()
    }

    /**
     * The flags are copied and cleared under the lock, so changes that arrive during the pass stay
     * pending for the next one. Values are read only when their mask hits, and they stay null, 0
     * or false if the observable is null.
     */
    override fun executeBindings() {
        var timerText: String? = null
        var emailText: String? = null
        var textColor = 0
        var resendEnabled = false

        var timerTextVisibility = 0
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val observable = observable
        // 253 is every bit except 2, the fragment bit, which no bound value depends on.
        if (dirtyFlags and 253 != 0L) {
            // 161 = 128 + 32 + 1: a full rebind, property 282 or a new observable.
            if (dirtyFlags and 161 != 0L) {
                if (observable != null) {
                    resendEnabled = observable.resendEnabled
                }
            }
            if (dirtyFlags and 137 != 0L) {
                if (observable != null) {
                    emailText = observable.email
                }
            }
            // 145 = 128 + 16 + 1, so property 400 drives both the footer text and its visibility.
            if (dirtyFlags and 145 != 0L) {
                if (observable != null) {
                    timerText = observable.otpTimerText
                }

                // Null counts as non-empty. A null timer text leaves the footer VISIBLE with no
                // text, while "" hides it with GONE.
                var timerTextEmpty: Boolean = timerText?.isEmpty() ?: false

                if (dirtyFlags and 145 != 0L) {
                    if (timerTextEmpty) {
                        dirtyFlags = dirtyFlags or 512
                    } else {
                        dirtyFlags = dirtyFlags or 256
                    }
                }

                timerTextVisibility = if (timerTextEmpty) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            if (dirtyFlags and 193 != 0L) {
                if (observable != null) {
                    textColor = observable.textColor
                }
            }
        }
        // Runs only on a full rebind, which the init block triggers through invalidateAll.
        if (dirtyFlags and 128 != 0L) {
            loginButton.setOnClickListener(loginButtonClickListener)
            titleText.setOnClickListener(loginClickListener)
            subtitleText.setOnClickListener(sendOtpClickListener)
        }
        // 133 = 128 + 4 + 1, so property 305 or a new observable disables the field. Nothing in
        // this class enables it again.
        if (dirtyFlags and 133 != 0L) {
            phoneEditText.isEnabled = false
        }
        // 137 = 128 + 8 + 1. When the click handler sets email and notifies 304, the new address
        // is shown in phoneEditText.
        if (dirtyFlags and 137 != 0L) {
            TextViewBindingAdapter.setText(phoneEditText, emailText)
        }
        if (dirtyFlags and 161 != 0L) {
            subtitleText.isEnabled = resendEnabled
        }
        // With a null observable the color stays 0, which is fully transparent.
        if (dirtyFlags and 193 != 0L) {
            subtitleText.setTextColor(textColor)
        }
        if (dirtyFlags and 145 != 0L) {
            TextViewBindingAdapter.setText(footerText, timerText)
            footerText.setVisibility(timerTextVisibility)
        }

    }

    /**
     * Source indices come from the OnClickListeners built in init: 1 is loginButton, 2 is
     * subtitleText and 3 is titleText. Each branch does nothing while the fragment is null.
     */
    override fun _internalCallbackOnClick(sourceIndex: Int) {
        when (sourceIndex) {
            // Source 3 is titleText. It passes the typed email to the login screen under
            // "reg_dr_email".
            3 -> {
                val fragment = fragment
                if (fragment != null) {
                    val text: AppCompatEditText? = phoneEditText
                    // Navigation happens only when the field has text. The value is read from this
                    // binding's phoneEditText, not from the observable.
                    if (text != null && text.text != null) {
                        val navigateToSignUp = Bundle()
                        navigateToSignUp.putString("reg_dr_email", text.text.toString())
                        fragment.viewModel!!.navigate(RouteDestination.Login.LoginFragment, navigateToSignUp)
                    }
                }
            }
            // Source 2 is subtitleText. An invalid email shows the error string as the activity
            // title, and no OTP is sent. A valid email is stored on the observable, resend is
            // disabled and greyed out through ids 282 and 346, and then an OTP is requested for
            // that address.
            2 -> {
                fragment?.let {
                    if (KiviUtils.isInvalidEmail(it.binding.phoneEditText.text.toString())) {
                        it.setActivityTitle(it.resources.getString(R.string.please_enter_correct_email))
                    } else {
                        it.observable!!.email = it.binding.phoneEditText.text.toString()
                        it.observable!!.notifyPropertyChanged(304)
                        it.observable!!.resendEnabled = false
                        it.observable!!.notifyPropertyChanged(282)
                        it.observable!!.textColor = it.getFragmentColor(R.color.color_7d7d7d)
                        it.observable!!.notifyPropertyChanged(346)
                        (it.viewModel as OtpLoginViewModel).sendOtp(it.observable!!.email)
                    }
                }
            }
            // Source 1 is loginButton, which hands OTP submission to the fragment.
            1 -> fragment?.submitOtp()
        }
    }

    companion object {

        /**
         * Maps layout ids to array slots 7 to 15, and mapBindings places each view with one of
         * these ids in its slot.
         */
        private var sViewsWithIds: SparseIntArray? = null

        init {
            val sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.headerLogo, 7)
            sViewsWithIds.put(R.id.bg_top, 8)
            sViewsWithIds.put(R.id.llLoginInput, 9)
            sViewsWithIds.put(R.id.bigImage, 10)
            sViewsWithIds.put(R.id.headerForgotPass, 11)
            sViewsWithIds.put(R.id.headerDetailText, 12)
            sViewsWithIds.put(R.id.pinView, 13)
            sViewsWithIds.put(R.id.cl_forgot_otp_login, 14)
            sViewsWithIds.put(R.id.cl_timer, 15)
            FragmentOtpLoginBindingImpl.sViewsWithIds = sViewsWithIds
        }
    }

    /**
     * 16 is the slot count, one more than the highest index (15) used in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds))

    /**
     * Starts with every bit set, and invalidateAll then narrows this to 128. The listeners are
     * created before that call so the first pass can attach them.
     */
    init {
        this.dirtyFlags = -1L
        // Included branding header layout
        (os[7] as View?)?.let { LayoutBrandingIconBinding.bind(it) }
        loginButton.setTag(null)
        phoneEditText.tag = null
        (os[0] as NestedScrollView).tag = null
        (os[1] as ConstraintLayout).tag = null
        titleText.tag = null
        subtitleText.tag = null
        footerText.tag = null
        setRootTag(root)
        // These indices must match the branches of _internalCallbackOnClick.
        sendOtpClickListener = OnClickListener(this, 2)
        loginButtonClickListener = OnClickListener(this, 1)
        loginClickListener = OnClickListener(this, 3)
        this.invalidateAll()
    }

    /**
     * Returns true only for the observable and fragment ids, which tells callers an unknown id was
     * ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as OtpLoginObservable?)
            com.talrilor.kividoctors.BR.fragment -> setFragment(variable as OtpLoginFragment?)
            else -> return false
        }
        return true
    }
}
