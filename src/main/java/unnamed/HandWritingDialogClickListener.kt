package unnamed

import android.content.DialogInterface
import com.talrilor.kivihealth.ui.handwriting.HandWritingActivity

/**
 * 0 and 2 (Save) save the drawing, 1 clears only the drawing view, and any other value finishes
 * the activity. which is ignored.
 */
class HandWritingDialogClickListener(private val activity: HandWritingActivity, private val caseIndex: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(caseIndex) {
            0, 2 -> activity.saveDrawing()
            1 -> {
                val drawingView = activity.binding.drawView
                drawingView.clear()
            }
            else -> activity.finish()
        }
    }
}
