/*
 * Fetches a patient's dues and credits, then on the main thread stores them in the first
 * fragment's InfoViewModel and shows them in its due and credit texts. The UI changes only when
 * every check in the nested chain passes.
 */
package com.talrilor.kivihealth.ui.patients.details

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.InfoFragmentBinding
import com.talrilor.kivihealth.model.request.DuesCreditRequest
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import patientInfo.InfoFragment
import patientInfo.InfoViewModel

suspend fun PatientDetailViewModel.runPatientDuesCreditRequest(request: DuesCreditRequest) {
  val resource = apiHelper.getDuesCreditInfo(request)
  withContext(Dispatchers.Main) {
    // A failed or null resource leaves earlier amounts and text as they were.
    if (resource?.status == Status.SUCCESS) {
      resource.data?.let {
          paramResponse ->
        activity?.let {
          appCompatActivity ->
          val infoFragment = appCompatActivity.fragmentAt(0)
          if (infoFragment is InfoFragment) {
            // The binding is read with !!, so this check must stay before it.
            if (infoFragment.hasBinding()) {
              val binding = infoFragment.binding!! as InfoFragmentBinding
              val viewModel = infoFragment.viewModel as InfoViewModel
              // Missing dues or credits become 0.0, so the texts then show zero.
              viewModel.dueAmount = paramResponse.dues?.paymentDue ?: 0.0
              viewModel.creditAmount = paramResponse.credits?.credits ?: 0.0
              with(infoFragment) {
                  binding.dueText.setAmountTextFormatted(resources.getString(R.string.due_txt), viewModel.dueAmount)
                  binding.creditText.setAmountTextFormatted(resources.getString(R.string.credit_txt), viewModel.creditAmount)
              }
            }
          }
        }
      }
    }
  }
}
