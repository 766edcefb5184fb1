package unnamed

import android.content.DialogInterface
import androidx.activity.result.ActivityResultCallback
import com.flask.colorpicker.builder.ColorPickerClickListener
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.handwriting.HandWritingActivity

/**
 * Only the permission result is acted on; a colour pick is ignored.
 */
class GalleryPermissionCallback(val activity: HandWritingActivity) :
    ActivityResultCallback<Any?>, ColorPickerClickListener {

    override fun onActivityResult(result: Any?) {
        // The result is the storage permission's grant flag. A value that isn't a Boolean throws.
        // A grant saves the drawing; a denial shows the alert snackbar.
        if (result as Boolean)
            activity.saveDrawing()
        else
            activity.showSnackbarWithAction(
                activity.resources.getString(R.string.text_gallery_permission_alert),
                activity
            )
    }

    override fun onClick(dialog: DialogInterface?, lastSelectedColor: Int, allColors: Array<Int>?) {
        // Nothing to do on a colour pick.
    }
}
