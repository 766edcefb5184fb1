/*
 * Checks that a PDF can be opened and then starts a system print job for it. loadAndPrintPdf does
 * the check on the caller's coroutine context and switches to the main thread before calling
 * printPdf. printPdf hides the loading indicator, picks portrait or landscape media, and hands a
 * MyPrintDocumentAdapter to PrintManager. A failed check shows a toast instead of printing.
 */
package com.talrilor.kivihealth.utils

import android.app.Activity
import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.print.PrintManager
import android.widget.Toast
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kividoctors.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * fileRef is the file that gets validated, while file is the one handed to the print adapter.
 */
internal suspend fun loadAndPrintPdf(
    activity: Activity,
    fileRef: File,
    orientation: String?,
    documentName: String?,
    file: File
) {
    // Opening a renderer checks that the file is a readable PDF.
    val isFileValid: Boolean = try {
        val fileDescriptor = ParcelFileDescriptor.open(
            fileRef,
            ParcelFileDescriptor.MODE_READ_ONLY
        )
        // use closes the descriptor even if the PdfRenderer constructor throws on a damaged or
        // non-PDF file.
        fileDescriptor.use { PdfRenderer(it).close() }
        true
    } catch (ex: Exception) {
        ex.printStackTrace()
        false
    }

    // printPdf touches views, toasts and PrintManager, so it must run on the main thread.
    withContext(Dispatchers.Main) {
        printPdf(
            activity,
            isFileValid,
            orientation,
            documentName,
            file
        )
    }

}

private fun printPdf(
    activity: Activity,
    isFileValid: Boolean,
    orientation: String?,
    documentName: String?,
    file: File
) {
    (activity as? BaseActivity<*, *>)?.showLoading(false)

    if (isFileValid) {
        val printManager = activity.getSystemService(
            Context.PRINT_SERVICE
        ) as PrintManager

        val jobName = "${activity.getString(R.string.app_name)} Document"

        val printAttributesBuilder: PrintAttributes.Builder = PrintAttributes.Builder()
        // equals on a null String? returns false, so a null orientation falls through to portrait.
        if (orientation.equals("landscape", ignoreCase = true)) {
            printAttributesBuilder.setMediaSize(PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE)
        } else {
            printAttributesBuilder.setMediaSize(PrintAttributes.MediaSize.UNKNOWN_PORTRAIT)
        }
        val printAttributes: PrintAttributes = printAttributesBuilder.build()
        // A null name or a finishing activity skips printing silently; the loading indicator is
        // still hidden.
        if (documentName != null && !activity.isFinishing) {
            printManager.print(jobName, MyPrintDocumentAdapter().apply {
                this.activity = activity
                this.documentName = documentName
                this.file = file
            }, printAttributes)
        }
    } else {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
    }
}
