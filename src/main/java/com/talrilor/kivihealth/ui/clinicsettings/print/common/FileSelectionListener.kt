/*
 * Turns the file selection dialog's three choices into the fragment's launchers: gallery and PDF
 * go through FileSelectionUtils with a picker plus its permission launcher, while the camera first
 * asks for permission.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.common

import android.Manifest
import com.talrilor.kivihealth.dialog.FileSelectionDialog
import com.talrilor.kivihealth.utils.FileSelectionUtils

class FileSelectionListener(private val fragment: CommonPrintSettingsFragment) :
    FileSelectionDialog.FileSelectionDialogWithPdfListener {

    override fun openGallery() {
        val activity = fragment.requireActivity()
        FileSelectionUtils.pickImage(
            activity,
            fragment.galleryPickerLauncher,
            fragment.galleryPermissionLauncher
        )
    }

    override fun openPdf() {
        val activity = fragment.requireActivity()
        FileSelectionUtils.pickPdf(
            activity,
            fragment.pdfPickerLauncher,
            fragment.filesPermissionLauncher
        )
    }

    override fun openCamera() {
        // The camera opens only from the permission callback, after a grant.
        fragment.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
