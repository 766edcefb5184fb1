/*
 * Toggles one of two side panels on the retina screen: mode 0 flips the right panel and any other
 * mode flips the left. It writes the opposite of the panel's current visibility into the observer,
 * then notifies that observer's binding property.
 */
package unnamed

import android.view.View
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.databinding.FragmentRetinaBinding
import com.talrilor.kivihealth.ui.ehr.pad.SegmentBaseObserver
import com.talrilor.kivihealth.ui.ehr.pad.retina.RetinaFragment

class ClickHandler : View.OnClickListener {

    val fragment: RetinaFragment
    val mode: Int

    constructor(fragment: RetinaFragment, mode: Int) {
        this.fragment = fragment
        this.mode = mode
    }

    override fun onClick(v: View?) {
        // The new value is read from the bound view, not from the observer, so each click inverts
        // what is on screen. binding!! throws if the fragment has no binding.
        when (mode) {
            0 -> {
                val observer = fragment.observer
                // Toggle the panel between visible and gone
                observer.end = if ((fragment.binding!! as FragmentRetinaBinding).rightPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                observer.notifyPropertyChanged(BR.layoutRightDataVisibility)
            }
            else -> {
                val observer = fragment.observer
                observer.start = if ((fragment.binding!! as FragmentRetinaBinding).leftPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                observer.notifyPropertyChanged(BR.layoutLeftDataVisibility)
            }
        }
    }
}
