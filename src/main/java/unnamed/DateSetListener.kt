/*
 * Date-picker callbacks, chosen by kind, that write the picked date both into a row's text field
 * and into the data behind it. Kind 0 sets the invoice header's admission date, kind 1 its
 * discharge date, and any other kind an experience row's start month. Each branch builds the date
 * the same way before formatting. holder and data are cast per branch, so kinds 0 and 1 need a
 * HeaderViewHolder with the adapter. Other kinds need a MyViewHolder with the TextView to fill.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kivihealth.model.response.Experiences
import com.talrilor.kivihealth.ui.editprofile.eduexp.experience.ExperienceViewAdapter
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceTreatmentPlanAdapter
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Calendar

class DateSetListener(val holder: RecyclerView.ViewHolder, val data: Any, val kind: Int) :
    DatePickerDialog.OnDateSetListener {
    public override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        when (kind) {
            0 -> {
                val holder = holder as AddInvoiceTreatmentPlanAdapter.HeaderViewHolder
                val data = data as AddInvoiceTreatmentPlanAdapter
                val calendar = Calendar.getInstance()
                // Start from a cleared calendar and place the picked date at noon
                calendar.setTimeInMillis(0L)
                // set() leaves milliseconds untouched, so the reset to 0 above is what zeroes
                // them. The time is then fixed at 12:00:00. month is zero-based as DatePicker
                // delivers it, so March arrives as 2.
                calendar.set(year, month, dayOfMonth, 12, 0, 0)
                holder.binding.editAdmittedDate.setText(
                    KiviUtils.formatDateWithPattern(
                        "dd MMM, yyyy",
                        calendar.getTime()
                    )
                )
                // The field shows dd MMM, yyyy while the model stores yyyy-MM-dd. The model is
                // only overwritten when formatting returns non-null, so a failed format keeps the
                // earlier date.
                val dobFormateDate = KiviUtils.formatDateWithPattern(
                    "yyyy-MM-dd",
                    calendar.getTime()
                )
                if (dobFormateDate != null) {
                    data.model.billing.admitDate = dobFormateDate
                }
            }

            1 -> {
                val holder = holder as AddInvoiceTreatmentPlanAdapter.HeaderViewHolder
                val data = data as AddInvoiceTreatmentPlanAdapter
                val calendar = Calendar.getInstance()
                calendar.setTimeInMillis(0L)
                calendar.set(year, month, dayOfMonth, 12, 0, 0)
                // Same steps as the admission branch, but targeting the discharged-date field and
                // the dishchargeDate property.
                holder.binding.editDischargedDate.setText(
                    KiviUtils.formatDateWithPattern(
                        "dd MMM, yyyy",
                        calendar.getTime()
                    )
                )
                val dobFormateDate = KiviUtils.formatDateWithPattern(
                    "yyyy-MM-dd",
                    calendar.getTime()
                )
                if (dobFormateDate != null) {
                    data.model.billing.dishchargeDate = dobFormateDate
                }
            }

            else -> {
                val holder = holder as ExperienceViewAdapter.MyViewHolder
                // The row is looked up by its current bindingAdapterPosition. If the row is no
                // longer bound, that position is NO_POSITION (-1) and this index throws.
                val experienceListItem = holder.adapter.experiences[holder.bindingAdapterPosition] as Experiences
                val calendar = Calendar.getInstance()
                calendar.setTimeInMillis(0L)
                calendar.set(year, month, dayOfMonth, 12, 0, 0)
                val textView = data as TextView
                textView.setText(KiviUtils.formatMonthYear(calendar.getTime()))
                // formatMonthYear runs again on the same date, so the text shown and yearsFrom
                // match.
                experienceListItem.yearsFrom = KiviUtils.formatMonthYear(calendar.time)
            }
        }
    }
}
