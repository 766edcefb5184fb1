/*
 * Handles three menu actions for a file shown by a FullScreenImageOnTouchListener, chosen by the
 * action number given at construction. Action 0 shows a small dialog with the current file's type
 * and upload time. Action 1 opens the file and any other action shares it; both take the file name
 * from the owner's URL and, when FileUtil reports the file absent, first ask through a
 * CustomAlertDialog whether to download it. Every branch reads windowContext from the owner, which
 * must be set, and the handler always returns false.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.ui.files.FullScreenImageOnTouchListener
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.utils.FileUtil
import com.talrilor.kivihealth.utils.KiviUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FileMenuItemClickListener(
    val owner: FullScreenImageOnTouchListener,
    val action: Int,
) : MenuItem.OnMenuItemClickListener {
    /**
     * All three branches return false, including the early exits.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (action) {
            0 -> {
                val fileCabinet = owner.currentFile
                // Without a current file, a file type or an upload time, the handler returns at
                // once and no dialog is built.
                val disposableFile = fileCabinet?.fileType ?: return false

                val uploadDate = fileCabinet.uploadTime ?: return false

                val context = owner.windowContext!!
                val dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_info)

                val uploadDateView = dialog.findViewById<TextView>(R.id.uploaddate)
                val fileTypeView = dialog.findViewById<TextView>(R.id.fileType)

                // The stored time is read as seconds and scaled to milliseconds, so 90 becomes
                // 90000 before formatting.
                val uploadTimestamp = uploadDate.toLong()
                // A zero time or a formatting exception both leave the date text empty.
                val formattedDate = if (uploadTimestamp != 0L) {
                    try {
                        val cal = Calendar.getInstance()
                        cal.setTimeInMillis(uploadTimestamp * 1000L)
                        // Locale.US keeps the digits and separators fixed; the time zone is the
                        // device default taken by Calendar and SimpleDateFormat.
                        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        cal.setTimeInMillis(uploadTimestamp * 1000L)
                        formatter.format(cal.time)
                    } catch (e: Exception) {
                        ""
                    }
                } else {
                    ""
                }

                uploadDateView.text = formattedDate
                fileTypeView.text = disposableFile

                // The dialog spans the full width but is only as tall as its content.
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )

                val dialogLayoutParams = dialog.window!!.attributes
                // Gravity pins the dialog to the end edge, vertically centred, and x shifts it by
                // 500 pixels from there.
                dialogLayoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                dialogLayoutParams.x = -500
                // The transparent window background lets only the dialog_info layout's own drawing
                // show.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                return false
            }
            1 -> {
                val context = owner.windowContext!!

                // Without storage permission nothing is shown and the tap is ignored.
                if (FileSelectionUtils.hasStoragePermission(context)) {
                    val manualPart = owner.fileUrl
                    val pathCabinet = manualPart!!.split("/")
                    val filePathCabinet = pathCabinet[pathCabinet.lastIndex]
                    // Only four escapes are decoded, so "scan%20%281%29.jpg" becomes "scan
                    // (1).jpg" while other percent codes stay as they are.
                    var disposablePath =
                        filePathCabinet
                            .replace("%20", " ")
                            .replace("%28", "(")
                            .replace("%29", ")")
                            .replace("%27", "\'")
                    // When the file is absent, the download listener gets both the raw URL and the
                    // decoded name; otherwise the local file is opened directly.
                    if (FileUtil.isFileAbsent(context, disposablePath)) {
                        val alertDialog = CustomAlertDialog(context, "", context.resources.getString(R.string.do_you_want_to_download_file), "No", "Yes", true, FullScreenImageOnTouchListener.DownloadOptionClickListener(owner, manualPart, disposablePath))
                        alertDialog.show()
                    } else {
                        KiviUtils.openImageFile(context, disposablePath)
                    }
                }
                return false
            }
            else -> {
                val context = owner.windowContext!!
                if (FileSelectionUtils.hasStoragePermission(context)) {
                    // Any exception while splitting, checking or sharing is printed and the menu
                    // tap still returns false.
                    try {
                        val shareUrl = owner.fileUrl
                        val urlParts = shareUrl!!.split("/")
                        val lastSegment = urlParts[urlParts.size - 1]
                        val fileName =
                            lastSegment
                                .replace("%20", " ")
                                .replace("%28", "(")
                                .replace("%29", ")")
                                .replace("%27", "\'")
                        // Mirrors action 1, but an existing file is shared as a PDF and the dialog
                        // uses the share listener.
                        if (FileUtil.isFileAbsent(context, fileName)) {
                            val message = context.resources.getString(R.string.do_you_want_to_download_file)
                            val shareListener = FullScreenImageOnTouchListener.ShareOptionClickListener(owner, shareUrl, fileName)
                            val alertDialog = CustomAlertDialog(context, "", message, "No", "Yes", true, shareListener)
                            alertDialog.show()
                        } else {
                            KiviUtils.sharePdf(context, fileName)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return false
            }
        }
    }
}
