/*
 * Feeds a RecyclerView of treatment plans: each entry in items is cast to TreatmentPlanListItem
 * and becomes one outer card. The card's header shows the plan name, and its body gets one
 * inflated inner row per procedure. When items is empty, the adapter reports a single placeholder
 * row instead, and a click on that row posts an AddNewTemplate event. User actions travel outward
 * as SingleEvent pairs of a TemplateAction and a payload, through the lazily created actions
 * LiveData that the hosting screen observes.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.AdapterClinicTreatmentInnerBinding
import com.talrilor.kivihealth.databinding.AdapterClinicTreatmentOuterBinding
import com.talrilor.kivihealth.databinding.LayoutNoTreatmentPlanBinding
import com.talrilor.kivihealth.model.response.TreatmentPlanListItem
import com.talrilor.kivihealth.utils.SingleEvent

class MedicalTreatmentAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on the first read of value; the placeholder click handler and outside observers both
     * read value, so they share one LiveData instance.
     */
    val actions: Lazy<MutableLiveData<SingleEvent<Pair<TemplateAction, Any?>>>> =
        lazy { MutableLiveData() }

    /**
     * Typed as Any, but onBindViewHolder casts every entry to TreatmentPlanListItem.
     */
    val items = mutableListOf<Any>()


    private val itemViewType = 1

    /**
     * An empty list still yields one row so the placeholder can show: 0 items give a count of 1,
     * and 3 items give 3.
     */
    override fun getItemCount() = if (items.size == 0) 1 else items.size

    /**
     * Position is ignored; the type depends only on whether items is empty, so every row of a
     * non-empty list gets type 1.
     */
    override fun getItemViewType(position: Int): Int =
        if (items.isEmpty()) MainNoTreatmentViewHolder.VIEW_TYPE_EMPTY else itemViewType


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == MainNoTreatmentViewHolder.VIEW_TYPE_EMPTY) {
            val binding: LayoutNoTreatmentPlanBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_no_treatment_plan,
                    parent,
                    false
                )
            binding.frameLayout.setOnClickListener {
                // The payload is the clicked view's tag; postValue delivers the event to observers
                // on the main thread.
                actions.value?.postValue(SingleEvent(TemplateAction.AddNewTemplate to it.tag))
            }
            MainNoTreatmentViewHolder(binding.root)
        } else {
            val binding: AdapterClinicTreatmentOuterBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_clinic_treatment_outer,
                    parent,
                    false
                )
            MainViewHolder(binding)
        }


    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MainViewHolder) {
            val item = items[position] as TreatmentPlanListItem
            holder.binding.apply {
                // Outer holders are recycled, so procedure rows from an earlier bind are cleared
                // first; without this, rows would pile up on each rebind.
                itemView.removeAllViews()
                this.position = holder.bindingAdapterPosition
                // Set title
                headerText.text = item.name

                // Add procedure items
                for (proc in item.procedures) {
                    val inflater = LayoutInflater.from(root.context)
                    // attachToParent is false, so the addView call below attaches the row exactly
                    // once.
                    val procItem = DataBindingUtil.inflate<AdapterClinicTreatmentInnerBinding>(
                        inflater,
                        R.layout.adapter_clinic_treatment_inner,
                        itemView,
                        false
                    )
                    procItem.procedureText.text = "- ${proc.title}"
                    itemView.addView(procItem.root)
                }

            }
        } else {
            holder as MainNoTreatmentViewHolder
        }
    }

    class MainNoTreatmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val VIEW_TYPE_EMPTY = 0
        }
    }

    inner class MainViewHolder(val binding: AdapterClinicTreatmentOuterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Exposes this adapter to the outer layout's data-binding variable.
            binding.adapter = this@MedicalTreatmentAdapter
        }
    }

    sealed class TemplateAction {
        data object Edit : TemplateAction()
        data object Delete : TemplateAction()
        data object AddNewTemplate : TemplateAction()
    }

}
