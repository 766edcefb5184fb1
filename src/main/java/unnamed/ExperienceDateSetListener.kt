/*
 * A date picker callback for one row of the experience adapter. It formats the picked date as
 * month and year, shows it in the given TextView, and writes it to that row's Experiences as
 * yearsFrom for branch 0 or yearsTo for any other branch. The row is looked up when the date is
 * set, through holder.bindingAdapterPosition, so it follows the holder's current position.
 */
package unnamed

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import com.talrilor.kivihealth.model.response.Experiences
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationExperienceViewAdapter
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationExperienceViewAdapter.MyViewHolder
import com.talrilor.kivihealth.utils.KiviUtils
import java.util.Calendar

class ExperienceDateSetListener(@JvmField val adapter: VerificationExperienceViewAdapter, @JvmField val holder: MyViewHolder, @JvmField val view:View, @JvmField val branch:Int):
	DatePickerDialog.OnDateSetListener {
	override fun onDateSet(
		picker:DatePicker?,
		year:Int,
		month:Int,
		dayOfMonth:Int
	) {
		when(branch){
			0->{
				val experiences: Experiences =
					adapter.experiences[holder.bindingAdapterPosition] as Experiences
				val calendar: Calendar = Calendar.getInstance()
				// Resetting to epoch zero first clears fields the following set does not touch,
				// such as milliseconds.
				calendar.timeInMillis = 0L
				// This sets year, month, day, hour 12, minute 0 and second 0. Month is zero-based,
				// as the picker delivers it, so 5 March arrives as month 2.
				calendar[year, month, dayOfMonth, 12, 0] = 0
				(view as TextView).text = KiviUtils.formatMonthYear(calendar.getTime())
				experiences.yearsFrom = KiviUtils.formatMonthYear(calendar.getTime())
			}
			else->{
				val experiences: Experiences =
					adapter.experiences[holder.bindingAdapterPosition] as Experiences
				val calendar: Calendar = Calendar.getInstance()
				calendar.timeInMillis = 0L
				calendar[year, month, dayOfMonth, 12, 0] = 0
				(view as TextView).text = KiviUtils.formatMonthYear(calendar.getTime())
				// yearsTo stores the formatted picked date.
				experiences.yearsTo = KiviUtils.formatMonthYear(calendar.getTime())
			}
		}

	}


}
