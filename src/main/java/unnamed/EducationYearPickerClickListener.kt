/*
 * Opens a year date picker for one end of an education entry: kind 0 bounds the pick by the year
 * in textEndDate, any other kind by the year in textRemoveEduExperience, passing 0L for the other
 * end. The clicked view and the kind go into a DatePickCallback, and the keyboard is hidden before
 * the picker opens.
 */
package unnamed

import android.view.View
import com.talrilor.kivihealth.databinding.LayoutEducationDetailBinding
import com.talrilor.kivihealth.ui.editprofile.eduexp.education.EducationViewAdapter
import com.talrilor.kivihealth.utils.KiviUtils

class EducationYearPickerClickListener(val holder: EducationViewAdapter.MyViewHolder, val binding: LayoutEducationDetailBinding, val kind:Int) : View.OnClickListener {

    override fun onClick(p0: View) {

        when(kind) {
            0 -> {
                val activity = (holder.bindingAdapter as EducationViewAdapter).activity
                val callback = DatePickCallback(holder, p0, 0)
                // The text is parsed with the "yyyy" pattern to give the bound in milliseconds.
                val endDate = KiviUtils.parseTimestampMillis(binding.textEndDate.text.toString(), "yyyy")
                // The adapter's activity must be non-null here.
                KiviUtils.hideKeyboard(activity!!)
                KiviUtils.showDatePickerWithRange(activity, callback, 0L, endDate)
            }

            else -> {
                val activity = (holder.bindingAdapter as EducationViewAdapter).activity
                val callback = DatePickCallback(holder, p0, 1)
                val startDate = KiviUtils.parseTimestampMillis(binding.textRemoveEduExperience.text.toString(), "yyyy")
                KiviUtils.hideKeyboard(activity!!)
                KiviUtils.showDatePickerWithRange(activity, callback, startDate, 0L)
            }
        }

    }

}
