/*
 * Handles clicks on the controls of one experience row in the verification list, with each action
 * reading or changing adapter.experiences at the holder's bindingAdapterPosition. The two date
 * pickers limit each other: the start picker's upper bound comes from the row's stored yearsTo,
 * and the end picker's lower bound comes from the text shown in addExperienceText. Adding a row is
 * refused until the current row has a description and both dates.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.talrilor.kivihealth.databinding.LayoutExperienceDetailsVerifcationBinding
import com.talrilor.kivihealth.model.response.Experiences
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationExperienceViewAdapter
import com.talrilor.kivihealth.ui.editprofile.verify.AlreadyVerifiedDialog
import com.talrilor.kivihealth.utils.KiviUtils

/**
 * Click handler for an experience row; [type] selects the action:
 * 0 = already verified dialog, 1 = start date picker, 2 = end date picker, 3 = add experience.
 */
class ExperienceClickListener(
    val holder: VerificationExperienceViewAdapter.MyViewHolder,
    val adapter: VerificationExperienceViewAdapter,
    val type: Int
) : View.OnClickListener {

    /**
     * Swaps the argument order and fixes type to 3, so this constructor always builds the
     * add-experience action.
     */
    constructor(adapter: VerificationExperienceViewAdapter, holder: VerificationExperienceViewAdapter.MyViewHolder) : this(holder, adapter, 3)

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Shows the already-verified dialog with 0 and a DispatchingCallback built with 25
                // and this row.
                AlreadyVerifiedDialog(holder.binding.root.context, 0, DispatchingCallback(25, adapter, holder)).show()
            }
            1 -> {
                val binding: LayoutExperienceDetailsVerifcationBinding = holder.binding
                // Passes 0L as the lower bound. A null yearsTo is replaced by "" before it is
                // parsed with the "MMMM yyyy" pattern.
                KiviUtils.showDatePickerWithRange(binding.root.context, ExperienceDateSetListener(adapter, holder, view, 0), 0L, KiviUtils.parseDateToMillis((adapter.experiences[holder.bindingAdapterPosition] as Experiences).yearsTo ?: "", "MMMM yyyy"))
            }
            2 -> {
                val binding: LayoutExperienceDetailsVerifcationBinding = holder.binding
                // Passes 0L as the upper bound. The lower bound is parsed from the view's
                // displayed text, not from the model's yearsFrom.
                KiviUtils.showDatePickerWithRange(binding.root.context, ExperienceDateSetListener(adapter, holder, view, 1), KiviUtils.parseDateToMillis(binding.addExperienceText.text.toString(), "MMMM yyyy"), 0L)
            }
            else -> {
                val binding: LayoutExperienceDetailsVerifcationBinding = holder.binding
                // A new row is only added once the current one is fully filled in
                if (TextUtils.isEmpty((adapter.experiences[holder.bindingAdapterPosition] as Experiences).description) || TextUtils.isEmpty((adapter.experiences[holder.bindingAdapterPosition] as Experiences).yearsFrom) || TextUtils.isEmpty((adapter.experiences[holder.bindingAdapterPosition] as Experiences).yearsTo)) {
                    Toast.makeText(binding.root.context, "Please complete previous experience", Toast.LENGTH_SHORT).show()
                    // Returning here leaves the list unchanged.
                    return
                }
                // These changes apply to this holder, whose present checkbox is cleared below.
                holder.checked = true
                val experiences = Experiences()
                experiences.yearsTo = ""
                experiences.yearsFrom = ""
                experiences.description = ""
                experiences.isVerified = false
                // The new entry is appended blank and unverified, so another add from it is
                // refused until it is filled in. notifyDataSetChanged then rebinds every row.
                adapter.experiences.add(experiences)
                binding.presentCheckbox.isChecked = false
                adapter.notifyDataSetChanged()
            }
        }
    }
}
