/*
 * Shows exercise plans in a RecyclerView, one row per entry of a list that the adapter holds by
 * reference and exposes, so its owner can change the list and then send notifications. Each holder
 * attaches its three click listeners once, when it is created. Clicks reach the owner through one
 * callback that carries the plan, an action code and a position.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.LayoutExercisePlanItemBinding
import com.talrilor.kivihealth.extensions.setRoundedSolidBackground
import com.talrilor.kivihealth.model.response.ExercisePlanRes

class ExercisePlanAdapter(
    val exercisePlanList: ArrayList<ExercisePlanRes>,
    private val onItemClickCallback: (exercisePlan: ExercisePlanRes, action: Int, position: Int) -> Unit
) :
    RecyclerView.Adapter<ExercisePlanAdapter.ExercisePlanViewHolder>() {

    class ExercisePlanViewHolder(
        val binding: LayoutExercisePlanItemBinding,
        val onItemClickCallback: (exercisePlan: ExercisePlanRes, action: Int, position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are built once per holder, not on each bind, and are given the binding and
         * holder instead of a fixed item, because a holder is reused for different positions.
         */
        init {
            with(binding) {
                // Gives the view-image control a solid rounded background in a light grey resource
                // colour, with a radius of 30.
                viewImageTv.setRoundedSolidBackground(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_f3f3f3
                    ), 30f
                )
                // Third argument is the action passed to the callback: 0 = edit, 1 = delete, 2 = view image
                rightImage.setOnClickListener(
                    ExercisePlanItemClickListener(
                        binding,
                        this@ExercisePlanViewHolder,
                        0
                    )
                )
                leftImage.setOnClickListener(
                    ExercisePlanItemClickListener(
                        binding,
                        this@ExercisePlanViewHolder,
                        1
                    )
                )
                viewImageTv.setOnClickListener(
                    ExercisePlanItemClickListener(
                        binding,
                        this@ExercisePlanViewHolder,
                        2
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExercisePlanViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding: LayoutExercisePlanItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_exercise_plan_item,
            parent,
            false
        )

        return ExercisePlanViewHolder(binding, onItemClickCallback)
    }

    override fun getItemCount(): Int {
        // The count is read live from the shared list, so the owner must change the list before
        // notifying, or the counts will not match.
        return exercisePlanList.size
    }

    override fun onBindViewHolder(holder: ExercisePlanViewHolder, position: Int) {
        val exercisePlan = exercisePlanList[position]
        holder.apply {
            binding.exercisePlan = exercisePlan
            // The subtitle shows the plan's name and the title shows its description.
            binding.subtitleText.text = exercisePlan.name
            binding.titleText.text = exercisePlan.description
            val fileUrl = exercisePlan.fileUrl
            // A null or empty fileUrl hides the content section completely (GONE), so it takes no
            // space in the row.
            binding.contentLayout.visibility = if (fileUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

}
