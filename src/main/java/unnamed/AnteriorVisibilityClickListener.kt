/*
 * Toggles one side of the anterior segment layout on click. Mode 0 flips the observer's start
 * value against the left card's current visibility. Any other mode flips end against the right
 * card. Each path then notifies a data-binding property so the layout re-reads the value.
 */
package unnamed

import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.ui.ehr.pad.SegmentBaseObserver
import com.talrilor.kivihealth.ui.ehr.pad.anterior.AnteriorFragment

class AnteriorVisibilityClickListener : View.OnClickListener {

    val mode: Int
    val fragment: AnteriorFragment

    constructor(fragment: AnteriorFragment, mode: Int) {

        this.fragment = fragment
        this.mode = mode
    }

    override fun onClick(v: View) {

        when (mode) {

            0 -> {

                val imagesObservable = fragment.segmentObserverLazy.value as SegmentBaseObserver
                // Example: if the left card is VISIBLE, start becomes GONE; if it is GONE or
                // INVISIBLE, start becomes VISIBLE.
                imagesObservable.start = if (fragment.binding!!.leftCardLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                imagesObservable.notifyPropertyChanged(BR.layoutRightDataVisibility)
            }

            else -> {

                val imagesObservable = fragment.segmentObserverLazy.value as SegmentBaseObserver
                imagesObservable.end = if (fragment.binding!!.rightCardLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                imagesObservable.notifyPropertyChanged(BR.layoutLeftDataVisibility)
            }
        }
    }
}
