package unnamed

import android.view.View
import androidx.constraintlayout.widget.Group
import com.talrilor.kivihealth.databinding.FragmentAddDentalChartBinding
import com.talrilor.kivihealth.ui.dentalchart.add.AddDentalChartFragment

/**
 * actionId 0 toggles the current-condition section, and any other id toggles the treatment-plan
 * section.
 */
class GroupToggleClickListener(
    val instance: AddDentalChartFragment,
    val binding: FragmentAddDentalChartBinding,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val group: Group = binding.currentConditionGroupView
                val arrow: View = binding.imageDownArrow
                val currentConditionVisible = group.visibility == View.VISIBLE
                // Arrow at 180 marks a collapsed section, and 0 marks an expanded one.
                if (currentConditionVisible) {
                    // If the group is currently visible, collapse it and flip the arrow
                    arrow.rotation = 180f
                } else {
                    // If the group is currently hidden, expand it and reset the arrow
                    arrow.rotation = 0f
                }
                // Only VISIBLE counts as shown, so a group that is INVISIBLE or GONE becomes
                // VISIBLE.
                group.visibility = if (currentConditionVisible) View.GONE else View.VISIBLE
            }

            else -> {
                val group: Group = binding.treatmentPlanGroupView
                val arrow: View = binding.imageArrow
                val treatmentPlanVisible = group.visibility == View.VISIBLE
                if (treatmentPlanVisible) {
                    // If the group is currently visible, collapse it and flip the arrow
                    arrow.rotation = 180f
                } else {
                    // If the group is currently hidden, expand it and reset the arrow
                    arrow.rotation = 0f
                }
                group.visibility = if (treatmentPlanVisible) View.GONE else View.VISIBLE
            }
        }
    }

}
