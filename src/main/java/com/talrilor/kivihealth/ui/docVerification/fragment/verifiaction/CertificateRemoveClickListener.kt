/*
 * When the confirm view is clicked, runs the removal chosen by the action code. Each of the five
 * branches sets the fragment's activity flag and then calls the certificate view model's matching
 * remove method. The dialog is dismissed after the switch, so an action outside 0 to 4 removes
 * nothing but still closes the dialog.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.talrilor.kivihealth.model.request.DoctorProfileEditRequest
import com.talrilor.kivihealth.model.request.IdentityCertificateRequest

/**
 * Confirms the removal of a certificate document and closes the dialog.
 * Actions: 0 MRN file, 1 ID proof front, 2 ID proof back, 3 education document, 4 other document.
 */
class CertificateRemoveClickListener(
    val action: Int,
    val fragment: VerificationCertificateFragment,
    val alertDialog: AlertDialog,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        lateinit var dialog: AlertDialog
        when (action) {
            0 -> {
                fragment.setActivityFlagValue(true)
                (fragment.viewModel as VerificationCertificateViewModel).removeMrnFile()
            }

            1 -> {
                fragment.setActivityFlagValue(true)
                val viewModel: VerificationCertificateViewModel =
                    fragment.viewModel as VerificationCertificateViewModel
                val clinicId = viewModel.appDataManager.currentClinicId
                // The front-side request sets only the clinic id, while the back-side request
                // below also sets documentType to backside; that is the only difference between
                // the two identity removals.
                val request = IdentityCertificateRequest(clinicId = clinicId)
                viewModel.removeIDProofFront(request)
            }

            2 -> {
                fragment.setActivityFlagValue(true)
                val viewModel: VerificationCertificateViewModel =
                    fragment.viewModel as VerificationCertificateViewModel
                val clinicId = viewModel.appDataManager.currentClinicId
                val request = IdentityCertificateRequest(documentType = "backside", clinicId = clinicId)
                viewModel.removeIDProofBack(request)
            }

            3 -> {
                fragment.setActivityFlagValue(true)
                val viewModel: VerificationCertificateViewModel =
                    fragment.viewModel as VerificationCertificateViewModel
                val request = DoctorProfileEditRequest()
                // Unlike the identity requests, the document requests carry the clinic id
                // converted with toInt and are prepared with resetFromPlatform before they are
                // sent.
                request.clinicid = viewModel.appDataManager.currentClinicId.toInt()
                request.resetFromPlatform()
                viewModel.removeEducationDoc(request)
            }

            4 -> {
                fragment.setActivityFlagValue(true)
                val viewModel: VerificationCertificateViewModel =
                    fragment.viewModel as VerificationCertificateViewModel
                val request = DoctorProfileEditRequest()
                request.clinicid = viewModel.appDataManager.currentClinicId.toInt()
                request.resetFromPlatform()
                viewModel.removeOtherDoc(request)
            }
        }
        // Dismissal sits outside the when block, so it runs for every action code, including
        // unrecognised ones.
        dialog = alertDialog
        dialog.dismiss()

    }

}
