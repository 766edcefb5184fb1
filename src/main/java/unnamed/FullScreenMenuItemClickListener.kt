/*
 * Handles a menu-item click that leaves the full-screen image's overlay mode: it clears the flag,
 * hides overlayView if present and restores the default touch listener. Returning false leaves the
 * click unconsumed.
 */
package unnamed

class FullScreenMenuItemClickListener(
    val listener: com.talrilor.kivihealth.ui.files.FullScreenImageOnTouchListener,
    val imageView: android.widget.ImageView
) : android.view.MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: android.view.MenuItem): Boolean {
        listener.isOverlayActive = false
        if (listener.overlayView != null) {
            listener.overlayView!!.visibility = android.view.View.INVISIBLE
        }
        imageView.setOnTouchListener(listener.defaultTouchListener)
        return false
    }
}
