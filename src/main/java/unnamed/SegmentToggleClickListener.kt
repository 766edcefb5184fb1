/*
 * Click handler for the keratometry screen. It flips one side's visibility value in the fragment's
 * segment observer and then fires a data-binding property change, so bound views re-read that
 * value.
 */
package unnamed

import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.ui.ehr.pad.SegmentBaseObserver
import com.talrilor.kivihealth.ui.ehr.pad.keratometry.KeratometryFragment

// Toggles a card between visible (0) and gone (8) and notifies the observer.
class SegmentToggleClickListener(val fragment: KeratometryFragment, val kind: Int) : View.OnClickListener {
    public override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val value = fragment.segmentObserver
                // The new value depends on the left card's current visibility. Visible (0) becomes
                // 8, and anything else, invisible 4 or gone 8, becomes 0.
                val visibility = if (fragment.binding.cardViewLeft.getVisibility() == 0) 8 else 0
                value.start = visibility
                // The value stored in start is announced under BR.layoutRightDataVisibility, so
                // bindings on that id pick it up.
                value.notifyPropertyChanged(BR.layoutRightDataVisibility)
            }

            else -> {
                val value = fragment.segmentObserver
                // Mirrors the left branch: it reads cardViewRight, stores the result in end and
                // notifies BR.layoutLeftDataVisibility.
                val visibility = if (fragment.binding.cardViewRight.getVisibility() == 0) 8 else 0
                value.end = visibility
                value.notifyPropertyChanged(BR.layoutLeftDataVisibility)
            }
        }
    }
}
