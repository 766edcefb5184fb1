/*
 * Binds a list of medicines as checkable rows and reports row taps through a LiveData position.
 * Each holder owns one PrescriptionSelectBaseObserver that its binding reads; onBindViewHolder
 * only pushes the text, the box icon and the text colour into it from the medicine's isSelected
 * flag. A tap therefore changes nothing on screen by itself: the row looks different only after
 * isSelected changes and the row is bound again.
 */
package com.talrilor.kivihealth.ui.ehr.pad.prevmed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.databinding.AdapterCommonListItemBinding
import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver
import com.talrilor.kivihealth.utils.KiviUtils

class PrevMedicinesAdapter(
    val medicines: ArrayList<Medicine>
) : RecyclerView.Adapter<PrevMedicinesAdapter.MainViewHolder>() {

    /**
     * Holds the position of the last tapped row; it is created on first access and has no value
     * until a row is tapped.
     */
    val checkedState by lazy { MutableLiveData<Int>() }

    override fun getItemCount(): Int {
        return medicines.size
    }


    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {

        val consultantItem = medicines[position]
        val medicineName = KiviUtils.formatMedicineName(consultantItem)
        holder.observer.setText(medicineName)
        holder.observer.setIcon(
            ContextCompat.getDrawable(
                holder.binding.root.context,
                if (consultantItem.isSelected) R.drawable.ic_checked_box else R.drawable.ic_un_checkbox
            )
        )
        holder.observer.setColor(
            ContextCompat.getColor(
                holder.binding.root.context,
                if (consultantItem.isSelected) R.color.color_333333 else R.color.color_AFAFAF
            )
        )
        if (medicines.isNotEmpty()) {
            // Passes true for every row except the last, e.g. with 3 medicines, rows 0 and 1 get
            // true and row 2 gets false.
            holder.observer.setChecked(medicines.size - 1 != holder.bindingAdapterPosition)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return (MainViewHolder(
            AdapterCommonListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        ))
    }

    inner class MainViewHolder(val binding: AdapterCommonListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and reused across rebinds; init hands it to the binding, so
         * onBindViewHolder only updates its values.
         */
        val observer = PrescriptionSelectBaseObserver()

        init {
            // Reports the clicked row's position to the observers of checkedState
            binding.layout.setOnClickListener { checkedState.value = bindingAdapterPosition }
            binding.setObserver(observer)
        }

    }


}
