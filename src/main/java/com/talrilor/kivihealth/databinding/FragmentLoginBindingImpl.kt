/*
 * Binds the login screen's layout to a LoginFragment and a LoginObservable. Setting the observable
 * registers it in slot 0, so its field changes come back through onFieldChange as dirty bits.
 * executeBindings then copies the observable's email and password into the two inputs when the
 * matching bits are set. Clicks on three views reach _internalCallbackOnClick through numbered
 * OnClickListener callbacks. These read the inputs at click time, check them, and either show a
 * prompt as the activity title or call into the fragment and its view model.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.login.LoginFragment
import com.talrilor.kivihealth.ui.login.LoginObservable
import com.talrilor.kivihealth.ui.login.LoginViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import com.talrilor.kivihealth.view.NoMenuEditText

class FragmentLoginBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentLoginBinding(bindingComponent, view,
        os[8] as View?, os[4] as Button?, os[2] as NoMenuEditText?, os[3] as NoMenuEditText?, os[13] as CheckBox?, os[5] as TextView?, os[6] as TextView?), OnClickListener.Listener {

    /**
     * mapViews must run first, because the base constructor arguments and the init blocks index
     * into its array.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapViews(bindingComponent, view))

    /**
     * 0x1 marks the observable as replaced or wholly changed, 0x2 the fragment set, 0x4 and 0x8
     * single observable fields, and 0x10 a full invalidate.
     */
    var dirtyFlags: Long = -0x1

    init {
        logInButton.setTag(null)
        inputEmail.setTag(null)
        inputPassword.setTag(null)
        (os[0] as NestedScrollView).setTag(null)
        (os[1] as ConstraintLayout).setTag(null)
        forgotPassword.setTag(null)
        signUp.setTag(null)
        setRootTag(view)
    }

    /**
     * Ids 1, 2 and 3 are what _internalCallbackOnClick switches on. forgotPasswordListener is
     * assigned in the last init block, before invalidateAll runs there.
     */
    val emailChangeListener: OnClickListener = OnClickListener(this, 3)
    val loginListener: OnClickListener = OnClickListener(this, 1)
    val forgotPasswordListener: OnClickListener

    companion object {
        val viewIds = SparseIntArray()

        init {
            viewIds.put(R.id.headerLogo, 7)
            viewIds.put(R.id.bg_top, 8)
            viewIds.put(R.id.bigImage, 9)
            viewIds.put(R.id.login_header_text, 10)
            viewIds.put(R.id.login_sub_header_text, 11)
            viewIds.put(R.id.layoutPassword, 12)
            viewIds.put(R.id.passEyeCheckBox, 13)
            viewIds.put(R.id.cl_forgot_otp_login, 14)
        }

        // Maps the layout's views and binds the included branding layout before the base binding is built
        private fun mapViews(bindingComponent: DataBindingComponent?, view: View): Array<Any?> {
            // 15 slots cover indices 0 to 14. The bare casts keep no result and only throw
            // ClassCastException on a wrong view type; the branding include in slot 7 is bound
            // only when present.
            val os = ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIds)
            os[9] as ImageView?
            os[14] as ConstraintLayout?
            val branding = os[7]
            if (branding != null) {
                LayoutBrandingIconBinding.bind(branding as View)
            }
            os[12] as ConstraintLayout?
            os[10] as TextView?
            os[11] as TextView?
            return os
        }
    }

    /**
     * The fragment is read only when a click arrives, so a new one takes effect on the next click.
     */
    override fun setLoginFragment(input: LoginFragment?) {
        mLoginFragment = input
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(152)
        requestRebind()
    }

    /**
     * updateRegistration moves slot 0's change listener to the new observable, so later changes to
     * the old one no longer mark this binding dirty. Bit 0x1 makes the next pass rewrite both
     * inputs.
     */
    override fun setLoginObservable(input: LoginObservable?) {
        updateRegistration(0, input)
        mLoginObservable = input
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(453)
        requestRebind()
    }

    /**
     * Overwrites the word with 0x10 alone. That bit is in every mask executeBindings tests, so the
     * next pass refreshes both inputs and reattaches all listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return loginObservableOnChangeLoginObservable(observable as LoginObservable?, fieldId)
        }
        return false
    }

    /**
     * Field id 0 sets 0x1, 366 sets 0x4 and 386 sets 0x8; any other field id returns false and
     * triggers no rebind.
     */
    private fun loginObservableOnChangeLoginObservable(mLoginObservable: LoginObservable?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x1L
                return true
            }
        } else if (fieldId == 366) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x4L
                return true
            }
        } else if (fieldId == 386) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    /**
     * Copying and zeroing the flags under the lock lets changes made during this pass set bits for
     * the next one.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val mLoginObservable = this.mLoginObservable
        var email: String? = null
        var password: String? = null
        // 29 is 0x1 | 0x4 | 0x8 | 0x10. Inside it, 25 (0x1 | 0x8 | 0x10) gates the password and 21
        // (0x1 | 0x4 | 0x10) the email, so a change flagged only by 0x4 rewrites just the email. A
        // null observable leaves both values null, and setText writes that to the inputs.
        if (dirtyFlags and 29L != 0L) {
            if (dirtyFlags and 25L != 0L) {
                password = mLoginObservable?.password
            }
            if (dirtyFlags and 21L != 0L) {
                email = mLoginObservable?.email
            }
        }
        /**email*/
        if (dirtyFlags and 21L != 0L) {
            TextViewBindingAdapter.setText(inputEmail, email)
        }
        /**password*/
        if (dirtyFlags and 25L != 0L) {
            TextViewBindingAdapter.setText(inputPassword, password)
        }
        /**setOnClickListener*/
        if (dirtyFlags and 16L != 0L) {
            // Only a full invalidate reaches here; bits from field changes never reattach
            // listeners.
            logInButton.setOnClickListener(loginListener)
            forgotPassword.setOnClickListener(forgotPasswordListener)
            signUp.setOnClickListener(emailChangeListener)
        }
    }

    /**
     * Id 1 is logInButton, 2 is forgotPassword and 3 is signUp.
     */
    override fun _internalCallbackOnClick(callbackId: Int) {
        val actualPassword = inputPassword
        val editText = inputEmail
        when (callbackId) {
            1 -> {
                val _fragment = mLoginFragment
                // callback: not null
                if (null != _fragment && null != editText) {
                    // callback: !null
                    editText.text
                    if (null != editText.text) {
                        val email = editText.text.toString()
                        if (null != actualPassword) {
                            actualPassword.text
                            if (null != actualPassword.text) {
                                val password = actualPassword.text.toString()

                                // The event is logged on every click that gets this far, before
                                // any check, so rejected attempts are counted too.
                                KiViAnalytics.logEvent(
                                        "clicked",
                                        "button",
                                        KiViAnalytics.getPageName("LoginFragment"),
                                        logInButton.text.toString()
                                )

                                // Checks run in order and stop at the first failure. For example,
                                // a valid email with a password of three spaces trims to empty and
                                // shows please_enter_password. The trimmed text is not reused, so
                                // surrounding spaces reach KiviUtils.sha1Hex, and the cast needs
                                // the view model to be a LoginViewModel.
                                when {
                                    email.isEmpty() -> {
                                        _fragment.setActivityTitle(_fragment.resources.getString(R.string.please_enter_email))

                                    }
                                    KiviUtils.isInvalidEmail(email) -> {
                                        _fragment.setActivityTitle(_fragment.resources.getString(R.string.please_enter_correct_email))

                                    }
                                    password.trim().isEmpty() -> {
                                        _fragment.setActivityTitle(_fragment.resources.getString(R.string.please_enter_password))
                                    }
                                    else -> {
                                        (_fragment.viewModel as LoginViewModel).login(email, KiviUtils.sha1Hex(password))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                val _fragment = mLoginFragment
                if (null != _fragment) {
                    // Needs no input; it goes straight to the forgot-password destination.
                    _fragment.viewModel.navigate(RouteDestination.Login.ForgotPassword)
                }
            }
            // The raw email text goes to requestOtp without the checks that callback 1 applies.
            3 -> {
                val _fragment = mLoginFragment
                if (null != _fragment && null != editText) {
                    editText.text
                    if (null != editText.text) {
                        _fragment.requestOtp(editText.text.toString())
                    }
                }
            }
        }
    }

    /**
     * Runs after every initializer above, so all three listeners exist when invalidateAll replaces
     * the all-ones start value with 0x10.
     */
    init {
        this.forgotPasswordListener = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Accepts the fragment and observable variables; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.fragment -> setLoginFragment(variable as LoginFragment?)
            com.talrilor.kividoctors.BR.observable -> setLoginObservable(variable as LoginObservable?)
            else -> return false
        }
        return true
    }
}
