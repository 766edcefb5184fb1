/*
 * Shows selectable exercise templates as checkbox rows through data binding. Each row's observable
 * is filled in onBindViewHolder and pushed to the layout with notifyPropertyChanged. A tap flips
 * the item's isSelected flag in place and posts the item on selectionState, which the owning
 * screen observes.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterPatientAddExercisePlanBinding
import com.talrilor.kivihealth.model.response.PatientExerciseTemplate

/**
 * The list is a public var so the owner can swap in a filtered copy and then call
 * notifyDataSetChanged.
 */
class PatientAddExercisePlanAdapter(var list: ArrayList<PatientExerciseTemplate>) : RecyclerView.Adapter<PatientAddExercisePlanAdapter.MainViewHolder>() {

    /**
     * Emits the item just toggled. Because the item is changed in place, any list holding the same
     * object already sees the new flag.
     */
    val selectionState: MutableLiveData<PatientExerciseTemplate> by lazy { MutableLiveData<PatientExerciseTemplate>() }

    inner class MainViewHolder(val binding: AdapterPatientAddExercisePlanBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One observable per holder is reused across binds, so every field must be set again in
         * onBindViewHolder.
         */
        val observer = PatientAddExercisePlanBaseObserver()

        init {
            observer.text = ""
            observer.textColor = Int.MIN_VALUE
            observer.showDivider = true
            binding.setObserver(observer)
            binding.containerLayout.setOnClickListener {
                // Toggle the tapped exercise and report it
                val position = bindingAdapterPosition
                // The holder has no adapter position while it is being removed, so taps during
                // that time are ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = list[position]
                item.isSelected = !item.isSelected
                selectionState.value = item
            }
        }
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = list[position]
        // The numbers are the generated binding ids of the observer's properties
        holder.observer.text = item.name.toString()
        holder.observer.notifyPropertyChanged(BR.mTextTemplateTitle)
        holder.observer.checkIcon = ContextCompat.getDrawable(holder.binding.root.context, if (item.isSelected) R.drawable.ic_checked_box else R.drawable.ic_un_checkbox)
        holder.observer.notifyPropertyChanged(BR.mDrawableCheckImage)
        holder.observer.textColor =
            ContextCompat.getColor(holder.binding.root.context, if (item.isSelected) R.color.color_333333 else R.color.color_AFAFAF)
        holder.observer.notifyPropertyChanged(BR.mColorTemplateTitle)

        if (list.isNotEmpty()) {
            // Only the last row hides its divider: with three items, position 2 gives false and
            // positions 0 and 1 give true.
            holder.observer.showDivider = list.size - 1 != holder.bindingAdapterPosition
            holder.observer.notifyPropertyChanged(BR.mViewLineVisible)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = DataBindingUtil.inflate<AdapterPatientAddExercisePlanBinding>(LayoutInflater.from(parent.context), R.layout.adapter_patient_add_exercise_plan, parent, false)
        return MainViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
