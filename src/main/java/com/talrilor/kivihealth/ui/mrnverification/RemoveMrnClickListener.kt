/*
 * Handles a tap that removes the MRN file. It sets the fragment's activity flag, builds a profile
 * edit request for the current clinic and calls resetFromPlatform on it. It then starts
 * removeMrnFile on the IO dispatcher and closes the dialog right away, without waiting for the
 * result.
 */
package com.talrilor.kivihealth.ui.mrnverification

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoveMrnClickListener(private val fragment: MrnVerificationFragment, private val dialog: AlertDialog): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setActivityFlagValue(true)
        val viewModel = fragment.viewModel
        val editRequest = DoctorProfileEditRequest()
        editRequest.clinicid = viewModel.appDataManager.currentClinicId.toInt()
        editRequest.resetFromPlatform()
        // Because the call runs in viewModelScope, it is not cancelled when the dialog or the
        // fragment's view goes away.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.removeMrnFile(editRequest) }
        dialog.dismiss()
    }
}
