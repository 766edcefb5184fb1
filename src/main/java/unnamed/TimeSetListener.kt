/*
 * Handles a time picked in a dialog for one of two screens, chosen by mode. Mode 0 expects an
 * AddChartValueFragmentDialog and any other mode a BookAppointmentFragment; a mismatched fragment
 * makes the cast throw. A chosen time is stored as 12-hour display text, with a zero-padded
 * 24-hour HH:mm string in the view's tag.
 */
package unnamed

import android.app.TimePickerDialog
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import com.talrilor.kivihealth.databinding.FragmentBookAppointmentBinding
import com.talrilor.kivihealth.dialog.AddChartValueFragmentDialog
import com.talrilor.kivihealth.ui.appointment.BookAppointmentFragment
import com.talrilor.kivihealth.utils.KiviUtils

class TimeSetListener(val fragment: Fragment, val mode: Int) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        when (mode) {
            0 -> (fragment as AddChartValueFragmentDialog).apply {
                timeText.setText(KiviUtils.formatTime12Hour(hourOfDay, minute))
                // Zero-padding makes the tag, for example, "09:05" for 9:05.
                timeText.tag = String.format("%02d:%02d", hourOfDay, minute)
            }

            else -> (fragment as BookAppointmentFragment).apply {
                // When isTimeBetween returns true for the chosen HH:mm with pendingStatus and
                // pendingTime, the time is rejected with a subtitle message. textView2 then keeps
                // its previous text and tag.
                if(KiviUtils.isTimeBetween(String.format("%02d:%02d", hourOfDay, minute), pendingStatus, pendingTime))
                    setActivitySubtitle("Please select time between $pendingTime - $pendingStatus")
                else {
                    (binding as FragmentBookAppointmentBinding).textView2.text =
                        KiviUtils.formatTime12Hour(hourOfDay, minute)
                    (binding as FragmentBookAppointmentBinding).textView2.tag =
                        String.format("%02d:%02d", hourOfDay, minute)
                }
            }
        }
    }
}
