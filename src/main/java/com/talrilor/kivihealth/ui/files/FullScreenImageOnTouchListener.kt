/*
 * Handles touches on the full-screen image of one patient file. Each touch first goes to a gesture
 * detector, whose confirmed single tap shows or hides the toolbar, and then binds the toolbar's
 * share, download, info and note menu items. The three file menu items share one flag that ignores
 * further clicks for a second, and forward to FileMenuItemClickListener with indexes 0, 1 and 2.
 * The dialog option listeners start downloadFie, which fetches the file on an IO coroutine and
 * then, on the main thread, opens or shares it depending on the request code. pushAnnotation sends
 * a note to the server without waiting for the result.
 */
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
import java.lang.ref.WeakReference
import unnamed.FileMenuItemClickListener
import unnamed.ImageTouchListener

class FullScreenImageOnTouchListener(
    private val apiHelper: ApiHelper?,
    val rootView: View?,
    val activity: Activity?,
    private val patientId: String?,
    model: PatientFilesResponseFiles?,
    message: String?,
    private val appDataManager: AppDataManager?
) : View.OnTouchListener {
    var gestureDetector: GestureDetector? = null
    private val appContext: Context?
    private val file: PatientFilesResponseFiles? = model
    /** The file shown; the note and menu handlers read it. */
    val fileModel: PatientFilesResponseFiles? get() = file
    val currentFile: PatientFilesResponseFiles? get() = file
    /** The file's address, which download and share fetch. */
    val fileUrl: String? get() = file?.attachment
    /** The screen's activity: dialogs and the keyboard need it. */
    val context: Context? get() = activity
    val windowContext: Activity? get() = activity
    val annotations = java.util.ArrayList<ImageAnnotation>()
    var toolbar: Toolbar? = null
    /** True while a pinch is under way; touches then only go to the gesture detector. */
    var isScaling = false
    /** The hint hidden once a note is being placed. */
    var indicator: View? = rootView?.findViewById(R.id.circular_loader)
    /** The button leaving note mode. */
    var undoBtn: View? = rootView?.findViewById(R.id.exitannotation)
    var isEditMode = false
    /** True while the image takes notes instead of toggling the toolbar. */
    var isOverlayActive = false
    var overlayView: View? = null
    /** The touch handling restored when note mode ends. */
    var defaultTouchListener: View.OnTouchListener? = this
    /**
     * Shared by the info, download and share listeners. The first click sets it, and a main-looper
     * callback clears it 1000 ms later, so a click on any of the three within that second returns
     * false and is not forwarded.
     */
    private var flag = false
    private val extra = message
    /**
     * downloadFie compares its request code only with downloadRequestCode, so this code and any
     * other code lead to sharing.
     */
    private val shareRequestCode = 182
    private val downloadRequestCode = 186
    /**
     * Toggles the toolbar the same way a confirmed single tap does, but returns false so the touch
     * is not consumed.
     */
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
            Handler(Looper.getMainLooper()).postDelayed({ flag = false }, 1000)
            FileMenuItemClickListener(this@FullScreenImageOnTouchListener, 0).onMenuItemClick(item)
            true
        }
    val downloadMenuClickListener =
        MenuItem.OnMenuItemClickListener { item ->
            if (flag) return@OnMenuItemClickListener false
            flag = true
            Handler(Looper.getMainLooper()).postDelayed({ flag = false }, 1000)
            // Opens the file, asking first to download it when it is not on the device yet.
            FileMenuItemClickListener(this@FullScreenImageOnTouchListener, 1).onMenuItemClick(item)
            true
        }
    val shareMenuClickListener =
        MenuItem.OnMenuItemClickListener { item ->
            if (flag) return@OnMenuItemClickListener false
            flag = true
            Handler(Looper.getMainLooper()).postDelayed({ flag = false }, 1000)
            FileMenuItemClickListener(this@FullScreenImageOnTouchListener, 2).onMenuItemClick(item)
            true
        }

    /**
     * The WeakReference keeps the coroutine from holding the activity. After the IO call, the
     * result is dropped if the activity is gone, finishing or destroyed, and the loader is hidden
     * before anything else happens.
     */
    fun downloadFie(url: String?, path: String?, requestCode: Int) {
        if (activity is BaseActivity<*, *>) activity.showLoading(true)
        val helper = apiHelper
        val hostRef = WeakReference(activity)
        val opensFile = requestCode == downloadRequestCode
        GlobalScope.launch(Dispatchers.IO) {
            // A null url or path is sent as an empty string. With no apiHelper the response is
            // null and nothing is opened.
            val response = helper?.downloadFile(url ?: "", path ?: "", "")
            withContext(Dispatchers.Main) {
                val activity = hostRef.get()
                if (activity == null || activity.isFinishing || activity.isDestroyed) return@withContext
                if (activity is BaseActivity<*, *>) activity.showLoading(false)
                if (response?.status === Status.SUCCESS && response?.data != null) {
                    if (activity is BaseActivity<*, *>) activity.showLoading(false)
                    // The file name is the last segment of the path, with common escapes decoded
                    val splitted = path?.split("/".toRegex())!!.toTypedArray()
                    // For a path ending in "Scan%20%281%29.jpg" the name becomes "Scan (1).jpg";
                    // other escapes stay as they are.
                    val fileName =
                        splitted[splitted.size - 1].replace("%20", " ").replace("%28", "(")
                            .replace("%29", ")").replace("%27", "'")
                    if (opensFile) {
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
         * Routes every double-tap event callback to onDoubleTap, which the base class answers with
         * false, so double taps are not consumed here.
         */
        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return onDoubleTap(e)
        }

        /**
         * Fires only after the detector has ruled out a second tap, so a double tap never toggles
         * the toolbar. The title is reset to the file's name each time the toolbar is shown.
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
     * Returns true for every event, so the view keeps getting the rest of the gesture and the
     * detector sees whole tap sequences. The menu handlers are bound again on every touch.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        val menu = toolbar!!.menu
        val annotationOnMenu = menu.findItem(R.id.annotationOnMenu)
        val previewImageView = rootView!!.findViewById<ImageView>(R.id.image_preview)

        if (annotationOnMenu != null && annotationOnMenu.isVisible) {
            // Note mode: each touch on the image places a note until the exit button
            // (FullScreenMenuItemClickListener) restores defaultTouchListener.
            annotationOnMenu.setOnMenuItemClickListener {
                isOverlayActive = true
                overlayView?.visibility = View.VISIBLE
                // From here on, touches on the image go to an ImageTouchListener built with this
                // listener and 1, instead of to this listener. Returning false lets the menu's
                // normal click handling go on.
                previewImageView.setOnTouchListener(ImageTouchListener(this, 1))
                false
            }
        }
        // If an item is absent, findItem returns null and the call throws. The catch logs it, and
        // any items after it in this order stay unbound.
        try {
            var menuItem = menu.findItem(R.id.shareOnMenu)
            menuItem.setOnMenuItemClickListener(shareMenuClickListener)
            menuItem = menu.findItem(R.id.downloadOnMenu)
            menuItem.setOnMenuItemClickListener(downloadMenuClickListener)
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
        /**
         * A positive answer downloads the file and then opens it, because the download request
         * code is passed; a negative answer does nothing.
         */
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
        /**
         * A positive answer downloads the file and then hands it to KiviUtils.sharePdf.
         */
        override fun onOptionSelected(isPositive: Boolean) {
            if (isPositive) {
                listener.downloadFie(url, path, listener.shareRequestCode)
            }
        }
    }

    /**
     * Mirrors src into target: on each change to src, target gets src's whole current text in
     * place of what it held.
     */
    class TextSyncWatcher(
        private val target: EditText,
        private val src: EditText
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            target.setText(String.format("%s", "" + src.text))
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Fire and forget on an IO coroutine: the call's result is ignored, and a missing patient or
     * clinic id is sent as an empty string.
     */
    fun pushAnnotation(imageAnnotation: ImageAnnotation, fileId: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            apiHelper?.putImageAnnotations(
                imageAnnotation,
                fileId,
                patientId.orEmpty(),
                appDataManager?.currentClinicId.orEmpty()
            )
        }
    }

    companion object {}

    init {
        appContext = activity?.applicationContext
        // The same listener is also set as the double-tap listener, so onSingleTapConfirmed and
        // onDoubleTapEvent are delivered. The detector is built on the application context, not
        // the activity.
        val listener = ImageGestureListener()
        val detector = GestureDetector(activity?.applicationContext, listener)
        detector.setOnDoubleTapListener(listener)
        gestureDetector = detector
    }
}
