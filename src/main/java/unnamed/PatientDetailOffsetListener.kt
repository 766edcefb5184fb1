/*
 * Switches the patient detail toolbar between its collapsed and expanded look as the app bar
 * scrolls.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import kotlin.math.abs

class PatientDetailOffsetListener(val activity: PatientDetailActivity) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 when fully expanded and minus totalScrollRange when fully collapsed.
        // With a range of 300, only an offset of -300 counts as collapsed, and any partial offset
        // such as -299 keeps the expanded look.
        if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
            activity.binding.toolbarNameLayout.visibility =
                View.VISIBLE
            activity.binding.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorPrimary
                )
            )
            //  collapsed
        } else {
            activity.binding.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.transparent
                )
            )
            activity.binding.toolbarNameLayout.visibility =
                View.GONE
            //  expanded
        }
    }

}
