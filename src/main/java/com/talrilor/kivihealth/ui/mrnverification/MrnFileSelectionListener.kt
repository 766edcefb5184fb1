/*
 * Connects the file selection dialog's three choices to the fragment's launchers. Camera goes
 * straight to the permission request, whose grant callback opens the camera. Gallery and PDF pass
 * FileSelectionUtils both the picker launcher and the permission launcher, and the fragment's
 * grant callbacks retry the same pick.
 */
package com.talrilor.kivihealth.ui.mrnverification

import android.Manifest
import com.talrilor.kivihealth.dialog.FileSelectionDialog
import com.talrilor.kivihealth.utils.FileSelectionUtils

internal class MrnFileSelectionListener(private val fragment: MrnVerificationFragment) : FileSelectionDialog.FileSelectionDialogWithPdfListener {
    override fun openCamera() {
        fragment.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)

    }

    override fun openGallery() {
        FileSelectionUtils.pickImage(
            fragment.requireActivity(),
            fragment.imagePickerLauncher,
            fragment.storagePermissionLauncher
        )
    }

    override fun openPdf() {
        FileSelectionUtils.pickPdf(
            fragment.requireActivity(),
            fragment.pdfPickerLauncher,
            fragment.filePermissionLauncher
        )

    }
}
