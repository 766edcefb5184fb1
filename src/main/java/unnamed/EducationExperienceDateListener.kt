/*
 * Writes a date picked in a DatePickerDialog back to both a text view and the adapter's model. The
 * kind selects the target: 1 sets the start year of the education at the holder's position and 0
 * sets its end year. Any other kind, which the experience constructor always passes as 2, shows
 * month and year and stores the end date text on the experience at the holder's position.
 */
package unnamed

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import com.talrilor.kivihealth.databinding.LayoutExperienceDetailsBinding
import com.talrilor.kivihealth.model.response.Experiences
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationEducationViewAdapter
import com.talrilor.kivihealth.ui.editprofile.eduexp.experience.ExperienceViewAdapter
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Calendar

class EducationExperienceDateListener private constructor(
    val kind: Int,
    val view: View,
    val owner: Any,
    val data: Any
) : DatePickerDialog.OnDateSetListener {

    constructor(
        view: View,
        owner: VerificationEducationViewAdapter,
        data: VerificationEducationViewAdapter.MyViewHolder,
        kind: Int
    ) : this(kind, view, owner, data)

    /**
     * Experience rows pass the row's binding as data so the end date can be read back from its
     * textEndDate view.
     */
    constructor(owner: ExperienceViewAdapter.MyViewHolder, view: View, data: LayoutExperienceDetailsBinding) : this(2, view, owner, data)

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        when (kind) {
            1 -> {
                owner as VerificationEducationViewAdapter
                data as VerificationEducationViewAdapter.MyViewHolder
                val calendar: Calendar = Calendar.getInstance()
                // Zeroing the time first leaves milliseconds at 0. The next line then sets the
                // picked day at 12:00:00, with the month kept zero-based as the picker supplies
                // it, so a month of 0 means January.
                calendar.timeInMillis = 0
                calendar[year, (month), dayOfMonth, 12, 0] = 0
                (view as TextView).text = KiviUtils.formatYear(calendar.time)
                owner.educations[data.bindingAdapterPosition].from = KiviUtils.formatYear(calendar.time)
            }
            0 -> {
                owner as VerificationEducationViewAdapter
                data as VerificationEducationViewAdapter.MyViewHolder
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = 0
                calendar[year, month, dayOfMonth, 12, 0] = 0
                (view as TextView).text = KiviUtils.formatYear(calendar.time)
                (owner.educations[data.bindingAdapterPosition]).to = KiviUtils.formatYear(calendar.time)
            }
            else -> {
                owner as ExperienceViewAdapter.MyViewHolder
                val experience: Experiences = (owner.bindingAdapter as ExperienceViewAdapter).experiences[owner.bindingAdapterPosition]
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = 0
                calendar[year, month, dayOfMonth, 12, 0] = 0
                (view as TextView).text = KiviUtils.formatMonthYear(calendar.time)
                // yearsTo is read from the binding's end date view, not from the formatted value,
                // so it matches the picked date only when that view is the one just written.
                experience.yearsTo =  (data as LayoutExperienceDetailsBinding).textEndDate.text.toString()
            }
        }

    }
}
