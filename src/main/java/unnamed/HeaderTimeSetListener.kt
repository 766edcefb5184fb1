/*
 * Writes a picked time into a header's time field: id 0 fills the discharged time, and any other
 * id fills the admitted time.
 */
package unnamed

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceTreatmentPlanAdapter.HeaderViewHolder
import com.talrilor.kivihealth.utils.KiviUtils

class HeaderTimeSetListener(val holder: HeaderViewHolder, val id: Int) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(p0: TimePicker?, hour: Int, minute: Int) {
        if (id == 0) {
            holder.binding.editDischargedTime.setText(KiviUtils.formatTime12Hour(hour, minute))
            // The field shows formatTime12Hour's text, while the tag keeps a zero-padded "HH:mm"
            // form; for example, hour 9 and minute 5 store "09:05".
            holder.binding.editDischargedTime.tag = String.format("%02d:%02d", hour, minute)
        } else {
            // Any id other than 0 writes to the admitted-time field, whose tag
            // HeaderClickListener reads back.
            holder.binding.editAdmittedTime.setText(KiviUtils.formatTime12Hour(hour, minute))
            holder.binding.editAdmittedTime.tag = String.format("%02d:%02d", hour, minute)
        }

    }
}
