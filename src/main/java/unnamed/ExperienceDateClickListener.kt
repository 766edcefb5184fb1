package unnamed

import android.view.View
import com.talrilor.kivihealth.databinding.LayoutExperienceDetailsBinding
import com.talrilor.kivihealth.ui.editprofile.eduexp.experience.ExperienceViewAdapter
import com.talrilor.kivihealth.utils.KiviUtils

class ExperienceDateClickListener(
    val thisholder: ExperienceViewAdapter.MyViewHolder,
    val binding: LayoutExperienceDetailsBinding,
    val k: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (k) {
            // The keyboard is hidden before the picker opens. Here 0 is the first bound, and
            // removeExperienceText, parsed as "MMMM yyyy" (for example "March 2020"), is the
            // second.
            0 -> {
                KiviUtils.hideKeyboard((thisholder.bindingAdapter as ExperienceViewAdapter).activity!!)
                KiviUtils.showDatePickerWithRange(
                    (thisholder.bindingAdapter as ExperienceViewAdapter).activity!!,
                    DateSetListener(
                        thisholder,
                        view,2
                    ),
                    0,
                    KiviUtils.parseTimestampMillis(
                        binding.removeExperienceText
                            .text.toString(),
                        "MMMM yyyy"
                    )
                )
            }
            else -> {
                // Here the parsed endDateText is the first bound and 0 is the second, the reverse
                // of case 0.
                KiviUtils.hideKeyboard((thisholder.bindingAdapter as ExperienceViewAdapter).activity!!)
                KiviUtils.showDatePickerWithRange(
                    (thisholder.bindingAdapter as ExperienceViewAdapter).activity!!,
                    DatePickerCallback2 (
                        thisholder,
                        view,binding
                    ), KiviUtils.parseTimestampMillis(
                        binding.textEndDate.text.toString(),
                        "MMMM yyyy"
                    ), 0
                )
            }


        }
    }


}
