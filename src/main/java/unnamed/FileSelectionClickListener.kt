package unnamed

import android.view.View
import com.talrilor.kivihealth.dialog.FileSelectionDialog

/**
 * A class that holds the file selection click listener actions
 */
class FileSelectionClickListener(@JvmField val dialog: FileSelectionDialog, caseId: Int) :
    View.OnClickListener {
    @JvmField
    val caseId: Int

    /**
     * The file selection click listeners
     */
    override fun onClick(v: View?) {
        // Ids 0 and 1 open the camera or gallery; any other id opens a PDF. A listener without PDF
        // support makes that click do nothing and leaves the dialog open.
        when (caseId) {
            0 -> {
                dialog.listener.openCamera()
                dialog.dismiss()
            }
            1 -> {
                dialog.listener.openGallery()
                dialog.dismiss()
            }
            else -> if (dialog.listener is FileSelectionDialog.FileSelectionDialogWithPdfListener) {
                (dialog.listener as FileSelectionDialog.FileSelectionDialogWithPdfListener).openPdf()
                dialog.dismiss()
            }
        }
    }

    /**
     * Constructor to initialze the click listeners
     *
     * @param dialog The file selection dialog
     * @param caseId The id denoting the click action
     */
    init {
        this.caseId = caseId
    }
}
