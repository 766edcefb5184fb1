/*
 * Sends a personal or review SMS request, then on the main thread calls showLoading(false) on the
 * activity and toasts the server message if there is one.
 */
package com.talrilor.kivihealth.ui.patients.details

import android.widget.Toast
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.model.request.AskForReviewRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PatientDetailViewModel.runSendSmsRequest(request: AskForReviewRequest) {
  val resource = apiHelper.sendPersonalOrReviewSmsToPatients(request)
  withContext(Dispatchers.Main) {
    activity?.showLoading(false)
    // A null resource or empty message shows no toast.
    if (!resource?.message.isNullOrEmpty()) {
      Toast.makeText(
        KiviApplication.getInstance().applicationContext,
        "" + resource?.message, Toast.LENGTH_SHORT
      )
          .show()
    }
  }
}
