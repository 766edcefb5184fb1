/*
 * Click listener for a patient exercise plan row: mode 0 expands or collapses the footer and swaps
 * the arrow icon, and any other mode passes the item's file URL to the holder's image click
 * handler.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterPatientExercisePlanInnerBinding
import com.talrilor.kivihealth.ui.patients.exerciseplan.PatientExercisePlanInnerAdapter

class ExercisePlanClickListener private constructor(val mode: Int, val binding: AdapterPatientExercisePlanInnerBinding, val holder: PatientExercisePlanInnerAdapter.MainViewHolder) : View.OnClickListener {

    /**
     * Argument order chooses the mode: binding first gives mode 1, holder first gives mode 0.
     */
    constructor(binding: AdapterPatientExercisePlanInnerBinding, holder: PatientExercisePlanInnerAdapter.MainViewHolder) : this(1, binding, holder)

    constructor(holder: PatientExercisePlanInnerAdapter.MainViewHolder, binding: AdapterPatientExercisePlanInnerBinding) : this(0, binding, holder)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                holder.binding.run {
                    footerLayout.isVisible = footerLayout.isVisible.not()
                    // The icon is chosen from the footer visibility of the binding given to this
                    // listener: up arrow when visible, down arrow when hidden.
                    iconImage.setImageDrawable(ContextCompat.getDrawable(root.context, if (this@ExercisePlanClickListener.binding.footerLayout.isVisible) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow))
                }
            }
            else -> {
                binding.mItem?.fileUrl?.let {
                    // A null item, a null URL or an empty URL does nothing.
                    if (it.isNotEmpty())
                        holder.imageClickListener(it)
                }
            }
        }
    }
}
