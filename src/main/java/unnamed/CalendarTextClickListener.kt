/*
 * Click listener that opens a time picker on the clicked view for the admin calendar fragment;
 * both modes do the same thing.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar.CalendarFragment
import com.talrilor.kivihealth.utils.KiviUtils

class CalendarTextClickListener(val mode: Int, val owner: CalendarFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            // The clicked view must be a TextView, or the cast throws.
            0 -> KiviUtils.showTimePickerNow(owner.requireActivity(), view as TextView)
            else -> KiviUtils.showTimePickerNow(owner.requireActivity(), view as TextView)
        }
    }
}
