/*
 * Shows medicine templates in a RecyclerView, one card per template listing its medicines, or a
 * single placeholder card when the list is empty. Item count and view type both switch on whether
 * templates is empty, so onCreateViewHolder builds either the placeholder holder or the data
 * holder. User actions leave the adapter as one-shot events on actionLiveData, the event type
 * TemplateActionObserver handles.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.talrilor.kivihealth.databinding.AdapterClinicTreatmentInnerBinding
import com.talrilor.kivihealth.databinding.AdapterMedicineTemplateOuterBinding
import com.talrilor.kivihealth.databinding.LayoutNoMedicineTemplateBinding
import com.talrilor.kivihealth.model.response.EHRMedicineTemplate
import com.talrilor.kivihealth.utils.SingleEvent

class MedicineTemplateAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val templates = ArrayList<EHRMedicineTemplate>()
    val dataViewType = 1

    // Template actions triggered from the adapter's views
    val actionLiveData by lazy { MutableLiveData<SingleEvent<Pair<TemplateAction, Any?>>>() }

    /**
     * Keeps one row for the placeholder when there is no data, e.g. 0 templates gives 1 row and 3
     * templates gives 3 rows.
     */
    override fun getItemCount(): Int {
        return if (templates.size == 0) 1 else templates.size
    }

    /**
     * Ignores position, so either every row is a data row or the only row is the placeholder (type
     * 0).
     */
    override fun getItemViewType(position: Int): Int {
        return if (templates.isNotEmpty()) dataViewType else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MainViewHolder) {
            // Safe to index by position because data holders exist only while templates is
            // non-empty.
            val template = templates[position]
            val binding = holder.binding
            // Recycled holders still carry the previous template's medicine rows, so they would
            // pile up without clearing.
            binding.layoutContainer.removeAllViews()
            // Gives the layout the row's current position for its own bindings.
            binding.position = holder.bindingAdapterPosition
            binding.tvTemplateName.text = template.templateName

            for ((index, medicine) in template.medicines.withIndex()) {
                val medicineBinding =
                    AdapterClinicTreatmentInnerBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        binding.layoutContainer,
                        false
                    )

                // The first medicine hides its separator line so the list does not start with a
                // divider.
                if(index == 0){
                    medicineBinding.lineView.visibility = View.GONE
                }

                medicineBinding.procedureText.text = "- " + medicine.medicineName

                binding.layoutContainer.addView(medicineBinding.root)
            }
        } else {
            // The placeholder has nothing to bind.
            holder as MainNoTreatmentViewHolder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = LayoutNoMedicineTemplateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            val holder = MainNoTreatmentViewHolder(binding.root,)
            // Tapping the placeholder posts AddNewTemplate with a null payload.
            binding.contentLayout.setOnClickListener {
                actionLiveData.value =
                    SingleEvent(Pair<TemplateAction, Any?>(TemplateAction.AddNewTemplate, null))
            }
            binding.cardView.visibility = View.VISIBLE
            return holder
        }

        val binding = AdapterMedicineTemplateOuterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        val holder = MainViewHolder(binding)

        return holder
    }

    inner class MainViewHolder(val binding: AdapterMedicineTemplateOuterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Lets the layout reach the adapter and its actionLiveData.
            binding.adapter = this@MedicineTemplateAdapter
        }

    }

    class MainNoTreatmentViewHolder(view: View) : RecyclerView.ViewHolder(view)
    {
        companion object {

            const val VIEW_TYPE_EMPTY = 0
        }
    }

    /**
     * Action kinds paired with an optional payload in actionLiveData events.
     */
    sealed class TemplateAction {

        data object Edit : TemplateAction()

        data object Delete : TemplateAction()

        data object AddNewTemplate : TemplateAction()
    }

}
