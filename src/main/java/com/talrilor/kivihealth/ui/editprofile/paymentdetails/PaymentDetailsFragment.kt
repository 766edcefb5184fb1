/*
 * Lets the user view and edit two payment fields, razorpay and UPI, and submit them. Two text
 * watchers keep the update button enabled while either field has text, and dim it to 50% alpha
 * once both are empty. When the view is created, the current details are fetched on the IO
 * dispatcher and posted into the view model's paymentDetails LiveData. Observers on that LiveData
 * and on updatePaymentResult are bound to the view lifecycle. Click handling lives in separate
 * listener classes that read this fragment's binding and view model.
 */
package com.talrilor.kivihealth.ui.editprofile.paymentdetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentPaymentBinding
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PaymentDetailsObserver
import androidx.lifecycle.Observer
import unnamed.PaymentDetailsClickListener
import unnamed.SwitchClickListener

@AndroidEntryPoint(BaseFragment::class)
class PaymentDetailsFragment : Hilt_PaymentDetailsFragment<FragmentPaymentBinding, PaymentDetailsViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_payment

    override fun getViewModelClass(): Class<PaymentDetailsViewModel> =
        PaymentDetailsViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Typing here enables the button. Clearing this field disables it only if the UPI field is
        // also empty. For example, if razorpay "abc" is cleared while UPI holds "x@y", the button
        // stays enabled.
        binding.razorpayDetailsEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.toString().isNotEmpty()) {
                    binding.updateText.isEnabled = true
                    binding.updateText.alpha = 1f
                } else {
                    if (binding.upiDetailsEdit.text.toString().isEmpty()) {
                        binding.updateText.isEnabled = false
                        binding.updateText.alpha = 0.5f
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Mirror of the razorpay watcher, with the two fields swapped, so either field alone keeps
        // the button usable.
        binding.upiDetailsEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.toString().isNotEmpty()) {
                    binding.updateText.isEnabled = true
                    binding.updateText.alpha = 1f
                } else {
                    if (binding.razorpayDetailsEdit.text.toString().isEmpty()) {
                        binding.updateText.isEnabled = false
                        binding.updateText.alpha = 0.5f
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Only a non-null result with SUCCESS status and non-null data is posted. A null result,
        // any other status or missing data is ignored, and the fields keep whatever the layout
        // shows.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val getDetails = viewModel.apiHelper.getPaymentDetails()
            if (getDetails != null) {
                when (getDetails.status) {
                    Status.SUCCESS -> {
                        if (getDetails.data != null)
                            withContext(Dispatchers.Main) {
                                viewModel.paymentDetails.postValue(getDetails.data)
                            }

                    }
                    else -> {}
                }
            }
        }

        // Using viewLifecycleOwner stops delivery when the view is destroyed and avoids duplicate
        // observers when the view is recreated.
        viewModel.updatePaymentResult.observe(viewLifecycleOwner, Observer(PaymentDetailsObserver(this)))
        viewModel.paymentDetails.observe(viewLifecycleOwner, Observer(PaymentDetailsClickListener(this)))

        binding.signUpLayout.setOnClickListener(SwitchClickListener(this, 2))
        // The submit listener reads the binding and view model back from this fragment, so it has
        // to be attached after the binding exists.
        binding.updateText.setOnClickListener(PaymentSubmitClickListener(this))
    }

    companion object
}
