/*
 * When run, sets the drawable it was built with, possibly null, on its ImageView; the result is
 * the same for every caseIndex.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView

class ImageViewDrawableRunnable(
    private val view: ImageView,
    private val drawable: Drawable?,
    private val caseIndex: Int,
) : Runnable {
  override fun run() {
    when (caseIndex) {
      0 -> {
        view.setImageDrawable(drawable)
      }
      else -> {
        view.setImageDrawable(drawable)
      }
    }
  }
}
