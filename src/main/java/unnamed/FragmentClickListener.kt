/*
 * Click listener that opens a time picker, through KiviUtils.showTimePickerNow, for the clicked
 * view in the fragment's activity; every variant does the same.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar.ASCalendarFragment
import com.talrilor.kivihealth.utils.KiviUtils

class FragmentClickListener(val fragment: ASCalendarFragment, val variant: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                // The cast throws unless the clicked view is a non-null TextView.
                KiviUtils.showTimePickerNow(fragment.requireActivity(), v as TextView)
            }

            else -> {
                KiviUtils.showTimePickerNow(fragment.requireActivity(), v as TextView)
            }
        }
    }
}
