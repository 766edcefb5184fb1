package unnamed

import android.content.DialogInterface
import com.talrilor.kivihealth.ui.handwriting.HandWritingActivity

/**
 * 0 and 2 reset the canvas, 1 clears only the drawing view, and any other value finishes the
 * activity. which is ignored.
 */
class HandWritingDialogClickListener(private val activity: HandWritingActivity, private val caseIndex: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(caseIndex) {
            0, 2 -> activity.resetCanvas()
            1 -> {
                val drawingView = activity.drawingView
                drawingView.clear()
            }
            else -> activity.finish()
        }
    }
}
