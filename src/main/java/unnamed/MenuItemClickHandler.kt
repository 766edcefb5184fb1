package unnamed

import android.view.MenuItem
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.ImageFullscreenPreviewBinding
import com.talrilor.kivihealth.ui.files.SlidesShowFragment
import com.talrilor.kivihealth.ui.handwriting.HandWritingActivity
import com.talrilor.kivihealth.view.draw_view.enums.DrawingMode

/**
 * [type] 0 switches the hand writing screen to the eraser, 1 to the pen;
 * any other value hides the slide show toolbar.
 */
class MenuItemClickHandler(val target: Any, val type: Int) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (type) {
            0 -> {
                val activity = target as HandWritingActivity
                val applicationContext = activity.applicationContext
                // The active tool is tinted darkgreen and the other white. Below, the colour
                // picker is hidden, the size text is shown,
                // and the stroke width is taken from the seek bar.
                HandWritingActivity.tintMenuIcon(applicationContext, activity.eraserItem!!, R.color.darkgreen)
                HandWritingActivity.tintMenuIcon(applicationContext, activity.penItem!!, R.color.white)
                activity.binding.colorPickerCard.setVisibility(View.GONE)
                activity.binding.seekProgressText.setVisibility(View.VISIBLE)
                activity.binding.drawView.drawingMode = DrawingMode.ERASER
                activity.binding.drawView.strokeWidth = activity.binding.seekBar.progress
                // Returning true consumes the click.
                return true
            }
            1 -> {
                val activity = target as HandWritingActivity
                val applicationContext = activity.applicationContext
                HandWritingActivity.tintMenuIcon(applicationContext, activity.eraserItem!!, R.color.white)
                // This mirrors the eraser branch: the size text is hidden, the colour picker is
                // shown, and the mode is DRAW.
                HandWritingActivity.tintMenuIcon(applicationContext, activity.penItem!!, R.color.darkgreen)
                activity.binding.seekProgressText.setVisibility(View.GONE)
                activity.binding.colorPickerCard.setVisibility(View.VISIBLE)
                activity.binding.drawView.drawingMode = DrawingMode.DRAW
                activity.binding.drawView.strokeWidth = activity.binding.seekBar.progress
                return true
            }
            else -> {
                val fragment = target as SlidesShowFragment
                val listener = fragment.touchListener
                if (listener != null) {
                    // The touch listener is deactivated before the toolbar is hidden.
                    listener.isOverlayActive = false
                }
                val toolbar = fragment.toolbar
                if (toolbar != null) {
                    // INVISIBLE, not GONE, so the toolbar keeps its layout space.
                    toolbar.setVisibility(View.INVISIBLE)
                }
                val binding = fragment.binding!! as ImageFullscreenPreviewBinding
                // When touchListener is null, this clears the image's touch listener.
                binding.imageView.setOnTouchListener(fragment.touchListener?.imageTouchListener)
                // Returning false leaves the click unconsumed, so normal menu handling still
                // proceeds.
                return false
            }
        }
    }
}
