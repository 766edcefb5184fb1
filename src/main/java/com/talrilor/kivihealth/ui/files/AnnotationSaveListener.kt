/*
 * Handles the save button of an image note. When the input has text, it places the note next to
 * the touched point on the image. It then records an ImageAnnotation whose coordinates are
 * normalized to the image size and adds it to the touch listener's annotations list. Finally it
 * hides the note editor and keyboard, and only when a network is available asks the listener to
 * push the annotation. The touch point, views and listener are fixed at construction, so each
 * instance serves one tap.
 */
package com.talrilor.kivihealth.ui.files

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import com.talrilor.kivihealth.model.response.ImageAnnotation
import com.talrilor.kivihealth.utils.KiviUtils

class AnnotationSaveListener(
    private val inputField: EditText,
    private val viewTouchX: Float,
    private val parentViewImage: ImageView,
    private val viewTouchY: Float,
    private val annotationInput: EditText,
    private val listener: FullScreenImageOnTouchListener,
    private val annotationLayout: RelativeLayout,
    private val rootLayout: RelativeLayout
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        val files = listener.fileModel
        val context = listener.context
        // Only an exactly empty string is rejected; text made only of whitespace is saved.
        if (inputField.text.toString() != "") {
            // Stored as fractions of the image size so the point keeps its spot at any display
            // size. For example, a touch at x 300 on a 600-pixel-wide image stores 0.5.
            val viewTouchXNorm = viewTouchX / parentViewImage.width.toFloat()
            val viewTouchYNorm = viewTouchY / parentViewImage.height.toFloat()
            val annotationEditText = annotationInput
            // Measuring with unspecified specs gives the note's natural size, which the edge
            // checks below need before the note is placed.
            annotationEditText.measure(0, 0)
            var newPosX =
                parentViewImage.left + viewTouchX + 50f
            var newPosY =
                parentViewImage.top + viewTouchY + 50f
            // Keep the note inside the image bounds
            if (newPosY + annotationEditText.measuredHeight > parentViewImage.top + parentViewImage.height && newPosX + annotationEditText.measuredWidth > parentViewImage.left + parentViewImage.width) {
                newPosX = parentViewImage.left + viewTouchX - annotationEditText.measuredWidth + 15f
                newPosY = parentViewImage.top + viewTouchY - annotationEditText.measuredHeight + 15f
            } else if (newPosY + annotationEditText.measuredHeight > parentViewImage.top + parentViewImage.height && newPosX + annotationEditText.measuredWidth <= parentViewImage.left + parentViewImage.width) {
                newPosY =
                    parentViewImage.top + viewTouchY - annotationEditText.measuredHeight + 15f
            } else if (newPosY + annotationEditText.measuredHeight <= parentViewImage.top + parentViewImage.height && newPosX + annotationEditText.measuredWidth > parentViewImage.left + parentViewImage.width) {
                newPosX =
                    parentViewImage.left + viewTouchX - annotationEditText.measuredWidth + 15f
            }
            annotationEditText.translationX = newPosX
            annotationEditText.translationY = newPosY
            annotationEditText.isClickable = false
            annotationEditText.isFocusable = false
            val imageAnnotation = ImageAnnotation()
            imageAnnotation.x = viewTouchXNorm
            imageAnnotation.y = viewTouchYNorm
            imageAnnotation.note = annotationEditText.text.toString()
            try {
                // If the id cannot be parsed as a Long, the error is only printed and fileLiveId
                // keeps the value it had after construction.
                imageAnnotation.fileLiveId = ("" + files!!.id).toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Added to the list before and regardless of the network check, so the note is kept
            // locally even when it is not pushed.
            listener.annotations!!.add(imageAnnotation)
            annotationLayout.visibility = View.GONE
            val inputMethodManager = listener.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(rootLayout.windowToken, 0)
            inputField.visibility = View.INVISIBLE
            if(context!=null){
                if (KiviUtils.isNetworkAvailable(context)) {
                    val finalFiles = files
                    listener.pushAnnotation(imageAnnotation, finalFiles!!.id)
                }
            }

        } else {
            Toast.makeText(context, "Please add some note", Toast.LENGTH_SHORT).show()
        }
    }
}
