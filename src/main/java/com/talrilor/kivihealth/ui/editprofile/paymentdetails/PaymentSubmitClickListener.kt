/*
 * Handles taps on the update button. If both fields are empty, or getActivityFlag returns false,
 * it shows a subtitle message and stops. Otherwise it posts LOADING to updatePaymentResult, sends
 * both fields on the IO dispatcher, and posts the API response to the same LiveData, where the
 * fragment's observer receives it.
 */
package com.talrilor.kivihealth.ui.editprofile.paymentdetails

import android.view.View
import androidx.lifecycle.viewModelScope
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.request.PaymentDetailsRequest
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentSubmitClickListener(private val context: PaymentDetailsFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val binding = context.binding

        // The empty check comes before the flag check. So if both fields are empty, the user sees
        // enter_details even without a connection. If only one field has text, the check passes
        // and the empty one is still sent as an empty string.
        if (binding.razorpayDetailsEdit.text.toString().isEmpty() && binding.upiDetailsEdit.text.toString().isEmpty()) {
            context.setActivitySubtitle(context.resources.getString(R.string.enter_details))
            return
        }

        if (!context.getActivityFlag()) {
            context.setActivitySubtitle(context.resources.getString(R.string.no_internet_connection))
            return
        }

        val viewModel = context.viewModel

        val razorpayDetails = binding.razorpayDetailsEdit.text.toString()
        val upiDetails = binding.upiDetailsEdit.text.toString()

        val details = PaymentDetailsRequest(razorpayDetails, upiDetails)

        // postValue is used both here and inside the IO coroutine, since it accepts calls from a
        // background thread.
        viewModel.updatePaymentResult.postValue(Resource<Nothing>(Status.LOADING))
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val updatePaymentDetailsResponse = viewModel.apiHelper.updatePaymentDetails(details)
            viewModel.updatePaymentResult.postValue(updatePaymentDetailsResponse)
        }
    }
}
