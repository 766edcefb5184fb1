package unnamed

import android.view.View
import com.talrilor.kivihealth.databinding.LayoutExperienceDetailsBinding
import com.talrilor.kivihealth.ui.editprofile.eduexp.experience.ExperienceViewAdapter
import com.talrilor.kivihealth.utils.KiviUtils

class ExperienceDateClickListener(
    val thisholder: ExperienceViewAdapter.MyViewHolder,
    val binding: LayoutExperienceDetailsBinding,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The keyboard is hidden before the picker opens. The start picker has no lower bound
            // (0) and is capped at the end date textEndDate, parsed as "MMMM yyyy" (for example
            // "March 2020").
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
                        binding.textEndDate
                            .text.toString(),
                        "MMMM yyyy"
                    )
                )
            }
            else -> {
                // The end picker's minimum is the parsed start date removeExperienceText, and it
                // has no upper bound (0).
                KiviUtils.hideKeyboard((thisholder.bindingAdapter as ExperienceViewAdapter).activity!!)
                KiviUtils.showDatePickerWithRange(
                    (thisholder.bindingAdapter as ExperienceViewAdapter).activity!!,
                    EducationExperienceDateListener (
                        thisholder,
                        view,binding
                    ), KiviUtils.parseTimestampMillis(
                        binding.removeExperienceText.text.toString(),
                        "MMMM yyyy"
                    ), 0
                )
            }


        }
    }


}
