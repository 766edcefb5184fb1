/*
 * Checks and submits an online payment when the activity's submit label is tapped. In order, it
 * checks that an amount was typed, that the amount is not a zero string and that the view model's
 * amount is at least 1, and that at least one method is selected; at the first failed check it
 * shows a message and stops. It then posts a loading state, sends the request on the IO dispatcher
 * and posts the response to paymentResult.
 */
package com.talrilor.kivihealth.ui.payment.online

import android.view.View

import androidx.lifecycle.viewModelScope

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.request.OnlinePaymentRequest
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.TextViewFormatter

class PaymentSubmitClickListener(private val activity: OnlinePaymentActivity) : View.OnClickListener {


    override fun onClick(v: View?) {
        if (TextViewFormatter.getTextLength(activity.binding.editAmount) == 0) {
            activity.showOnUiThread(
                activity.resources.getString(
                    R.string.enter_the_amount
                )
            )
            return
        }
        activity.apply {
            val onlinePaymentRequest = OnlinePaymentRequest()

            // The last check reads viewModel.amount, not the typed text, so an amount of 0.5 is
            // rejected even when the field reads 100.
            if (binding.editAmount.text.toString() == "0.000" || binding.editAmount.text.toString() == "0.00" || binding.editAmount.text.toString() == "0.0" || binding.editAmount.text.toString() == "0" || viewModel.amount!!.toDouble() < 1) {
                showOnUiThread(resources.getString(R.string.hint_select_invoice))
                return
            }


            onlinePaymentRequest.setAmount(binding.editAmount.text.toString())
            onlinePaymentRequest.setPatient(viewModel.patientId)

            if(selectedMethods.isEmpty()){
                showOnUiThread(resources.getString(R.string.hint_select_invoice_method))
                return
            }
            onlinePaymentRequest.setMethods(selectedMethods)

            viewModel.paymentResult.postValue(Resource(Status.LOADING))

            viewModel.viewModelScope.launch(Dispatchers.IO) {
                val paymentResult = viewModel.apiHelper.onlinePaymentRequestData(onlinePaymentRequest)
                viewModel.paymentResult.postValue(paymentResult)
            }
        }

    }
}
