/*
 * Shows or hides one section of the appointment-booking screen to match a switch. Mode 0 pairs
 * switchCompat1 with constraintLayout1, and any other mode pairs switchCompat2 with
 * constraintLayout6.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import com.talrilor.kivihealth.databinding.FragmentBookAppointmentBinding
import com.talrilor.kivihealth.ui.appointment.BookAppointmentFragment

class CheckedChangeListener(val fragment: BookAppointmentFragment, val mode: Int): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        when(mode) {
            0 -> {
                // The checked argument is ignored, so the switch's own isChecked state from the
                // binding decides. Using GONE rather than INVISIBLE removes the section from
                // layout, so it takes no space while hidden.
                if((fragment.binding as FragmentBookAppointmentBinding).switchCompat1.isChecked)
                    (fragment.binding as FragmentBookAppointmentBinding).constraintLayout1.visibility = View.VISIBLE
                else
                    (fragment.binding as FragmentBookAppointmentBinding).constraintLayout1.visibility = View.GONE
            }

            else -> {
                if((fragment.binding as FragmentBookAppointmentBinding).switchCompat2.isChecked)
                    (fragment.binding as FragmentBookAppointmentBinding).constraintLayout6.visibility = View.VISIBLE
                else
                    (fragment.binding as FragmentBookAppointmentBinding).constraintLayout6.visibility = View.GONE
            }
        }
    }

}
