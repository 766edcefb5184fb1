/*
 * Hosts the login set-up screen, binding the view model and one shared SetUpLoginObservable to the
 * layout. Its listeners change the observable's visibility values. The fragment's arguments are
 * handed to the view model when the view is created, and both copies are dropped in onDestroy.
 * E-mail checking runs from EmailFocusListener through the view model's emailResult to an observer
 * registered here.
 */
package com.talrilor.kivihealth.ui.register.loginid

import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentSetUpLoginBinding
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher

@AndroidEntryPoint(BaseFragment::class)
class SetUpLoginFragment :
    Hilt_SetUpLoginFragment<FragmentSetUpLoginBinding, SetUpLoginViewModel>() {

    /**
     * Created lazily once per fragment and shared with EmailFocusListener, so both write the same
     * bound values.
     */
    val observable: SetUpLoginObservable by lazy { SetUpLoginObservable() }

    override fun getViewModelClass() = SetUpLoginViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_set_up_login


    override fun onDestroy() {
        // setArguments throws once state is saved, so the bundle is cleared only while that is
        // still allowed.
        if (!isStateSaved) arguments = null
        super.onDestroy()
        // Runs after super.onDestroy whether or not state was saved, so the view model always
        // drops its reference.
        viewModel.arguments = null
    }

    override fun onViewCreated(v: View, bundle: Bundle?) {
        super.onViewCreated(v, bundle)
        with(binding) {
            setViewModel(viewModel)
            setObservable(observable)
        }
        val fragment = this
        binding.run {
            // goToClinicDetail reads the doctor's name, speciality and mobile number from this
            // bundle.
            viewModel.arguments = arguments
            // Tied to the view lifecycle, so results arriving after the view is destroyed do not
            // reach a stale binding.
            viewModel.emailResult.observe(viewLifecycleOwner) { CallbackDispatcher(fragment, 12).invoke(it) }
            userIdEdit.onFocusChangeListener = EmailFocusListener(fragment)
            userIdEdit.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Only a fully cleared field hides the error and loading values; partial edits
                    // keep the last check's state.
                    if (s.toString().isEmpty()) {
                        // The numbers are the data-binding ids of the changed properties
                        observable.emailErrorVisibility = View.GONE
                        observable.notifyPropertyChanged(BR.mProgressBarVisibility)
                        observable.emailLoadingVisibility = View.GONE
                        observable.notifyPropertyChanged(BR.mEmailImageVisibility)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
            })
            passwordEdit.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    // Every password edit hides the mobile error value; nothing in this listener
                    // shows it again.
                    observable.mobileErrorVisibility = View.GONE
                    observable.notifyPropertyChanged(BR.mPassTextVisibility)
                }
            })
        }
    }

    // Hides the check indicator once the e-mail lookup has answered
    private fun onEmailResult(resource: Resource<*>) {
        // Both branches hide emailErrorVisibility; only a non-success status also makes
        // emailLoadingVisibility visible.
        when (resource.status) {
            Status.SUCCESS -> {
                observable.emailErrorVisibility = View.GONE
                observable.notifyPropertyChanged(BR.mProgressBarVisibility)
            }
            else -> {
                observable.emailErrorVisibility = View.GONE
                observable.notifyPropertyChanged(BR.mProgressBarVisibility)
                observable.emailLoadingVisibility = View.VISIBLE
                observable.notifyPropertyChanged(BR.mEmailImageVisibility)
            }
        }
    }
}
