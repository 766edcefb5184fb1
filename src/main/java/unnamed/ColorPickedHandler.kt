package unnamed

import android.content.DialogInterface
import com.flask.colorpicker.builder.ColorPickerClickListener
import com.talrilor.kivihealth.ui.handwriting.HandWritingActivity

/**
 * The colour dialog's OK button on the hand-writing screen: the picked colour becomes the pen
 * colour and the colour card shows it.
 */
class ColorPickedHandler(val activity: HandWritingActivity) : ColorPickerClickListener {
    override fun onClick(dialog: DialogInterface?, lastSelectedColor: Int, allColors: Array<Int>?) {
        HandWritingActivity.currentColor = lastSelectedColor
        activity.binding.drawView.drawColor = lastSelectedColor
        activity.binding.colorPickerCard.setCardBackgroundColor(lastSelectedColor)
    }
}
