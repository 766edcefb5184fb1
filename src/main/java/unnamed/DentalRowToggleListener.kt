package unnamed

import android.view.View
import androidx.constraintlayout.widget.Group
import com.talrilor.kivihealth.databinding.LayoutDentalChartRowItemBinding
import com.talrilor.kivihealth.ui.dentalchart.DentalChartListAdapter

/**
 * A click listener class to handle the dental row click actions
 */
class DentalRowToggleListener(
    caseId: Int, @JvmField val binding: LayoutDentalChartRowItemBinding,
    @JvmField val holder: DentalChartListAdapter.DentalChartViewHolder
) : View.OnClickListener {
    @JvmField
    val caseId: Int

    /**
     * The dental row click actions
     */
    override fun onClick(v: View?) {
        when (caseId) {
            // Id 0 toggles the current-condition group with imageDownArrow. Any other id toggles
            // the treatment-plan group with imageArrow.
            0 -> {
                val currentConditionGroupView: Group = binding.currentConditionGroupView
                val imageDownArrow: View = binding.imageDownArrow
                // Only VISIBLE counts as open, so INVISIBLE or GONE both open the group. An arrow
                // at 180 degrees marks the group open, at 0 closed.
                if (currentConditionGroupView.visibility == View.VISIBLE) {
                    imageDownArrow.rotation = 0f
                    currentConditionGroupView.visibility = View.GONE
                } else {
                    imageDownArrow.rotation = 180f
                    currentConditionGroupView.visibility = View.VISIBLE
                }
            }
            else -> {
                val treatmentPlanGroupView: Group = binding.treatmentPlanGroupView
                val imageArrow: View = binding.imageArrow
                if (treatmentPlanGroupView.visibility == View.VISIBLE) {
                    imageArrow.rotation = 0f
                    treatmentPlanGroupView.visibility = View.GONE
                } else {
                    imageArrow.rotation = 180f
                    treatmentPlanGroupView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Constructor to initialze the click listeners
     *
     * @param caseId The id denoting the click action
     * @param binding The data binding object reference
     * @param holder The dental row view holder
     */
    init {
        this.caseId = caseId
    }
}
