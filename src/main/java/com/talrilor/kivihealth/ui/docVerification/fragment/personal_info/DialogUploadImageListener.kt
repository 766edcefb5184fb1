/*
 * Sends the two choices of the file selection dialog to the fragment's launchers. Gallery goes
 * through FileSelectionUtils with the picker and multi-permission launchers. Camera first asks for
 * the camera permission, and a grant then starts capture.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.personal_info

import android.Manifest
import com.talrilor.kivihealth.dialog.FileSelectionDialog
import com.talrilor.kivihealth.utils.FileSelectionUtils

class DialogUploadImageListener(private val fragment: VerificationPersonalInfoFragment) :
    FileSelectionDialog.FileSelectionDialogListener {
    override fun openGallery() {
        FileSelectionUtils.openGallery(fragment.requireActivity(), fragment.mediaPickerLauncher, fragment.permissionsLauncher)
    }

    override fun openCamera() {
        fragment.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
