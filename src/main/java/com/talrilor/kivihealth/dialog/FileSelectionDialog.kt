/*
 * Offers camera, gallery and, optionally, PDF as sources for a file. Each row's click is passed to
 * a FileSelectionClickListener that gets this dialog and a number: 0 for camera, 1 for gallery, 2
 * for PDF.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogFileSelectionBinding
import unnamed.FileSelectionClickListener

class FileSelectionDialog : Dialog {

    interface FileSelectionDialogListener {
        fun openCamera()
        fun openGallery()
    }

    /**
     * Only the second constructor accepts this subtype, so a listener that can open PDFs is the
     * only kind paired with a visible PDF row.
     */
    interface FileSelectionDialogWithPdfListener : FileSelectionDialogListener {
        fun openPdf()
    }

    /**
     * Typed as the base interface even when a FileSelectionDialogWithPdfListener was passed in.
     */
    val listener: FileSelectionDialogListener
    /**
     * Controls whether the PDF row is shown. The first constructor leaves it false, which hides
     * that row.
     */
    private var visible = false

    constructor(activity: FragmentActivity, listener: FileSelectionDialogListener) : super(
        activity,
        R.style.DialogTheme
    ) {
        this.listener = listener
    }

    constructor(
        activity: FragmentActivity,
        visible: Boolean,
        listener: FileSelectionDialogWithPdfListener
    ) : super(
        activity,
        R.style.DialogTheme
    ) {
        this.listener = listener
        this.visible = visible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context);
        val binding: DialogFileSelectionBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_file_selection, null, false);
        setContentView(binding.root)
        setCancelable(true)
        binding.pdfLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding.cameraLayout.setOnClickListener(FileSelectionClickListener(this, 0))
        binding.galleryLayout.setOnClickListener(FileSelectionClickListener(this, 1))
        // The PDF row gets a click handler even when it is GONE, and a GONE view receives no taps.
        binding.pdfLayout.setOnClickListener(FileSelectionClickListener(this, 2))

    }

}
