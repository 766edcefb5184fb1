/*
 * Binds the landing screen's layout to a LandingFragment. A view array from the companion's
 * mapViews supplies the base binding's views. Clicks on four views are routed through numbered
 * OnClickListener callbacks into _internalCallbackOnClick. Setters and observable callbacks only
 * set bits in dirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the object lock. Click handlers read the fragment and the search input at click time,
 * check the typed email, then show a prompt as the activity title or hand off to the fragment's
 * view model.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.ui.landing.LandingFragment
import com.talrilor.kivihealth.ui.login.LoginObservable
import com.talrilor.kivihealth.ui.login.otplogin.OtpLoginViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import com.talrilor.kivihealth.view.NoMenuEditText

class FragmentLandingBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentLandingBinding(bindingComponent, view,
        os[8] as View?, os[4] as Button?, os[3] as Button?, os[2] as NoMenuEditText?, os[6] as ConstraintLayout?, os[5] as ConstraintLayout?), OnClickListener.Listener {

    /**
     * mapViews must run first, because the base constructor arguments and both init blocks index
     * into its array.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapViews(bindingComponent, view))

    /**
     * Bits 0x1 and 0x4 come from the observable in slot 0, 0x2 from setLandingFragment and 0x8
     * from invalidateAll; during construction invalidateAll replaces this all-ones start value.
     */
    var dirtyFlags: Long = -0x1

    init {
        startButton.setTag(null)
        skipButton.setTag(null)
        searchInput.setTag(null)
        topLayout.setTag(null)
        bottomLayout.setTag(null)
        (os[0] as NestedScrollView).setTag(null)
        (os[1] as ConstraintLayout).setTag(null)
        setRootTag(view)
    }

    /**
     * Kotlin runs initializers in declaration order, so these listeners exist before the next init
     * block calls invalidateAll; their ids are what _internalCallbackOnClick switches on.
     */
    val registerListener: OnClickListener = OnClickListener(this, 3)
    val secondaryListener: OnClickListener = OnClickListener(this, 4)
    val loginListener: OnClickListener = OnClickListener(this, 1)
    val otpListener: OnClickListener = OnClickListener(this, 2)

    init {
        invalidateAll()
    }

    /**
     * executeBindings never reads the fragment; it is looked up only when a click arrives, so a
     * new fragment takes effect on the next click.
     */
    override fun setLandingFragment(input: LandingFragment?) {
        mLandingFragment = input
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(152)
        requestRebind()
    }

    /**
     * Overwrites rather than ORs, leaving only 0x8, so the next pass attaches the click listeners
     * and resets the search input.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8L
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

    /**
     * Returning true makes ViewDataBinding schedule a rebind; slots other than 0 return false and
     * leave bindings untouched.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return loginObservableOnChangeLoginObservable(observable as LoginObservable?, fieldId)
        }
        return false
    }

    /**
     * Field id 0 sets 0x1 and 366 sets 0x4; any other field id returns false.
     */
    private fun loginObservableOnChangeLoginObservable(loginObservable: LoginObservable?, fieldId: Int): Boolean {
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
        }
        return false
    }

    /**
     * Copying and zeroing the flags under the lock lets changes made during this pass set bits for
     * the next one. 0xD is 0x1 | 0x4 | 0x8, so a full invalidate or either observable bit resets
     * the input, while the listeners are attached only on 0x8.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        /**email input*/
        if (dirtyFlags and 0xDL != 0L) {
            TextViewBindingAdapter.setText(searchInput, null)
        }
        /**setOnClickListener*/
        if (dirtyFlags and 0x8L != 0L) {
            startButton.setOnClickListener(otpListener)
            skipButton.setOnClickListener(loginListener)
            topLayout.setOnClickListener(secondaryListener)
            bottomLayout.setOnClickListener(registerListener)
        }
    }


    /**
     * Id 1 is skipButton, 2 is startButton and 3 is bottomLayout.
     */
    override fun _internalCallbackOnClick(callbackId: Int) {
        val editText = searchInput
        when (callbackId) {
            1 -> {
                // Callbacks 1 and 2 check the input the same way: empty text shows
                // please_enter_email, text that KiviUtils.isInvalidEmail rejects shows
                // please_enter_correct_email, and only text passing both goes on. A null fragment
                // or input does nothing.
                val _fragment = mLandingFragment
                // callback: not null
                if (null != _fragment && null != editText) {
                    // callback: !null
                    editText.text
                    if (null != editText.text) {
                        var email: String = editText.text.toString()
                        when {
                            email.isEmpty() -> {
                                _fragment.setActivityTitle(_fragment.resources.getString(R.string.please_enter_email))
                            }
                            KiviUtils.isInvalidEmail(email) -> {
                                _fragment.setActivityTitle(_fragment.resources.getString(R.string.please_enter_correct_email))

                            }
                            else -> {
                                // The email reaches the login destination in a bundle under the
                                // key reg_dr_email.
                                _fragment.viewModel.navigate(RouteDestination.Login.LoginFragment, bundleOf("reg_dr_email" to email))
                            }
                        }

                    }
                }
            }
            // A valid address goes to sendOtp, which needs the fragment's view model to be an
            // OtpLoginViewModel for the cast to succeed.
            2 -> {
                val _fragment = mLandingFragment
                // callback: not null
                if (null != _fragment && null != editText) {
                    // callback: !null
                    editText.text
                    if (null != editText.text) {
                        var email: String = editText.text.toString()
                        when {
                            email.isEmpty() -> {
                                _fragment.setActivityTitle(_fragment.resources.getString(R.string.please_enter_email))
                            }
                            KiviUtils.isInvalidEmail(email) -> {
                                _fragment.setActivityTitle(_fragment.resources.getString(R.string.please_enter_correct_email))

                            }
                            else -> {
                                (_fragment.viewModel as OtpLoginViewModel).sendOtp(email)
                            }
                        }
                    }
                }
            }
            // Opens registration with no arguments and without reading the input.
            3 -> {
                val _fragment = mLandingFragment
                if (null != _fragment) {
                    BaseViewModel.navigateToLogin(_fragment.viewModel, RouteDestination.Login.Register, null)
                }
            }
        }
    }

    companion object {
        /**
         * Places views that are only looked up by id in slots 7 to 17; slots 0 to 6 hold the views
         * this binding addresses directly.
         */
        val viewIds = SparseIntArray()

        init {
            viewIds.put(R.id.headerLogo, 7)
            viewIds.put(R.id.bg_top, 8)
            viewIds.put(R.id.llLoginInput, 9)
            viewIds.put(R.id.bigImage, 10)
            viewIds.put(R.id.login_header_text, 11)
            viewIds.put(R.id.login_sub_header_text, 12)
            viewIds.put(R.id.doNtHaveText, 13)
            viewIds.put(R.id.register_text, 14)
            viewIds.put(R.id.fabIcon, 15)
            viewIds.put(R.id.frameTextHelp, 16)
            viewIds.put(R.id.tvNeedHelp, 17)
        }

        // Maps the layout's views and binds the included branding layout before the base binding is built
        private fun mapViews(bindingComponent: DataBindingComponent?, view: View): Array<Any?> {
            // 18 slots cover indices 0 to 17. The bare casts keep no result and only throw
            // ClassCastException when a slot holds another view type.
            val os = ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewIds)
            os[10] as ImageView?
            os[13] as TextView?
            os[15] as FloatingActionButton?
            os[16] as FrameLayout?
            val branding = os[7]
            // The included branding layout gets its own binding only when its slot was found.
            if (branding != null) {
                LayoutBrandingIconBinding.bind(branding as View)
            }
            os[9] as CardView?
            os[11] as TextView?
            os[12] as TextView?
            os[14] as TextView?
            os[17] as TextView?
            return os
        }
    }

    /**
     * Only the fragment variable is accepted; false tells the caller this binding has no variable
     * with that id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.fragment -> setLandingFragment(variable as LandingFragment?)
            else -> return false
        }
        return true
    }
}
