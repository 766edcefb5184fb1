/*
 * Binds the exercises of one plan into rows showing the name, description, optional comments and
 * an optional image preview. The visibility of the comment area, image area and separator is reset
 * on every bind, so a recycled row never keeps the state of the item it showed before. The item
 * layout and content layout get click listeners once, when each holder is created.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterPatientExercisePlanInnerBinding
import com.talrilor.kivihealth.model.response.PatientExerciseDataItem
import com.talrilor.kivihealth.utils.ImageUtils
import unnamed.ExercisePlanClickListener
import unnamed.ObserverLambda

class PatientExercisePlanInnerAdapter(private val items: ArrayList<PatientExerciseDataItem>, private val imageClickListener: ObserverLambda):
    RecyclerView.Adapter<PatientExercisePlanInnerAdapter.MainViewHolder>() {

    inner class MainViewHolder(val binding: AdapterPatientExercisePlanInnerBinding,  val imageClickListener: ObserverLambda): RecyclerView.ViewHolder(binding.root) {

        init {
            binding.itemLayout.setOnClickListener(ExercisePlanClickListener(this, binding))
            binding.contentLayout.setOnClickListener(ExercisePlanClickListener(binding, this))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding: AdapterPatientExercisePlanInnerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_patient_exercise_plan_inner, parent, false
        )
        return MainViewHolder(binding, imageClickListener)
    }


    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.setItem(item)
        binding.subtitleText.text = String.format("%s %s", "-", item.itemName)
        binding.titleText.text = item.description
        // Hidden first, and shown only for non-null, non-empty comments.
        binding.actionLayout.visibility = View.GONE
        item.comments?.takeIf { it.isNotEmpty() }?.apply {
            binding.actionLayout.visibility = View.VISIBLE
            binding.valueText.text = this
        }
        val fileUrl = item.fileUrl
        // The image area shows only for a non-empty URL that ImageUtils.isImageFile accepts; the
        // galleryplaceholder drawable is passed to the loader along with the URL.
        if (fileUrl != null && fileUrl.isNotEmpty() && ImageUtils.isImageFile(fileUrl)) {
            ImageUtils.loadImageResized(R.drawable.galleryplaceholder, binding.avatarImage.context, binding.avatarImage, fileUrl)
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.GONE
        }
        // The separator is hidden only on the last row: with 4 items, only position 3 loses it.
        binding.separatorView.visibility = View.VISIBLE
        if (items.isNotEmpty()) {
            if (items.size - 1 == holder.bindingAdapterPosition) {
                binding.separatorView.visibility = View.GONE
            }
        }
    }
}
