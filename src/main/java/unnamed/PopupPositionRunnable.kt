/*
 * Shows popupWindow over anchorView's window at location plus the offsets; gravity 0 means x and y
 * are counted from the window's top-left corner.
 */
package unnamed

import android.view.View
import android.widget.PopupWindow

class PopupPositionRunnable(private val popupWindow: PopupWindow, private val anchorView: View, private val location: IntArray, private val offsetX: Int, private val offsetY: Int) : Runnable {
    override fun run() {
        this.popupWindow.showAtLocation(
            this.anchorView,
            0,
            this.location[0] + this.offsetX,
            this.location[1] + this.offsetY
        )
    }
}
