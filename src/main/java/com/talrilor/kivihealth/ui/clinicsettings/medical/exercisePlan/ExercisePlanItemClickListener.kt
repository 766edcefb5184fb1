package com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan

import android.view.View
import com.talrilor.kivihealth.databinding.LayoutExercisePlanItemBinding

// Forwards the bound exercise plan, the action type (0, 1 or other -> 2) and the holder position to the item callback.
class ExercisePlanItemClickListener(private val binding: LayoutExercisePlanItemBinding, private val holder: ExercisePlanAdapter.ExercisePlanViewHolder, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // holder.bindingAdapterPosition is called on each click, not captured when the listener is built.
        when (index) {
            0 -> {
                // Nothing is forwarded when the binding holds no exercise plan.
                binding.exercisePlan?.let { holder.onItemClickCallback.invoke(it, 0, holder.bindingAdapterPosition) }
            }
            1 -> {
                binding.exercisePlan?.let { holder.onItemClickCallback.invoke(it, 1, holder.bindingAdapterPosition) }
            }
            else -> {
                binding.exercisePlan?.let { holder.onItemClickCallback.invoke(it, 2, holder.bindingAdapterPosition) }
            }
        }
    }
}
