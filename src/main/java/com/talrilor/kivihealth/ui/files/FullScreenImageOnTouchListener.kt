package com.talrilor.kivihealth.ui.files

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.model.response.ImageAnnotation
import com.talrilor.kivihealth.model.response.PatientFilesResponseFiles
import com.talrilor.kivihealth.network.ApiHelper
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.KiviUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnnotationMenuItemClickListener

/**
 * Shows or hides the toolbar on single tap and wires its share, download, info and annotation
 * items. toolbar must be set before the first touch, and rootView must contain image_preview.
 */
class FullScreenImageOnTouchListener(
    private val apiHelper: ApiHelper?,
    private val rootView: View?,
    private val activity: Activity?,
    private val patientId: String?,
    model: PatientFilesResponseFiles?,
    message: String?,
    private val appDataManager: AppDataManager?
) : View.OnTouchListener {
    private val gestureDetector: GestureDetector
    private val appContext: Context?
    private val file: PatientFilesResponseFiles? = model
    val annotations = java.util.ArrayList<ImageAnnotation>()
    var toolbar: Toolbar? = null
    /**
     * Shared by the info, download and share items, so one tap on any of them blocks all three for
     * one second.
     */
    private var flag = false
    private val extra = message
    private val shareRequestCode = 182
    private val downloadRequestCode = 186
    val imageTouchListener = View.OnTouchListener { v, event ->
        if (toolbar!!.isShown()) {
            toolbar!!.setVisibility(View.INVISIBLE)
        } else {
            toolbar!!.setVisibility(View.VISIBLE)
            toolbar!!.setTitle(file!!.fileName)
        }
        false
    }
    val infoMenuClickListener =
        MenuItem.OnMenuItemClickListener { item ->
            if (flag) return@OnMenuItemClickListener false
            flag = true
            // Clears the lock 1000 ms later on the main thread, where the menu callbacks also run.
            Handler(Looper.getMainLooper()).postDelayed({ flag = false }, 1000)
            true
        }
    private val downloadOnClickListener =
        MenuItem.OnMenuItemClickListener { item ->
            if (flag) return@OnMenuItemClickListener false
            flag = true
            Handler(Looper.getMainLooper()).postDelayed({ flag = false }, 1000)
            DownloadOptionClickListener(
                this@FullScreenImageOnTouchListener,
                file!!.fileUrl,
                file!!.filePath
            )
            true
        }
    private val shareOnClickListener =
        MenuItem.OnMenuItemClickListener { item ->
            if (flag) return@OnMenuItemClickListener false
            flag = true
            Handler(Looper.getMainLooper()).postDelayed({ flag = false }, 1000)
            true
        }

    /**
     * A requestCode equal to downloadRequestCode opens the saved file, and any other value shares
     * it. The loading indicator is hidden whatever the result, and nothing is shown on failure.
     */
    private fun downloadFie(url: String?, path: String?, requestCode: Int) {
        if (activity is BaseActivity<*, *>) activity.showLoading(true)
        GlobalScope.launch(Dispatchers.IO) {
            val response = apiHelper?.downloadFile(url ?: "", path, null)
            withContext(Dispatchers.Main) {
                if (activity is BaseActivity<*, *>) activity.showLoading(false)
                if (response?.status === Status.SUCCESS && response?.data != null) {
                    if (activity is BaseActivity<*, *>) activity.showLoading(false)
                    // The file name is the last segment of the path, with common escapes decoded
                    val splitted = path?.split("/".toRegex())!!.toTypedArray()
                    // For example, "scan%20one%28a%29.jpg" becomes "scan one(a).jpg". Only these
                    // four escapes are decoded.
                    val fileName =
                        splitted[splitted.size - 1].replace("%20", " ").replace("%28", "(")
                            .replace("%29", ")").replace("%27", "'")
                    if (requestCode == downloadRequestCode) {
                        if (activity != null) KiviUtils.openImageFile(activity, fileName)
                    } else if (activity != null) {
                        KiviUtils.sharePdf(activity, fileName)
                    }
                }
            }
        }
    }

    inner class ImageGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Events inside a double tap are handled the same way as the double tap itself.
         */
        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return onDoubleTap(e)
        }

        /**
         * This fires only after the double-tap timeout has passed, so a double tap never toggles
         * the toolbar.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (toolbar!!.isShown) {
                toolbar!!.visibility = View.INVISIBLE
            } else {
                toolbar!!.visibility = View.VISIBLE
                toolbar!!.title = file!!.fileName
            }
            return super.onSingleTapConfirmed(e)
        }
    }

    /**
     * Menu listeners are reattached on every touch. Returning true keeps the whole gesture for
     * this listener, so the view's own touch handling never runs.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        val menu = toolbar!!.menu
        val annotationOnMenu = menu.findItem(R.id.annotationOnMenu)
        val previewImageView = rootView!!.findViewById<ImageView>(R.id.image_preview)

        // The annotation item is wired only while it exists and is visible.
        if (annotationOnMenu != null && annotationOnMenu.isVisible) {
            annotationOnMenu.setOnMenuItemClickListener(
                AnnotationMenuItemClickListener(
                    this,
                    previewImageView
                )
            )
        }
        // A missing share, download or info item makes findItem return null. The exception is
        // caught, and any assignments after the missing item are skipped.
        try {
            var menuItem = menu.findItem(R.id.shareOnMenu)
            menuItem.setOnMenuItemClickListener(shareOnClickListener)
            menuItem = menu.findItem(R.id.downloadOnMenu)
            menuItem.setOnMenuItemClickListener(downloadOnClickListener)
            menuItem = menu.findItem(R.id.infoOnMenu)
            menuItem.setOnMenuItemClickListener(infoMenuClickListener)
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        return true
    }

    class DownloadOptionClickListener(
        private val listener: FullScreenImageOnTouchListener,
        private val url: String?,
        private val path: String?
    ) :
        CustomAlertDialog.OnOptionClickListener {
        override fun onOptionSelected(isPositive: Boolean) {
            if (isPositive) {
                listener.downloadFie(url, path, listener.downloadRequestCode)
            }
        }
    }

    class ShareOptionClickListener(
        private val listener: FullScreenImageOnTouchListener,
        private val url: String?,
        private val path: String?
    ) :
        CustomAlertDialog.OnOptionClickListener {
        override fun onOptionSelected(isPositive: Boolean) {
            if (isPositive) {
                listener.downloadFie(url, path, listener.shareRequestCode)
            }
        }
    }

    class TextSyncWatcher(
        private val target: EditText,
        private val src: EditText
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        /**
         * Replaces the whole of target with src's text on every change. If two watchers mirror a
         * pair of fields both ways, each change keeps triggering the other.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            target.setText(String.format("%s", "" + src.text))
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * This runs without waiting, and the result and any failure are not reported to the caller.
     */
    fun pushAnnotation(imageAnnotation: ImageAnnotation, fileId: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            apiHelper?.putImageAnnotations(
                imageAnnotation,
                fileId,
                patientId,
                appDataManager?.currentClinicId
            )
        }
    }

    companion object {}

    /**
     * The detector uses the application context. The double-tap listener is set explicitly so that
     * double taps reach ImageGestureListener.
     */
    init {
        appContext = activity?.applicationContext
        val listener = ImageGestureListener()
        gestureDetector = GestureDetector(activity?.applicationContext, listener)
        gestureDetector.setOnDoubleTapListener(listener)
    }
}
