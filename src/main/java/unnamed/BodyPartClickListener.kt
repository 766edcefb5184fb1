/*
 * Opens the full-body fragment's view for the side of the body chosen at construction: kind 0 is
 * front, 1 is side, and anything else is back.
 */
package unnamed

import com.talrilor.kivihealth.ui.patients.fullbody.FullBodyFragment

class BodyPartClickListener(
    val fragment: FullBodyFragment,
    val kind: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> fragment.navigateToBodyView("front")
            1 -> fragment.navigateToBodyView("side")
            else -> fragment.navigateToBodyView("back")
        }
    }
}
