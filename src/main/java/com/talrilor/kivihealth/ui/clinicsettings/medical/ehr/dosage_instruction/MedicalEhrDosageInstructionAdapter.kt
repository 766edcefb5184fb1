/*
 * Binds the dosage or instruction entries to rows. Each row lists one inner line per language
 * value of its entry, and edit and delete icons sit on each row. The fragment owns the contents of
 * items: it clears, fills and removes from the list, then calls notifyDataSetChanged. The adapter
 * only reads the list. Icon taps post a single-use pair of the action and the tapped entry to the
 * live data in lazyValue, which the fragment observes.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.dosage_instruction

import com.talrilor.kivihealth.ui.clinicsettings.medical.TemplateActionSealedClass
import androidx.lifecycle.MutableLiveData
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.AdapterDosageInstructionBinding
import com.talrilor.kivihealth.databinding.AdapterDosageInstructionInnerItemBinding
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstruction
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable
import com.talrilor.kivihealth.utils.SingleEvent

class MedicalEhrDosageInstructionAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<MedicalEHRDosageInstruction> = ArrayList()
    /**
     * Created on first access; the fragment reaches it in onViewCreated, before any row can be
     * tapped.
     */
    val lazyValue = lazy {
        MutableLiveData<SingleEvent<Pair<TemplateActionSealedClass, MedicalEHRDosageInstruction>>>()
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MainViewHolder
        val item = items[position]
        viewHolder.binding.also { binding ->
            binding.itemView.removeAllViews()
            // the list is expected to be present; a missing one fails here
            for ((index, detail) in item.data?.withIndex()!!) {
                val detailsItemBinding = AdapterDosageInstructionInnerItemBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.itemView,
                    false
                )
                detailsItemBinding.textDescription.text = detail.languageName
                detailsItemBinding.textTitle.text = detail.value
                // no divider under the last entry
                if (item.data != null && (item.data?.size ?: 0) - 1 == index) {
                    detailsItemBinding.viewLine1.visibility = View.GONE
                }
                binding.itemView.addView(detailsItemBinding.root)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AdapterDosageInstructionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_dosage_instruction, parent, false
        )
        return MainViewHolder(binding)

    }

    inner class MainViewHolder(val binding: AdapterDosageInstructionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val ehrSubTabObservable = EHRSubTabObservable()

        init {
            binding.imageEditIcon.setOnClickListener {
                // adapterPosition is -1 while the holder has no bound position, for example during
                // a removal, and the tap is ignored then.
                adapterPosition.takeIf { i -> i > -1 }?.let {
                    val item = items[it]
                    // postValue delivers on the main thread afterwards; if two taps are posted
                    // before delivery, only the last reaches the observer.
                    lazyValue.value.postValue(SingleEvent(Pair(TemplateActionSealedClass.Edit, item)))
                }
            }

            binding.imageDeleteIcon.setOnClickListener {
                adapterPosition.takeIf { i -> i > -1 }?.let {
                    val item = items[it]
                    // The entry is taken from items at tap time, so it reflects the current list
                    // and not the one seen at bind time.
                    lazyValue.value.postValue(SingleEvent(Pair(TemplateActionSealedClass.Delete, item)))
                }
            }
        }
    }
}
