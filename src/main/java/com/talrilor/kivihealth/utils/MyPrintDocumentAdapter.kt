/*
 * Copies an existing PDF file, byte for byte, to the print framework. Callers set activity,
 * documentName and file before passing the adapter to PrintManager.print. onLayout then builds a
 * PrintedPdfDocument for the new attributes and reports a document of unknown page count. onWrite
 * streams the file into the destination descriptor and closes that document during cleanup.
 */
package com.talrilor.kivihealth.utils

import android.app.Activity
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.pdf.PrintedPdfDocument
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class MyPrintDocumentAdapter : PrintDocumentAdapter() {
    var document: PrintedPdfDocument? = null
    var activity: Activity? = null
    var documentName: String? = null
    var file: File? = null
    override fun onLayout(
        oldAttributes: PrintAttributes,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal,
        callback: LayoutResultCallback,
        extras: Bundle
    ) {
        // Layout can run again when attributes change, so any document from the previous pass is
        // closed before it is replaced.
        document?.close()
        document = PrintedPdfDocument(activity, newAttributes)
        if (cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
            return
        }
        val info = PrintDocumentInfo.Builder(documentName)
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
            .build()
        // Passing true reports that the layout changed, so the framework goes on to request a
        // write.
        callback.onLayoutFinished(info, true)
    }

    override fun onWrite(
        pages: Array<PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        callback: WriteResultCallback
    ) {
        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = FileInputStream(file)
            outputStream = FileOutputStream(destination.fileDescriptor)
            val buf = ByteArray(1024)
            var bytesRead: Int
            // read returns -1 at end of file, so the loop stops once no more bytes come back; each
            // pass copies at most 1024 bytes.
            while (inputStream.read(buf).also { bytesRead = it } > 0) {
                outputStream.write(buf, 0, bytesRead)
            }
            // The whole file was copied, so every page is reported whatever ranges were requested.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            callback.onWriteFailed(e.toString())
            e.printStackTrace()
        } finally {
            try {
                // Runs on both success and failure, so the document and both streams are released
                // either way.
                document?.close()
                document = null
                inputStream?.close()
                outputStream?.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
