package unnamed

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import com.talrilor.kivihealth.ui.editprofile.eduexp.education.EducationViewAdapter
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Calendar

/**
 * The year picked for an education row of the edit-profile list (written from its caller,
 * EducationYearPickerClickListener): kind 0 is the start year, any other kind the end year. The
 * view shows the year and the row's education keeps it.
 */
class DatePickCallback(val holder: EducationViewAdapter.MyViewHolder, val view: View, val kind: Int) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = 0
        calendar[year, month, dayOfMonth, 12, 0] = 0
        val text = KiviUtils.formatYear(calendar.time)
        (view as TextView).text = text
        val education = (holder.bindingAdapter as EducationViewAdapter).educations[holder.bindingAdapterPosition]
        if (kind == 0) education.from = text else education.to = text
    }
}
